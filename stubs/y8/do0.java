// Stand-in for a gms-ads internal (obfuscated y8.do0): a component built from its parts.
package y8;

import android.content.Context;
import com.google.android.gms.internal.ads.zzcct;

public class do0 {
    public final eo0 eo0;
    public final go0 go0;
    public final wn0 wn0;
    public final Context context;
    public final zzcct zzcct;
    public final ao0 ao0;

    public do0(eo0 eo0, go0 go0, wn0 wn0, Context context, zzcct zzcct, ao0 ao0) {
        this.eo0 = eo0;
        this.go0 = go0;
        this.wn0 = wn0;
        this.context = context;
        this.zzcct = zzcct;
        this.ao0 = ao0;
    }
}
