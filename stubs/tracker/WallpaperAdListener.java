// Stand-in for the ad library's rewarded-ad listener: it holds what to do once the reward is earned.
package tracker;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WallpaperAdListener {
    public final ActivityTracker tracker;
    public final Function0<Unit> onRewarded;
    public final Activity activity;

    public WallpaperAdListener(ActivityTracker tracker, Function0<Unit> onRewarded, Activity activity) {
        this.tracker = tracker;
        this.onRewarded = onRewarded;
        this.activity = activity;
    }
}
