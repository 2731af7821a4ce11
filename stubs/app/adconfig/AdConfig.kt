// Stand-in for the ad library's native-ad list settings, under the name the video list uses.
package app.adconfig

class AdConfig(adKey: String, ignorePosition: Int = 0) : app.ads.AdConfig(adKey, ignorePosition)
