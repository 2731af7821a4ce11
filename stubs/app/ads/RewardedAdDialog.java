// Stand-in for the ad library's rewarded-ad offer; no rewarded ad exists, so it shows nothing.
package app.ads;

import android.app.Activity;

import tracker.WallpaperAdListener;

public final class RewardedAdDialog {
    public final Activity activity;
    public final int message;
    public final WallpaperAdListener listener;

    public RewardedAdDialog(Activity activity, int message, WallpaperAdListener listener) {
        this.activity = activity;
        this.message = message;
        this.listener = listener;
    }

    public void show() {
    }
}
