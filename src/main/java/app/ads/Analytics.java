package app.ads;

import android.util.Log;

/**
 * The rate prompt's rule and the ad library's log lines. Once the user has gone to rate the app
 * in this version, neither the rate prompt nor the home list's rate row shows again.
 */
public final class Analytics {
    private static final String TAG = "Analytics";
    public static final String KEY_RATE_IN_VERSION = "rate_in_version";
    /** The version the rate prompt asks about; the home list and the main screen compare with the same number. */
    public static final int RATE_VERSION = 214;

    private Analytics() {
    }

    /** True until the user has gone to rate the app in this version. */
    public static boolean isRatePromptAllowed() {
        return AdPreferences.instance.sharedPreferences.getInt(KEY_RATE_IN_VERSION, 0) < RATE_VERSION;
    }

    /** Records that the user went to rate the app in the given version. */
    public static void setRatedInVersion(int version) {
        AdPreferences.instance.sharedPreferences.edit().putInt(KEY_RATE_IN_VERSION, version).apply();
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
