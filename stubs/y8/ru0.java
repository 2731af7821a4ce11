// Stand-in for a gms-ads internal (obfuscated y8.ru0): a component built from its parts.
package y8;

import android.content.Context;
import com.google.android.gms.internal.ads.zzazx;

public class ru0 {
    public final Context context;
    public final zzazx zzazx;
    public final String string;
    public final jz0 jz0;
    public final nu0 nu0;
    public final lz0 lz0;

    public ru0(Context context, zzazx zzazx, String string, jz0 jz0, nu0 nu0, lz0 lz0) {
        this.context = context;
        this.zzazx = zzazx;
        this.string = string;
        this.jz0 = jz0;
        this.nu0 = nu0;
        this.lz0 = lz0;
    }
}
