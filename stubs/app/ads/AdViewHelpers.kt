// Stand-in for the ad library's size helper, as an extension.
package app.ads

import android.content.Context

fun Context.dpToPx(dp: Float): Int = AdViewHelper.dpToPx(this, dp)
