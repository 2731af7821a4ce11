// Stand-in for a gms-ads internal (obfuscated y8.rm0): a component built from its parts.
package y8;

import android.content.Context;

public class rm0 {
    public final Context context;
    public final k01 k01;
    public final wm0 wm0;
    public final a01 a01;
    public final uz0 uz0;
    public final vq0 vq0;

    public rm0(Context context, k01 k01, wm0 wm0, a01 a01, uz0 uz0, vq0 vq0) {
        this.context = context;
        this.k01 = k01;
        this.wm0 = wm0;
        this.a01 = a01;
        this.uz0 = uz0;
        this.vq0 = vq0;
    }
}
