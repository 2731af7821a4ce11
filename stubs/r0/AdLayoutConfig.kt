// Stand-in for the ad library's native-ad cell layout, under the name the catcher screens use.
package r0

import android.content.Context

class AdLayoutConfig(context: Context, layoutRes: Int, shimmerLayout: Int, positionGap: Int) :
    app.adconfig.AdLayoutConfig(context, layoutRes, shimmerLayout, positionGap)
