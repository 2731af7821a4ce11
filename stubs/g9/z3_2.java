// Stand-in for a Google Play services resource reader (obfuscated g9.z3_2), used only by AppUtils.getGoogleAppId (no caller).
package g9;

import android.content.Context;
import android.content.res.Resources;

public final class z3_2 {
    public static String a(Context context) {
        return context.getPackageName();
    }

    public static String b(String name, Resources resources, String packageName) {
        int id = resources.getIdentifier(name, "string", packageName);
        return id == 0 ? null : resources.getString(id);
    }
}
