package app.util;

import android.view.View;

import settings.DisclaimerDialog;

/** The mandatory disclaimer's disagree: without consent the app closes. */
public final class DisagreeClickListener implements View.OnClickListener {
    private final DisclaimerDialog dialog;

    public DisagreeClickListener(DisclaimerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        dialog.activity.finish();
    }
}
