// Stand-in for the ad library's interstitial loader (an ad service): it finds no ad.
package adloaders;

import android.app.Activity;

import adunit.AdUnit;

public final class InterstitialAdLoader {
    public final Activity activity;
    public final Loader loader = new Loader();
    public AdUnit adUnit;

    public InterstitialAdLoader(Activity activity) {
        this.activity = activity;
    }

    public static final class Loader {
        /** Finds no ad. */
        public void load() {
        }
    }
}
