/*
 * Builds the settings popup from its view binding and wires its controls. The two switches are
 * first set from stored preferences. Then the check listeners and the six button handlers are
 * attached; each receives this window so it can reach the binding and the activity and call
 * dismiss. Three listener classes each serve two buttons, told apart by a mode of 0 or 1.
 */
package settings;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.example.tiktok.databinding.SettingPopupWindowBinding;

import preferences.AppPreferences;
import preferences.AutoDownloadPreferences;

public final class SettingsPopupWindow extends PopupWindow {
    public final SettingPopupWindowBinding binding;
    public final ComponentActivity activity;

    public SettingsPopupWindow(ComponentActivity activity) {
        this.activity = activity;
        SettingPopupWindowBinding inflate = SettingPopupWindowBinding.inflate(LayoutInflater.from(activity));
        this.binding = inflate;
        // -2 is WRAP_CONTENT, so the popup sizes itself to its content.
        setWidth(-2);
        setHeight(-2);
        // Being focusable and outside-touchable lets a tap outside or the back key close the
        // popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(inflate.getRoot());

        SwitchCompat swDarkMode = binding.darkModeSwitch;
        String key = "DARK_MODE";
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        // The switches get their saved states before the check listeners are attached, so setting
        // them here does not write preferences, dismiss the popup or request permissions.
        swDarkMode.setChecked(sharedPreferences.getBoolean(key, false));
        binding.autoDownloadSwitch.setChecked(AutoDownloadPreferences.isAutoDownloadEnabled());
        binding.darkModeSwitch.setOnCheckedChangeListener(new DarkModeCheckListener(this));
        binding.autoDownloadSwitch.setOnCheckedChangeListener(new AutoDownloadCheckListener(this));
        binding.autoDownloadBtn.setOnClickListener(new AutoDownloadClickListener(this, 0));
        binding.darkModeBtn.setOnClickListener(new PrivacyDarkModeClickListener(this, 0));
        binding.rateBtn.setOnClickListener(new RateUpdateClickListener(this, 0));

        binding.disclaimerBtn.setOnClickListener(new AutoDownloadClickListener(this, 1));
        binding.privacyBtn.setOnClickListener(new PrivacyDarkModeClickListener(this, 1));
        binding.updateBtn.setOnClickListener(new RateUpdateClickListener(this, 1));
    }
}
