package app.insets;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsRequestOnAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
        lg.i_2.e(v, "v");
        // Removed first so the request is made once per registration, not on every later attach.
        v.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Nothing to undo on detach.
        lg.i_2.e(v, "v");
    }
}
