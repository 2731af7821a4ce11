// Stand-in for the MoPub SDK's visibility tracker (obfuscated b_2).
package com.mopub.mobileads;

public final class b_2 {
    public interface d_2 {
        void onVisibilityChanged();
    }
}
