// Stand-in for the ad library's native-ad view holder.
package nativead;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.matrixad.ui.nativead.MatrixMediaView;
import com.android.matrixad.ui.nativead.MatrixSponsoredView;

public final class NativeAdViews {
    public final View root;
    public final Object options;
    public MatrixMediaView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public Button callToActionView;
    public MatrixMediaView mediaView;
    public MatrixSponsoredView sponsoredView;

    public NativeAdViews(View root, Object options) {
        this.root = root;
        this.options = options;
    }
}
