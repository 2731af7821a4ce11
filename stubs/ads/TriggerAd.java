// Stand-in for the ad library's trigger-ad holder; it holds no ad.
package ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

import trigger.TriggerAdConfig;

public final class TriggerAd {
    public static WeakReference<Activity> activityRef;
    public static TriggerAdConfig config;

    private TriggerAd() {
    }
}
