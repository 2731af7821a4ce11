/*
 * Click handler shared by two settings-popup buttons and chosen by mode. One branch flips the
 * auto-download switch; the other closes the popup and opens the disclaimer.
 */
package settings;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SwitchCompat;

public final class AutoDownloadClickListener implements View.OnClickListener {
    // 0: auto download button, otherwise disclaimer button
    public final int mode;
    public final SettingsPopupWindow settingsDialog;

    public AutoDownloadClickListener(SettingsPopupWindow settingsDialog, int mode) {
        this.mode = mode;
        this.settingsDialog = settingsDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SwitchCompat switchCompat = settingsDialog.binding.autoDownloadSwitch;
                // Flipping the switch fires AutoDownloadCheckListener, so the permission check and
                // saving happen there.
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            }
            default: {
                settingsDialog.dismiss();
                ComponentActivity activity = settingsDialog.activity;
                // The mask 2 forces a non-mandatory dialog whatever the boolean says.
                new DisclaimerDialog(activity, false, 2).show();
                return;
            }
        }
    }
}
