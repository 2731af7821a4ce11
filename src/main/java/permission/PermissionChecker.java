package permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.permissions.helper.normal.PermissionSettingHandle;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions and runs the callback once all of them are held. A permission the
 * user has refused for good can only be granted in the app's system settings: those open, and
 * PermissionSettingHandle brings the app back and runs the callback once it is granted there.
 */
public final class PermissionChecker {
    private static final AtomicInteger requestCount = new AtomicInteger();

    private PermissionChecker() {
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(ComponentActivity activity, List<String> permissions, Callback callback) {
        if (hasPermissions(activity, permissions)) {
            callback.onGranted();
            return;
        }
        String[] requested = permissions.toArray(new String[0]);
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registered outside the lifecycle, so it may be asked at any time; it is dropped once
        // the answer is in.
        launcher[0] = activity.getActivityResultRegistry().register("permission_checker_" + requestCount.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    if (hasPermissions(activity, permissions)) {
                        callback.onGranted();
                    } else if (isDeniedForGood(activity, permissions)) {
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                        PermissionSettingHandle.makeInstance().startSettingPermissionBackAction(activity, requested, callback);
                    }
                });
        launcher[0].launch(requested);
    }

    /**
     * After a refusal the system offers no rationale only for a permission it will not ask for
     * again.
     */
    private static boolean isDeniedForGood(ComponentActivity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
