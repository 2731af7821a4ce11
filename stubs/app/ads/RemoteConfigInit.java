// Stand-in for Firebase Remote Config, which needs Google's servers: no key holds a value.
package app.ads;

public final class RemoteConfigInit {
    private RemoteConfigInit() {
    }

    public static String getConfigValue(String key) {
        return "";
    }

    public static String getAdUnitId(String key) {
        return getConfigValue(key);
    }
}
