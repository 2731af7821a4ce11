// Stand-in for the ad library's video-player interstitial manager (an ad service): holds no ad until a loader is given.
package playerads;

import android.app.Activity;

import java.lang.ref.WeakReference;

import adloaders.InterstitialAdLoader;

public final class PlayerInterstitialManager {
    public WeakReference<Activity> activityRef;
    public InterstitialAdLoader interstitialAd;

    public PlayerInterstitialManager(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
