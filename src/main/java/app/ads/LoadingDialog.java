/*
 * A loading dialog with no title that the user cannot cancel. It shows a fixed layout and is sized
 * to a share of the screen width each time it is shown, and dismiss does nothing while it is not
 * showing.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.tiktokdownloader.downloadnotwatermark.R;

public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ad_loading);
        // Neither the back key nor a touch outside closes it, so whoever shows it must call
        // dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            Configuration configuration = getContext().getResources().getConfiguration();
            double d = getContext().getResources().getDisplayMetrics().widthPixels;
            // Landscape takes half the screen width and portrait takes 90%: a 1080 px portrait
            // screen gives a 972 px wide window, and a height of -2 wraps the content.
            double d2 = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.5d : 0.9d;
            Double.isNaN(d);
            window.setLayout((int) (d * d2), -2);
        }
    }
}
