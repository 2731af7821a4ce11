// Stand-in for a Google Mobile Ads logger (obfuscated c8.x0_2).
package c8;

import android.util.Log;

public final class x0_2 {
    public static void d(String text) {
        Log.d("Ads", text);
    }
}
