// Stand-in for gms-ads' client logger (obfuscated c8.x0_2); hands on to android.util.Log.
package c8;

import android.util.Log;

public final class x0_2 {
    public static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void g(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
