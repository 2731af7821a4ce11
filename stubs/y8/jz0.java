// Stand-in for a gms-ads internal (obfuscated y8.jz0): a component built from its parts.
package y8;

import android.content.Context;
import java.util.concurrent.Executor;

public class jz0 {
    public final Context context;
    public final Executor executor;
    public final v50 v50;
    public final nu0 nu0;
    public final lz0 lz0;
    public final d01 d01;

    public jz0(Context context, Executor executor, v50 v50, nu0 nu0, lz0 lz0, d01 d01) {
        this.context = context;
        this.executor = executor;
        this.v50 = v50;
        this.nu0 = nu0;
        this.lz0 = lz0;
        this.d01 = d01;
    }
}
