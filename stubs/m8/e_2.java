// Stand-in for Play services' remote context lookup (obfuscated m8.e_2): no Play services here, so none.
package m8;

import android.content.Context;

public final class e_2 {
    public static Context a(Context context) {
        return null;
    }
}
