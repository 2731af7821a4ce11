// Stand-in for the MoPub SDK's error codes (an ad service).
package com.mopub.mobileads;

public enum MoPubErrorCode {
    EXPIRED
}
