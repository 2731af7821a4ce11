/*
 * Presents content as a swipe-dismissable bottom sheet inside a full-window dialog. setContentView
 * wraps the given layout or view in an inflated coordinator layout whose sheet container is driven
 * by a BottomSheetBehavior, created lazily and shared by getBehavior, cancel and onStart.
 * Cancelling goes straight to the dialog or, with dismissWithAnimation, first hides the sheet and
 * lets the behavior callback finish the cancel. The cancelable flag also controls whether the
 * sheet can be swiped away, and taps outside cancel only when the dialog is cancelable and the
 * theme or caller allows it.
 */
package com.example.tiktok.ui.bottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.example.tiktok.databinding.DialogBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tiktokdownloader.downloadnotwatermark.R;

import app.util.CoverClickListener;
import util.TouchOutsideClickListener;

public final class ButtonBottomSheetDialog extends AppCompatDialog {
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    /**
     * Records whether canceledOnTouchOutside already holds a resolved value; until then it is read
     * lazily from the theme.
     */
    private boolean canceledOnTouchOutsideSet;
    private BottomSheetBehavior<FrameLayout> behavior;
    private DialogBottomSheetBinding binding;
    /**
     * Cancels the dialog once the sheet reaches the hidden state, which is how both a swipe down
     * and an animated cancel end the dialog.
     */
    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    private boolean dismissWithAnimation;

    private static final void cancelFromButton(ButtonBottomSheetDialog dialog, View view) {
        dialog.cancel();
    }

    public static final void onTouchOutsideClick(ButtonBottomSheetDialog dialog, View view) {
        cancelOnTouchOutside(dialog, view);
    }

    /**
     * Inflates the layout and attaches the behavior only on the first call; later calls return the
     * same binding, so repeated setContentView calls reuse the same views and behavior.
     */
    private final DialogBottomSheetBinding ensureContainerAndBehavior() {
        if (this.binding == null) {
            final DialogBottomSheetBinding inflate = DialogBottomSheetBinding.inflate(LayoutInflater.from(getContext()));
            // Enable hiding using swipe.
            final BottomSheetBehavior<FrameLayout> from = BottomSheetBehavior.from(inflate.designBottomSheet);
            from.addBottomSheetCallback(this.bottomSheetCallback);
            // A dialog that is not cancelable cannot be swiped away.
            from.setHideable(this.cancelable);
            this.behavior = from;
            this.binding = inflate;
            inflate.cancelButton.setOnClickListener(new CoverClickListener(this));
        }
        DialogBottomSheetBinding binding = this.binding;
        return binding;
    }

    public static final void onCancelButtonClick(ButtonBottomSheetDialog dialog, View view) {
        cancelFromButton(dialog, view);
    }

    private final boolean shouldWindowCloseOnTouchOutside() {
        if (!this.canceledOnTouchOutsideSet) {
            // Reads the theme attribute once and defaults to true when the theme does not set it;
            // an explicit setCanceledOnTouchOutside call skips this read.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
            this.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
            obtainStyledAttributes.recycle();
            this.canceledOnTouchOutsideSet = true;
        }
        return this.canceledOnTouchOutside;
    }

    private final View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams layoutParams) {
        DialogBottomSheetBinding binding = ensureContainerAndBehavior();
        CoordinatorLayout coordinator = binding.coordinator;
        if (layoutResId != 0 && view == null) {
            // Inflated with the coordinator as parent so layout params from XML apply, but left
            // unattached because it is added to the sheet container below.
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        FrameLayout designBottomSheet = binding.designBottomSheet;
        // Each setContentView replaces the previous content rather than adding to it.
        designBottomSheet.removeAllViews();
        if (layoutParams == null) {
            designBottomSheet.addView(view);
        } else {
            designBottomSheet.addView(view, layoutParams);
        }
        binding.touchOutside.setOnClickListener(new TouchOutsideClickListener(this));
        // Keep touches on the sheet from reaching the outside area.
        designBottomSheet.setOnTouchListener((touchedView, event) -> consumeTouch(touchedView, event));
        // The wrapping root, not the caller's view, becomes the dialog's content view.
        return binding.getRoot();
    }

    public ButtonBottomSheetDialog(Context context) {
        this(context, R.style.BottomSheetDialog);
    }

    private static final void cancelOnTouchOutside(ButtonBottomSheetDialog dialog, View view) {
        // All three must hold: the dialog is cancelable, it is showing, and closing on an outside
        // touch is allowed.
        if (dialog.cancelable && dialog.isShowing() && dialog.shouldWindowCloseOnTouchOutside()) {
            dialog.cancel();
        }
    }

    private static final boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    public ButtonBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
        supportRequestWindowFeature(1);
        this.bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float slideOffset) {
            }

            @Override
            public void onStateChanged(View view, int newState) {
                // 5 is the hidden state.
                if (newState == 5) {
                    ButtonBottomSheetDialog.this.cancel();
                }
            }
        };
    }

    public void cancel() {
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = getBehavior();
        // With dismissWithAnimation, the first call sets the hidden state; the behavior then
        // reports state 5 to bottomSheetCallback, which calls cancel again, and this time the
        // state check falls through to super.cancel.
        if (this.dismissWithAnimation && bottomSheetBehavior.getState() != 5) {
            bottomSheetBehavior.setState(5);
        } else {
            super.cancel();
        }
    }

    public final BottomSheetBehavior<FrameLayout> getBehavior() {
        // Forces inflation so callers, including cancel, get a behavior even before setContentView
        // has run.
        if (this.behavior == null) {
            ensureContainerAndBehavior();
        }
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this.behavior;
        return bottomSheetBehavior;
    }

    public final boolean getDismissWithAnimation() {
        return this.dismissWithAnimation;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                // Draw system bar backgrounds, with translucent status and navigation bars.
                window.addFlags(Integer.MIN_VALUE);
                window.addFlags(67108864);
                window.addFlags(134217728);
            }
            window.setLayout(-1, -1);
        }
    }

    public void onStart() {
        super.onStart();
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this.behavior;
        // A sheet left hidden by an earlier animated cancel would stay out of view when the dialog
        // is shown again, so it is moved out of the hidden state.
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == 5) {
            BottomSheetBehavior<FrameLayout> currentBehavior = this.behavior;
            if (currentBehavior != null) {
                currentBehavior.setState(4);
            }
        }
    }

    public final void removeDefaultCallback() {
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this.behavior;
        if (bottomSheetBehavior != null) {
            // Without this callback, hiding the sheet no longer cancels the dialog, and that
            // includes the hide started by an animated cancel.
            bottomSheetBehavior.removeBottomSheetCallback(this.bottomSheetCallback);
        }
    }

    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only a real change is pushed to the behavior; before inflation,
        // ensureContainerAndBehavior applies the stored flag when it creates the behavior.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setHideable(cancelable);
            }
        }
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Allowing outside touches also makes the dialog cancelable, since cancelOnTouchOutside
        // checks both flags.
        if (canceledOnTouchOutside && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        // Marks the value as explicit so the theme is no longer consulted.
        this.canceledOnTouchOutsideSet = true;
    }

    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(wrapInBottomSheet(layoutResId, null, null));
    }

    public final void setDismissWithAnimation(boolean dismissWithAnimation) {
        this.dismissWithAnimation = dismissWithAnimation;
    }

    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(wrapInBottomSheet(0, view, layoutParams));
    }
}
