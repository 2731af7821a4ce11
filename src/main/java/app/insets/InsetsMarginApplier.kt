package app.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.functions.Function5
import app.insets.ViewMargins as Margin
import app.insets.ViewPadding as Padding

/**
 * A class for applying insets as margins to views.
 *
 * @property applyLeft Boolean value indicating whether the left inset should be applied as margin.
 * @property applyTop Boolean value indicating whether the top inset should be applied as margin.
 * @property applyRight Boolean value indicating whether the right inset should be applied as margin.
 * @property applyBottom Boolean value indicating whether the bottom inset should be applied as margin.
 */
class InsetsMarginApplier(
        private val applyLeft: Boolean,
        private val applyTop: Boolean,
        private val applyRight: Boolean,
        private val applyBottom: Boolean,
) : Function5<View, WindowInsetsCompat, Padding, Margin, Int, Unit> {
    override fun invoke(v: View, insets: WindowInsetsCompat, padding: Padding, m: Margin, extra: Int) {
        val left = if (applyLeft) insets.systemWindowInsetLeft else 0
        val top = if (applyTop) insets.systemWindowInsetTop else 0
        val right = if (applyRight) insets.systemWindowInsetRight else 0
        val bottom = if (applyBottom) insets.systemWindowInsetBottom else 0
        // Throws ClassCastException when the parent gives this view layout params without margins.
        val lp = v.layoutParams as ViewGroup.MarginLayoutParams

        // Margins start from the base Margin rather than the current params, so repeated inset
        // passes never stack, and disabled sides fall back to the base value.
        lp.leftMargin = m.left + left
        lp.topMargin = m.top + top
        lp.rightMargin = m.right + right
        lp.bottomMargin = m.bottom + bottom

        // Reassigning the params makes the view request a new layout.
        v.layoutParams = lp
    }
}
