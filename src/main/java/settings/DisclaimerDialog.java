/*
 * Shows the disclaimer in one of two modes, fixed at construction. In mandatory mode the dialog
 * cannot be cancelled by back or outside touch, and it offers agree and disagree buttons with
 * their own handlers. Otherwise it is cancelable, shows only the agree button with a different
 * handler, and hides disagree. onCreate also sizes the window relative to the screen width.
 */
package settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.util.DisagreeClickListener;
import app.util.CoverClickListener;
import app.util.PlayClickListener;

import com.example.tiktok.databinding.DialogDisclaimerBinding;
import com.tiktokdownloader.downloadnotwatermark.R;

public final class DisclaimerDialog extends Dialog {

    public final Activity activity;
    public DialogDisclaimerBinding binding;
    /**
     * Read only in onCreate, so it must be fixed before the dialog is first shown.
     */
    public final boolean mandatory;

    public DisclaimerDialog(Activity activity, boolean mandatory) {
        super(activity);
        this.activity = activity;
        this.mandatory = mandatory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogDisclaimerBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());

        if (mandatory) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Button texts are set only in mandatory mode; the other path keeps the layout's own
            // text on the agree button.
            binding.agreeBtn.setText(getContext().getString(R.string.agree));
            binding.disagreeBtn.setText(getContext().getString(R.string.disagree));
            binding.agreeBtn.setOnClickListener(new CoverClickListener(this));
            binding.disagreeBtn.setOnClickListener(new DisagreeClickListener(this));
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            binding.agreeBtn.setOnClickListener(new PlayClickListener(this));
            binding.disagreeBtn.setVisibility(View.GONE);
        }
        Window window = getWindow();
        // Without a window, only the sizing is skipped; the content and listeners are already in
        // place.
        if (window == null) {
            return;
        }
        double width;
        // Landscape gets half the screen width and any other orientation gets 90 percent. For
        // example, a 1080-pixel portrait screen gives 972 pixels and a 2400-pixel landscape screen
        // gives 1200.
        if (getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            width = getContext().getResources().getDisplayMetrics().widthPixels * 0.50;
        } else {
            width = getContext().getResources().getDisplayMetrics().widthPixels * 0.90;
        }
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // When bit 2 of defaultsMask is set, mandatory falls back to false.
    public DisclaimerDialog(Activity activity, boolean mandatory, int defaultsMask) {
        super(activity);
        this.activity = activity;
        // For example, mask 2 with mandatory true yields false, while mask 0 keeps the value
        // passed in.
        this.mandatory = (defaultsMask & 2) != 0 ? false : mandatory;
    }
}
