// Stand-in for the MoPub SDK's ad adapter (an ad service): holds no ad.
package com.mopub.mobileads;

public abstract class AdAdapter {
    public int shown;

    public void onAdShown() {
        shown++;
    }

    public void onAdResumeAutoRefresh() {
    }
}
