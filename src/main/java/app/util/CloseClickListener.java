package app.util;

import android.app.Dialog;
import android.view.View;

/**
 * The close buttons of the app's dialogs: the rate dialog's close button and the permission
 * dialog's cancel button both dismiss the dialog they belong to.
 */
public final class CloseClickListener implements View.OnClickListener {
    private final Object target;

    public CloseClickListener(Object target) {
        this.target = target;
    }

    public CloseClickListener(Object target, Object unused) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) target).dismiss();
    }
}
