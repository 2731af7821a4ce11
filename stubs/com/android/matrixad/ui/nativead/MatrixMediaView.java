// Stand-in for the ad SDK's native-ad view: an empty frame.
package com.android.matrixad.ui.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MatrixMediaView extends FrameLayout {
    public MatrixMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
