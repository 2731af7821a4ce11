// Stand-in for an obfuscated Google Play services remote-context lookup: there is no Play services package here.
package m8;

import android.content.Context;

public final class e_2 {
    public static Context a(Context context) {
        return null;
    }
}
