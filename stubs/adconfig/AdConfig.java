// Stand-in for the ad library's native-ad settings: the list settings, and the switch, which reads off.
package adconfig;

public final class AdConfig extends app.ads.AdConfig {
    public static final Settings instance = new Settings();

    public AdConfig(String adKey, int ignorePosition) {
        super(adKey, ignorePosition);
    }

    public static final class Settings {
        public final boolean isEnabled = false;

        private Settings() {
        }
    }
}
