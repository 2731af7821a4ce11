// Stand-in for the ad library's native-ad listener.
package nativelisteners;

public interface NativeAdListener {
    void onAdLoaded(NativeAdResponse response);
}
