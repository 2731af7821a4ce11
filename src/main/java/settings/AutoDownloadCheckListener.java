/*
 * Reacts to the auto-download switch in the settings popup by storing its state under the
 * AUTO_DOWNLOAD key, but it stores a true value only once the required permissions are held.
 */
package settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.activity.ComponentActivity;

import java.util.List;


import callbacks.PermissionCallback;
import permission.PermissionChecker;
import preferences.AppPreferences;
import preferences.AutoDownloadPreferences;

public final class AutoDownloadCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsPopupWindow settingsPopup;

    public AutoDownloadCheckListener(SettingsPopupWindow settingsDialog) {
        this.settingsPopup = settingsDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean showContent) {
        // With the permissions already granted, the new checked state is saved unchanged.
        if (PermissionChecker.hasPermissions(settingsPopup.activity, AutoDownloadPreferences.permissions)) {
            String key = "AUTO_DOWNLOAD";
            SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
            sharedPreferences.edit().putBoolean(key, showContent).apply();
            return;
        }

        // Turning the switch on without permissions requests them and closes the popup without
        // saving, so the stored value stays as it was. Anything after the grant is left to
        // PermissionCallback.
        if (showContent) {
            PermissionCallback callBack = PermissionCallback.INSTANCE;
            ComponentActivity activity = settingsPopup.activity;
            List<String> list = AutoDownloadPreferences.permissions;
            PermissionChecker.requestPermissions(activity, list, callBack);
            settingsPopup.dismiss();
            return;
        }
        // Turning the switch off needs no permissions, so false is stored directly.
        String key = "AUTO_DOWNLOAD";
        SharedPreferences sharedPreferences2 = AppPreferences.sharedPreferences;
        sharedPreferences2.edit().putBoolean(key, false).apply();

    }
}
