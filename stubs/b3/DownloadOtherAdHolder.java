// Stand-in for the ad library's other-download interstitial, as the main screen sets it in ads.OtherInterstitialAd.
package b3;

import android.app.Activity;

import java.lang.ref.WeakReference;

import ads.OtherInterstitialAd;
import interstitial.InterstitialAd;

public final class DownloadOtherAdHolder {
    public static final DownloadOtherAdHolder instance = new DownloadOtherAdHolder();

    private DownloadOtherAdHolder() {
    }

    public WeakReference<Activity> getActivityRef() {
        return OtherInterstitialAd.activityRef;
    }

    public InterstitialAd getAd() {
        return OtherInterstitialAd.interstitial;
    }
}
