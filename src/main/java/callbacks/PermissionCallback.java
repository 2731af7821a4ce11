package callbacks;

import permission.Callback;
import preferences.AppPreferences;

/**
 * Switching auto download on without the storage permissions asks for them first; once they are
 * granted, auto download is switched on.
 */
public final class PermissionCallback implements Callback {
    public static final PermissionCallback INSTANCE = new PermissionCallback();

    private PermissionCallback() {
    }

    @Override
    public void onGranted() {
        AppPreferences.sharedPreferences.edit().putBoolean("AUTO_DOWNLOAD", true).apply();
    }
}
