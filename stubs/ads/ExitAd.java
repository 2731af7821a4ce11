// Stand-in for the ad library's exit-ad holder; it holds no ad.
package ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ExitAd {
    public static WeakReference<Activity> activityRef;

    private ExitAd() {
    }
}
