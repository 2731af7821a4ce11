// Stand-in for the ad library's native-ad holder.
package nativead;

import nativelisteners.NativeAdResponse;

public final class NativeAdHolder {
    public final NativeAdResponse response;

    public NativeAdHolder(NativeAdResponse response) {
        this.response = response;
    }
}
