// Stand-in for the ad library's interstitial holder; it holds no ad.
package ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

import interstitial.InterstitialAd;

public final class NoWatermarkInterstitialAd {
    public static WeakReference<Activity> activityRef;
    public static InterstitialAd interstitial;

    private NoWatermarkInterstitialAd() {
    }
}
