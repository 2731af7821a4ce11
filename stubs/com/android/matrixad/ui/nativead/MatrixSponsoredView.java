// Stand-in for the ad SDK's native-ad view: an empty frame.
package com.android.matrixad.ui.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MatrixSponsoredView extends FrameLayout {
    public MatrixSponsoredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
