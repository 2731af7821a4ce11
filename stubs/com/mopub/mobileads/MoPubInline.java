// Stand-in for the MoPub SDK's inline ad (an ad service): holds no ad.
package com.mopub.mobileads;

public class MoPubInline extends BaseAd {
    public static final String ADAPTER_NAME = "MoPubInline";
}
