// Stand-in for the ad SDK's switch: no ad service is reached, so ads are off.
package adsdk;

public final class AdSdk {
    public static final boolean isEnabled = false;

    private AdSdk() {
    }
}
