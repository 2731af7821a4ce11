// Stand-in for Google Mobile Ads' request mapper (obfuscated name).
package y8;

import android.content.Context;

public final class zg_2 {
    public static final zg_2 a = new zg_2();

    public Object a(Context context, vj request) {
        return request;
    }
}
