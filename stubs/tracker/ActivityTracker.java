// Stand-in for the ad library's activity tracker: it tracks none, so rewarded offers are skipped.
package tracker;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    public WeakReference<Activity> currentActivity;

    private ActivityTracker() {
    }
}
