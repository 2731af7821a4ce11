package permission;

import androidx.activity.ComponentActivity;

import com.example.tiktok.ui.MediaType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import preferences.AutoDownloadPreferences;

/** Runs a change to a saved file once the app holds the storage permissions it needs. */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void request(ComponentActivity activity, MediaType mediaType, Function0<Unit> onGranted) {
        // Every media type is saved in the same public folders, under the same permissions.
        PermissionChecker.requestPermissions(activity, AutoDownloadPreferences.permissions, onGranted::invoke);
    }
}
