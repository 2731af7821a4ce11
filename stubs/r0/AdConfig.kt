// Stand-in for the ad library's native-ad list settings, under the name the catcher screens use.
package r0

class AdConfig(adKey: String, ignorePosition: Int = 0) : app.ads.AdConfig(adKey, ignorePosition)
