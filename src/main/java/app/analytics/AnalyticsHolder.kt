package app.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's one analytics logger, set up by the download manager and read wherever an event is logged. */
class AnalyticsHolder(context: Context) {
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /** The same logger, under the name o3.EventTracker's callers read. */
    val logger: FirebaseAnalytics
        get() = analytics

    companion object {
        var instance: AnalyticsHolder? = null
    }
}

/** The holder, under the name the image repository uses. */
typealias Analytics = AnalyticsHolder
