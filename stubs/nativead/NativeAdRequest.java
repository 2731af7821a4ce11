// Stand-in for the ad library's loaded native ad; none is ever loaded.
package nativead;

import android.view.View;

public final class NativeAdRequest {
    /** Fills the bound views with the ad and returns its root view. */
    public View createAd(NativeAdViews views) {
        return views.root;
    }
}
