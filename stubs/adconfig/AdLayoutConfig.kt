// Stand-in for the ad library's native-ad cell layout, under the name the audio and image lists use.
package adconfig

import android.content.Context

class AdLayoutConfig(context: Context, layoutRes: Int, shimmerLayout: Int, positionGap: Int) :
    app.adconfig.AdLayoutConfig(context, layoutRes, shimmerLayout, positionGap)
