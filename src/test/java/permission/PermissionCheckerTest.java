/*
 * Tests PermissionChecker.requestPermissions against a Robolectric activity. The callback runs
 * only once the permission is held. A denial sends the user to the app's settings page, and the
 * app is brought back once the permission turns up. answer plays the user's reply to the last
 * request: it grants through the shadow application when needed, then feeds the result back to the
 * activity.
 */
package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.activity.ComponentActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PermissionCheckerTest {
    private static final List<String> STORAGE = Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE);

    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    /**
     * Counts callback runs; each test checks it after every step.
     */
    private int granted;

    /**
     * Sends a one-entry result array, which matches the single-permission requests made here.
     */
    private void answer(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Drops the system's permission screen from the started activities.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting through the shadow makes later permission checks pass, so a second request
            // finds the permission already held.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

    @Test
    public void theCallbackRunsOnceThePermissionIsGranted() {
        PermissionChecker.requestPermissions(activity, STORAGE, () -> granted++);
        assertEquals(0, granted);
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(1, granted);

        // Held now: no second question, the callback runs at once.
        PermissionChecker.requestPermissions(activity, STORAGE, () -> granted++);
        assertEquals(2, granted);
    }

    @Test
    public void aPermissionRefusedForGoodIsAskedInTheSettingsAndTheAppComesBack() {
        PermissionChecker.requestPermissions(activity, STORAGE, () -> granted++);
        // After the denial, the checker opens the system app-details screen for this package.
        answer(PackageManager.PERMISSION_DENIED);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // A second of looper time without the permission changes nothing: no callback and no
        // return to the app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, granted);
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, granted);
        // The app comes back by starting its own activity with FLAG_ACTIVITY_REORDER_TO_FRONT,
        // which brings the existing instance forward.
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComponentActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }
}
