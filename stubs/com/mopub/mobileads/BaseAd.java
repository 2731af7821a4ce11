// Stand-in for the MoPub SDK's BaseAd (an ad service): holds no ad, only its interaction listener.
package com.mopub.mobileads;

public abstract class BaseAd {
    public boolean impressionTracked;

    public void e() {
        impressionTracked = true;
    }

    public AdLifecycleListener.InteractionListener c;
}
