// Stand-in for the MoPub SDK's ad lifecycle listeners (an ad service).
package com.mopub.mobileads;

public interface AdLifecycleListener {
    interface InteractionListener {
        void onAdFailed(MoPubErrorCode errorCode);
    }
}
