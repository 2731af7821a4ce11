// Stand-in for Firebase Remote Config: no key holds a value.
package ads;

import app.ads.RemoteConfigInit;

public final class RemoteConfig {
    private RemoteConfig() {
    }

    public static String getString(String key) {
        return RemoteConfigInit.getConfigValue(key);
    }
}
