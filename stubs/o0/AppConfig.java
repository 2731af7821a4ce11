// Stand-in for the ad library's remote market settings: the market is off.
package o0;

public final class AppConfig {
    public static final AppConfig current = new AppConfig();
    public final boolean marketEnabled = false;

    private AppConfig() {
    }
}
