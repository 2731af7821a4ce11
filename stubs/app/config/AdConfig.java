// Stand-in for the ad library's native-ad switch: ads are off.
package app.config;

public final class AdConfig {
    private AdConfig() {
    }

    public static final class Flags {
        public static final boolean enabled = false;

        private Flags() {
        }
    }
}
