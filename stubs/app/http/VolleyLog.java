// Stand-in for Volley's VolleyLog; hands on to android.util.Log.
package app.http;

import android.util.Log;

public final class VolleyLog {
    public static final String TAG = "Volley";
    public static boolean debugEnabled = Log.isLoggable(TAG, Log.VERBOSE);

    public static void debug(String format, Object... args) {
        // Volley also prefixes the thread id and caller.
        Log.d(TAG, String.format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
