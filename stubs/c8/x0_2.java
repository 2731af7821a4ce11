// Stand-in for an obfuscated Google Mobile Ads logging internal: writes to the Android log.
package c8;

import android.util.Log;

public final class x0_2 {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
