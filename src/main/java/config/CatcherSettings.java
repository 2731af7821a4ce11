/*
 * Loads the catcher properties from the class path on the first get, then answers every key from
 * that cached set.
 */
package config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The catcher's settings, read from config/catcher.properties on the class path.
 */
public final class CatcherSettings {

    private static Properties properties;

    private CatcherSettings() {
    }

    /**
     * Being synchronized means the first concurrent calls load the file only once. A missing file
     * or a read error leaves the set empty, so get returns null, and the file is not read again.
     */
    public static synchronized String get(String key) {
        if (properties == null) {
            properties = new Properties();
            try (InputStream in = CatcherSettings.class.getResourceAsStream("/config/catcher.properties")) {
                if (in != null) {
                    properties.load(in);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return properties.getProperty(key);
    }
}
