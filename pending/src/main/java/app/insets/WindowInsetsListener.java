package app.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kg.s_2;

/**
 * Registered once per view by setWindowInsetsListener, with the view's padding, margins and height
 * taken at that moment.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final s_2 block;
    public final int initialHeight;
    public final ViewMargins initialMargins;
    public final ViewPadding initialPadding;

    public WindowInsetsListener(s_2 block, ViewPadding initialPadding, ViewMargins initialMargins, int initialHeight) {
        this.block = block;
        this.initialPadding = initialPadding;
        this.initialMargins = initialMargins;
        this.initialHeight = initialHeight;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat it = windowInsetsCompat;
        s_2 block = this.block;
        ViewPadding padding = this.initialPadding;
        ViewMargins margins = this.initialMargins;
        int height = this.initialHeight;
        lg.i_2.e(block, "$block");
        lg.i_2.e(padding, "$initialPadding");
        lg.i_2.e(margins, "$initialMargin");
        lg.i_2.d(view, "v");
        lg.i_2.d(it, "insets");
        block.i(view, it, padding, margins, Integer.valueOf(height));
        // The insets are returned as received, so they keep going to child views.
        return it;
    }
}
