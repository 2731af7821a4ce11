// Stand-in for the ad library's settings: ads are off.
package o0;

public final class AdSettings {
    public static final AdSettings instance = new AdSettings();
    public final boolean isAdEnabled = false;

    private AdSettings() {
    }
}
