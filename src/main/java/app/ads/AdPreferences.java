package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the ad and rate-prompt rules keep between starts: "rate_in_version" (the version in which
 * the user went to rate the app) and the "last_time_show_*" times of full-screen ads.
 * preferences.AppPreferences.init creates the instance.
 */
public final class AdPreferences {
    public static AdPreferences instance;

    public final SharedPreferences sharedPreferences;
    /** Whether ads may show in this run; the main screen sets it at start and clears it for the rate prompt. */
    public boolean adEnabled = true;

    public AdPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE);
    }
}
