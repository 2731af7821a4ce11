/*
 * Handles two settings-popup buttons by mode. One shows a MultiModeDialog over the activity; the
 * other opens the update page through UiUtils. Both close the popup.
 */
package settings;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.ads.MultiModeDialog;
import app.insets.UiUtils;

public final class RateUpdateClickListener implements View.OnClickListener {
    // 0: rate button, otherwise update button
    public final int mode;
    public final SettingsPopupWindow settingsDialog;

    public RateUpdateClickListener(SettingsPopupWindow settingsDialog, int mode) {
        this.mode = mode;
        this.settingsDialog = settingsDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ComponentActivity activity = settingsDialog.activity;
                // Here the new dialog is shown before the popup is dismissed, whereas the update
                // branch dismisses first.
                new MultiModeDialog(activity, "").show();
                settingsDialog.dismiss();
                return;
            }
            default: {
                settingsDialog.dismiss();
                UiUtils.openUpdatePage(settingsDialog.activity);
                return;
            }
        }
    }
}
