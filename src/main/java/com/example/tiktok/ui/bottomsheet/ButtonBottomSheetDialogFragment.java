package com.example.tiktok.ui.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

/** A dialog fragment that shows itself as the app's bottom sheet, a ButtonBottomSheetDialog. */
public class ButtonBottomSheetDialogFragment extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ButtonBottomSheetDialog(requireContext(), getTheme());
    }
}
