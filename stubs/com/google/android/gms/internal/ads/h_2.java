// Stand-in for gms-ads' ad-format enum (obfuscated h_2), with the constants the code names.
package com.google.android.gms.internal.ads;

public enum h_2 {
    AD_INITIATER_UNSPECIFIED, BANNER, INTERSTITIAL, AD_LOADER, REWARD_BASED_VIDEO_AD
}
