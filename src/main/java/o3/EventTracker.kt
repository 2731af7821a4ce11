package o3

/** The analytics holder, under the name the catcher screens use. */
typealias EventTracker = app.analytics.AnalyticsHolder
