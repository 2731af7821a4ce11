// Stand-in for a gms-ads internal (obfuscated y8.lx0): a component built from its parts.
package y8;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public class lx0 {
    public final f00 f00;
    public final Context context;
    public final k00 k00;
    public final ScheduledExecutorService scheduledExecutorService;
    public final bb1 bb1;

    public lx0(f00 f00, Context context, k00 k00, ScheduledExecutorService scheduledExecutorService, bb1 bb1) {
        this.f00 = f00;
        this.context = context;
        this.k00 = k00;
        this.scheduledExecutorService = scheduledExecutorService;
        this.bb1 = bb1;
    }
}
