// Stand-in for a gms-ads internal (obfuscated y8.zx0): a component built from its parts.
package y8;

import android.content.Context;
import com.google.android.gms.internal.ads.zzcct;

public class zx0 {
    public final v50 v50;
    public final Context context;
    public final String string;
    public final wx0 wx0;
    public final hy0 hy0;
    public final zzcct zzcct;

    public zx0(v50 v50, Context context, String string, wx0 wx0, hy0 hy0, zzcct zzcct) {
        this.v50 = v50;
        this.context = context;
        this.string = string;
        this.wx0 = wx0;
        this.hy0 = hy0;
        this.zzcct = zzcct;
    }
}
