// Stand-in for Crashlytics' quiet close helper (obfuscated eb.e_2).
package eb;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class e_2 {
    public static void a(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
