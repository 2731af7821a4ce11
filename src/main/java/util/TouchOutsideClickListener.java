/*
 * Forwards each click, together with the dialog given at construction, to
 * ButtonBottomSheetDialog's static onTouchOutsideClick, so one listener serves one sheet.
 */
package util;

import android.view.View;

import com.example.tiktok.ui.bottomsheet.ButtonBottomSheetDialog;

/** A tap on the area around the bottom sheet. */
public final class TouchOutsideClickListener implements View.OnClickListener {
    private final ButtonBottomSheetDialog dialog;

    public TouchOutsideClickListener(ButtonBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ButtonBottomSheetDialog.onTouchOutsideClick(dialog, view);
    }
}
