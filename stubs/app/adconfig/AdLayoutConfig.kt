// Stand-in for the ad library's native-ad cell layout (layouts, gap, position); no cell is added.
package app.adconfig

import android.content.Context

open class AdLayoutConfig(
    val context: Context,
    val layoutRes: Int,
    val shimmerLayout: Int,
    val positionGap: Int
) {
    @JvmField
    var spanCount: Int = 1
    @JvmField
    var count: Int = 1
    @JvmField
    var startPosition: Int = 0
    @JvmField
    var position: Int = 0
}
