/*
 * Saves the dark-mode switch state under DARK_MODE, closes the settings popup, and applies the
 * matching night mode to the whole app.
 */
package settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import preferences.AppPreferences;

public final class DarkModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsPopupWindow settingsPopup;

    public DarkModeCheckListener(SettingsPopupWindow settingsDialog) {
        this.settingsPopup = settingsDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean showContent) {
        String key = "DARK_MODE";
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        // apply writes to disk asynchronously, but the in-memory value is visible at once to
        // readers such as SettingsPopupWindow.
        sharedPreferences.edit().putBoolean(key, showContent).apply();
        settingsPopup.dismiss();

        // Changing the default night mode can recreate running activities; by this point the popup
        // has already been dismissed.
        AppCompatDelegate.setDefaultNightMode(showContent ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
