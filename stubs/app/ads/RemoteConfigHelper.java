// Stand-in for Firebase Remote Config: no key holds a value.
package app.ads;

public final class RemoteConfigHelper {
    private RemoteConfigHelper() {
    }

    public static String getString(String key) {
        return RemoteConfigInit.getConfigValue(key);
    }
}
