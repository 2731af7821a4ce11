// Stand-in for Facebook Audience Network's NativeAd (an ad service): holds no ad.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class NativeAd {
    public String getSponsoredTranslation() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }
}
