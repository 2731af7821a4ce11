/*
 * One dialog class serves three layouts, picked by the constructor used: mode 0 shows a title, a
 * message and an OK button, mode 1 inflates the rate layout, and mode 2 inflates the
 * permission-confirmation layout. The mode is fixed at construction, and onCreate, show,
 * onAttachedToWindow and dismiss each switch on it. The binding field is shared: it carries the
 * message String in mode 0 and the inflated view binding in modes 1 and 2, which the setup methods
 * cast back. Button clicks go to listeners that receive the dialog itself.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import app.util.CloseClickListener;
import app.util.CoverClickListener;
import app.util.PlayClickListener;

import com.example.tiktok.databinding.ConfirmPermissionDialogBinding;
import com.example.tiktok.databinding.RateDialogBinding;
import com.tiktokdownloader.downloadnotwatermark.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiModeDialog extends Dialog {
    public static final int MODE_EXPLAIN = 0;
    // 0: rewarded ad explanation, 1: rate dialog, 2: permission confirmation
    public final int mode;
    /**
     * Holds the title String in mode 0, the String argument in mode 1 and the Function0 callback
     * in mode 2, so its runtime type depends on mode.
     */
    public final Object payload;

    /**
     * The mode 0 constructor sets this to the message, and onCreate in modes 1 and 2 sets it to
     * the inflated binding. In those two modes it stays null until onCreate runs.
     */
    public Object binding;

    public MultiModeDialog(Context context, String str) {
        super(context);
        this.mode = 1;
        this.payload = str;
    }

    @Override
    public void dismiss() {
        // Only mode 0 checks that the dialog is showing before dismissing; the other modes pass
        // straight to super.dismiss.
        switch (mode) {
            case MODE_EXPLAIN:
                if (isShowing()) {
                    super.dismiss();
                }
                break;
            default:
                super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (mode) {
            case MODE_EXPLAIN:
                super.onCreate(bundle);
                // The feature must be requested before setContentView, or the window throws.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.dialog_explain_rewarded);
                ((TextView) findViewById(R.id.title)).setText((String) this.payload);
                ((TextView) findViewById(R.id.message)).setText((String) this.binding);
                findViewById(R.id.ok).setOnClickListener(new PlayClickListener(this));
                break;
            case 1:
                super.onCreate(bundle);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                RateDialogBinding inflate = RateDialogBinding.inflate(LayoutInflater.from(getContext()));
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
                // The binding is stored before setupRateButtons runs, because that method reads it
                // back from this field.
                this.binding = inflate;
                setContentView(inflate.getRoot());
                setupRateButtons();
                break;
            default:
                super.onCreate(bundle);
                ConfirmPermissionDialogBinding inflate2 = ConfirmPermissionDialogBinding.inflate(getLayoutInflater());
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(layoutInflater)");
                this.binding = inflate2;
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = getWindow();
                if (window != null) {
                    // A transparent window background, so only the layout's own shape shows.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                ConfirmPermissionDialogBinding confirmPermissionDialogBinding = (ConfirmPermissionDialogBinding) this.binding;
                if (confirmPermissionDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                setContentView(confirmPermissionDialogBinding.getRoot());
                setupPermissionButtons();
                break;
        }
    }

    /**
     * Wires the three rate buttons. It works only after mode 1's onCreate; in other modes binding
     * is null or of another type, so the check throws or the cast fails.
     */
    public void setupRateButtons() {
        RateDialogBinding rateDialogBinding = (RateDialogBinding) this.binding;
        if (rateDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        rateDialogBinding.closedBtn.setOnClickListener(new CloseClickListener(this));
        rateDialogBinding.sadBtn.setOnClickListener(new PlayClickListener(this, null));
        rateDialogBinding.funBtn.setOnClickListener(new CoverClickListener(this));
    }

    /**
     * Sets the permission title from a string resource and wires OK and cancel. It needs mode 2's
     * onCreate to have stored the binding first.
     */
    public void setupPermissionButtons() {
        ConfirmPermissionDialogBinding confirmPermissionDialogBinding = (ConfirmPermissionDialogBinding) this.binding;
        if (confirmPermissionDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = confirmPermissionDialogBinding.tilte;
        textView.setText(textView.getContext().getString(R.string.to_use_this_feature_you_need_to_grant_permission));
        confirmPermissionDialogBinding.ok.setOnClickListener(new CoverClickListener(this, null));
        confirmPermissionDialogBinding.cancel.setOnClickListener(new CloseClickListener(this, null));
    }

    @Override
    public void onAttachedToWindow() {
        // Mode 1 sizes its window when it is attached rather than in show, using the same width
        // rule as mode 0: 50% in landscape, 90% in portrait.
        switch (this.mode) {
            case 1:
                super.onAttachedToWindow();
                Window window = getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    Configuration configuration = getContext().getResources().getConfiguration();
                    double d = getContext().getResources().getDisplayMetrics().widthPixels;
                    double d2 = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.5d : 0.9d;
                    Double.isNaN(d);
                    window.setLayout((int) (d * d2), -2);
                    break;
                } else {
                    // With no window the method returns without the width change;
                    // super.onAttachedToWindow has already run.
                    return;
                }
            default:
                super.onAttachedToWindow();
        }
    }

    @Override
    public void show() {
        switch (this.mode) {
            case MODE_EXPLAIN:
                // On first display super.show runs onCreate, so the content view is set before the
                // width below is applied.
                super.show();
                Window window = getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    Configuration configuration = getContext().getResources().getConfiguration();
                    double d = getContext().getResources().getDisplayMetrics().widthPixels;
                    // A 2400 px wide landscape screen gives a 1200 px window, and a 1080 px
                    // portrait screen gives 972 px.
                    double d2 = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.5d : 0.9d;
                    Double.isNaN(d);
                    window.setLayout((int) (d * d2), -2);
                    return;
                }
                return;
            default:
                super.show();
        }
    }

    /**
     * Mode 0: the title and the message are read in onCreate.
     */
    public MultiModeDialog(Context context, String title, String message) {
        super(context);
        this.mode = MODE_EXPLAIN;
        this.payload = title;
        this.binding = message;
    }

    public MultiModeDialog(Context context, Function0<Unit> onConfirm) {
        super(context);
        this.mode = 2;
        this.payload = onConfirm;
    }
}
