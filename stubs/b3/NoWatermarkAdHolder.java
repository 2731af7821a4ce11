// Stand-in for the ad library's no-watermark download interstitial, as the main screen sets it in ads.NoWatermarkInterstitialAd.
package b3;

import android.app.Activity;

import java.lang.ref.WeakReference;

import ads.NoWatermarkInterstitialAd;
import interstitial.InterstitialAd;

public final class NoWatermarkAdHolder {
    public static final NoWatermarkAdHolder instance = new NoWatermarkAdHolder();

    private NoWatermarkAdHolder() {
    }

    public WeakReference<Activity> getActivityRef() {
        return NoWatermarkInterstitialAd.activityRef;
    }

    public InterstitialAd getAd() {
        return NoWatermarkInterstitialAd.interstitial;
    }
}
