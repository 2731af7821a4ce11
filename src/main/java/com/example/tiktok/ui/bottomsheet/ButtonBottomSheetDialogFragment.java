package com.example.tiktok.ui.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

/** A dialog fragment that shows itself as the app's bottom sheet, a ButtonBottomSheetDialog. */
public class ButtonBottomSheetDialogFragment extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a style of its own the sheet takes the dialog's full-screen BottomSheetDialog theme.
        return getTheme() == 0 ? new ButtonBottomSheetDialog(requireContext()) : new ButtonBottomSheetDialog(requireContext(), getTheme());
    }
}
