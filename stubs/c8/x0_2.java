// Stand-in for Google Mobile Ads' logger (obfuscated name).
package c8;

import android.util.Log;

public final class x0_2 {
    private x0_2() {
    }

    public static void d(String text) {
        Log.d("Ads", text);
    }

    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
