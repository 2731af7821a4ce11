// Stand-in for the ad library's interstitial: its loader finds no ad, so it is never loaded or shown.
package interstitial;

import android.app.Activity;
import android.content.Context;

import adunit.AdUnit;

public final class InterstitialAd {
    public final Context context;
    public final Loader loader = new Loader();
    public AdUnit adUnit;
    public boolean isAutoShow;
    /** Told when the ad closes; no ad shows, so it is never called. */
    public Object listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isReady() {
        return isLoaded();
    }

    public void show(Activity activity) {
    }

    public static final class Loader {
        /** Finds no ad. */
        public void load() {
        }
    }
}
