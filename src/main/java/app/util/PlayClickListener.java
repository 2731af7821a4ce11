package app.util;

import android.app.Dialog;
import android.view.View;

import com.example.tiktok.screen.home.adapter.holder.StateItemViewHolder;

/**
 * The dismissing button of a dialog: the explanation's ok, the rate dialog's sad button and the
 * optional disclaimer's agree; the no-data state's retry.
 */
public final class PlayClickListener implements View.OnClickListener {
    private final Object target;

    public PlayClickListener(Object target) {
        this.target = target;
    }

    public PlayClickListener(Object target, Object unused) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof StateItemViewHolder) {
            StateItemViewHolder.onNoDataClick((StateItemViewHolder) target, view);
        } else {
            ((Dialog) target).dismiss();
        }
    }
}
