package androidx.core.app;

import config.CatcherSettings;

/**
 * The app's hidden-string lookup. Nothing is decoded here: each value that a job needs comes from
 * the setting "hidden.&lt;id&gt;" in config/catcher.properties, and any other id gives null.
 */
public final class AndroidXXApp {

    private AndroidXXApp() {
    }

    public static String get(int id) {
        return CatcherSettings.get("hidden." + id);
    }
}
