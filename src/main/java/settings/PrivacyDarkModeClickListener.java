/*
 * Click handler shared by two settings-popup buttons. Mode 0 flips the dark-mode switch; any other
 * mode closes the popup and opens the privacy policy page in an external viewer.
 */
package settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.tiktokdownloader.downloadnotwatermark.R;

public final class PrivacyDarkModeClickListener implements View.OnClickListener {
    // 0: dark mode button, otherwise privacy button
    public final int mode;
    public final SettingsPopupWindow settingsDialog;

    public PrivacyDarkModeClickListener(SettingsPopupWindow settingsDialog, int mode) {
        this.mode = mode;
        this.settingsDialog = settingsDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SwitchCompat switchCompat = settingsDialog.binding.darkModeSwitch;
                // The toggle fires DarkModeCheckListener, which saves the choice, closes the popup
                // and changes the night mode.
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            }
            default: {
                settingsDialog.dismiss();
                Context context = settingsDialog.activity;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://policy.example/privacy_policy.html"));
                try {
                    // If no installed app can handle the view intent, startActivity throws, and a
                    // long toast is shown instead of letting the exception escape.
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, context.getString(R.string.can_t_find_any_application), Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
