/*
 * Checks that AutoDownloadPreferences reports auto download as off by default and on once the
 * AUTO_DOWNLOAD boolean is stored in AppPreferences' shared preferences.
 */
package preferences;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AutoDownloadPreferencesTest {
    @Test
    public void autoDownloadIsOffUntilTheSettingIsStored() {
        AppPreferences.init(RuntimeEnvironment.getApplication());
        assertFalse(AutoDownloadPreferences.isAutoDownloadEnabled());
        AppPreferences.sharedPreferences.edit().putBoolean("AUTO_DOWNLOAD", true).apply();
        // Calling init again after the write shows the stored value is read back after
        // re-initialisation.
        AppPreferences.init(RuntimeEnvironment.getApplication());
        assertTrue(AutoDownloadPreferences.isAutoDownloadEnabled());
    }
}
