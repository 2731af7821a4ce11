// Stand-in for a gms-ads internal (obfuscated y8.iy0): a component built from its parts.
package y8;

import android.content.Context;
import java.util.concurrent.Executor;

public class iy0 {
    public final Context context;
    public final Executor executor;
    public final v50 v50;
    public final cz0<g90, j90> cz0;
    public final hy0 hy0;
    public final d01 d01;

    public iy0(Context context, Executor executor, v50 v50, cz0<g90, j90> cz0, hy0 hy0, d01 d01) {
        this.context = context;
        this.executor = executor;
        this.v50 = v50;
        this.cz0 = cz0;
        this.hy0 = hy0;
        this.d01 = d01;
    }
}
