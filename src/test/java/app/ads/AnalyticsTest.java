/*
 * Checks the rate prompt against the stored rated version, under Robolectric with a plain
 * Application.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import preferences.AppPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsTest {
    @Before
    public void setUp() {
        // Initialising from the Robolectric application gives each test fresh preferences.
        AppPreferences.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void ratePromptStopsOnceRatedInThisVersion() {
        assertTrue(Analytics.isRatePromptAllowed());
        // A rating stored for 213 leaves the prompt allowed; the one for 214 below turns it off.
        Analytics.setRatedInVersion(213);
        assertTrue(Analytics.isRatePromptAllowed());
        Analytics.setRatedInVersion(214);
        assertFalse(Analytics.isRatePromptAllowed());
        // The rating survives a restart of the app.
        AppPreferences.init(RuntimeEnvironment.getApplication());
        assertFalse(Analytics.isRatePromptAllowed());
    }
}
