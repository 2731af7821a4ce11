package app.util;

import android.app.Dialog;
import android.view.View;

import app.ads.Analytics;
import app.ads.MultiModeDialog;
import app.insets.UiUtils;
import com.example.tiktok.screen.home.adapter.holder.StateItemViewHolder;
import com.example.tiktok.ui.bottomsheet.ButtonBottomSheetDialog;
import kotlin.jvm.functions.Function0;
import preferences.AppPreferences;
import settings.DisclaimerDialog;

/**
 * The confirming button of a dialog: the rate dialog's happy button, the permission dialog's ok,
 * the disclaimer's agree and the bottom sheet's cancel; the link-error state's retry.
 */
public final class CoverClickListener implements View.OnClickListener {
    private final Object target;
    /** The two-argument form: the permission dialog's ok rather than the rate dialog's happy button. */
    private final boolean second;

    public CoverClickListener(Object target) {
        this.target = target;
        this.second = false;
    }

    public CoverClickListener(Object target, Object unused) {
        this.target = target;
        this.second = true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        if (target instanceof MultiModeDialog) {
            MultiModeDialog dialog = (MultiModeDialog) target;
            dialog.dismiss();
            if (second) {
                ((Function0<?>) dialog.payload).invoke();
            } else {
                Analytics.setRatedInVersion(Analytics.RATE_VERSION);
                UiUtils.openAppRating(view.getContext());
            }
        } else if (target instanceof DisclaimerDialog) {
            AppPreferences.sharedPreferences.edit().putBoolean("IS_AGREE_DISCLAIMER", true).apply();
            ((DisclaimerDialog) target).dismiss();
        } else if (target instanceof ButtonBottomSheetDialog) {
            ButtonBottomSheetDialog.onCancelButtonClick((ButtonBottomSheetDialog) target, view);
        } else if (target instanceof StateItemViewHolder) {
            StateItemViewHolder.onErrorLinkClick((StateItemViewHolder) target, view);
        } else {
            ((Dialog) target).dismiss();
        }
    }
}
