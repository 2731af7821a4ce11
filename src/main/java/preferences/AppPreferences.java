package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.AdPreferences;

/**
 * The app's settings and first-run flags ("DARK_MODE", "AUTO_DOWNLOAD", "IS_AGREE_DISCLAIMER",
 * "IS_THE_FIRST_GO_TO_APP", ...). The application calls init once at start, before any screen reads them.
 */
public final class AppPreferences {
    public static SharedPreferences sharedPreferences;

    private AppPreferences() {
    }

    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        AdPreferences.instance = new AdPreferences(context);
    }
}
