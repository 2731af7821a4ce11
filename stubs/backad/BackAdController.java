// Stand-in for the ad library's player back-press interstitial: it holds no ad, so back closes the player.
package backad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import interstitial.InterstitialAd;

public final class BackAdController {
    public static final BackAdController instance = new BackAdController();

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Would reload the ad; there is none. */
    public final Runnable timeoutRunnable = () -> { };
    public WeakReference<Activity> activityRef;
    public InterstitialAd interstitialAd;

    private BackAdController() {
    }
}
