// Stand-in for the ad library's native-ad list settings (ad unit and spacing); no ad is placed.
package app.ads

open class AdConfig(val adKey: String, val ignorePosition: Int = 0)
