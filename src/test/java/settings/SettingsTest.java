/*
 * Two Robolectric tests of settings flows, run on a bare AppCompatActivity. The first shows
 * DisclaimerDialog twice: agreeing must dismiss it and store IS_AGREE_DISCLAIMER, and disagreeing
 * must finish the activity. The second denies the write-settings app op and asks
 * RingtonePermissionHelper for permission from an attached fragment. It checks that an explaining
 * MultiModeDialog appears before the callback runs, and that its OK button opens the system
 * write-settings screen.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.tiktok.service.ringtone.RingtonePermissionHelper;
import com.tiktokdownloader.downloadnotwatermark.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ads.MultiModeDialog;
import preferences.AppPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsTest {
    /**
     * A fresh activity is built by setUp for each test; both tests attach a dialog or a fragment
     * to it.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // Runs before any test code touches AppPreferences, including the direct sharedPreferences
        // read in the first test.
        AppPreferences.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
    }

    @Test
    public void agreeingToTheDisclaimerStoresTheConsentAndDisagreeingClosesTheApp() {
        DisclaimerDialog agreed = new DisclaimerDialog(activity, true);
        agreed.show();
        // Clicks go through the dialog's own listeners on its view binding, as a user tap would.
        agreed.binding.agreeBtn.performClick();
        assertFalse(agreed.isShowing());
        assertTrue(AppPreferences.sharedPreferences.getBoolean("IS_AGREE_DISCLAIMER", false));

        // A second dialog is used because the first one was dismissed by agreeing.
        DisclaimerDialog refused = new DisclaimerDialog(activity, true);
        refused.show();
        refused.binding.disagreeBtn.performClick();
        // finish() only marks the activity as finishing here, so isFinishing is the observable
        // result.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingARingtoneAsksForTheWriteSettingsPermissionFirst() {
        // Denies the write-settings app op for this app's uid and package so the helper has to
        // take the asking path.
        shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once; a plain commit would leave it pending when the
        // helper uses it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        // A one-element array lets the lambda record the call while capturing only an effectively
        // final local.
        boolean[] set = {false};
        RingtonePermissionHelper.Companion.requestRingtonePermission(fragment, () -> {
            set[0] = true;
            // The callback is a Kotlin function type, so the lambda must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        // getLatestDialog gives the most recently shown dialog; the cast fails if the helper
        // showed anything else.
        MultiModeDialog explain = (MultiModeDialog) ShadowDialog.getLatestDialog();
        // The callback must not run before the user confirms the explanation.
        assertFalse(set[0]);
        ((android.view.View) explain.findViewById(R.id.ok)).performClick();
        // Runs any work the click posted to the main thread before the started activity is read.
        ShadowLooper.idleMainLooper();
        // Returns null if nothing was started, so the next line would then fail.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
    }
}
