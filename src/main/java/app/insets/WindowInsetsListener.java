/*
 * Adapts OnApplyWindowInsetsListener to a five-argument block. Each time insets are dispatched to
 * the view, it calls the block with the view, the insets, and the padding, margins and height
 * captured when the listener was built, then returns the insets unchanged. Because those starting
 * values never change, the block can recompute the layout from scratch on every dispatch.
 */
package app.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final Function5 block;
    public final int initialHeight;
    public final ViewMargins initialMargins;
    public final ViewPadding initialPadding;

    public WindowInsetsListener(Function5 block, ViewPadding initialPadding, ViewMargins initialMargins, int initialHeight) {
        this.block = block;
        this.initialPadding = initialPadding;
        this.initialMargins = initialMargins;
        this.initialHeight = initialHeight;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat it = windowInsetsCompat;
        Function5 block = this.block;
        ViewPadding padding = this.initialPadding;
        ViewMargins margins = this.initialMargins;
        // Height is the layout-params value recorded at registration, not the view's measured
        // height.
        int height = this.initialHeight;
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter(padding, "$initialPadding");
        Intrinsics.checkNotNullParameter(margins, "$initialMargin");
        Intrinsics.checkNotNullExpressionValue(view, "v");
        Intrinsics.checkNotNullExpressionValue(it, "insets");
        // The block's return value is ignored, and returning the same insets leaves them
        // unconsumed for further dispatch.
        block.invoke(view, it, padding, margins, Integer.valueOf(height));
        return it;
    }
}
