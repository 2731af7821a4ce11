// Stand-in for a gms-ads component that ProviderFactory's mode 0 builds from its parts.
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import y8.bb1;
import y8.fl0;
import y8.o01;
import y8.u41;
import y8.v50;

public class ScheduledAdComponent {
    public final v50 v50;
    public final Context context;
    public final u41 u41;
    public final o01<fl0> flags;
    public final bb1 bb1;
    public final ScheduledExecutorService scheduledExecutorService;

    public ScheduledAdComponent(v50 v50, Context context, u41 u41, o01<fl0> flags, bb1 bb1,
                                ScheduledExecutorService scheduledExecutorService) {
        this.v50 = v50;
        this.context = context;
        this.u41 = u41;
        this.flags = flags;
        this.bb1 = bb1;
        this.scheduledExecutorService = scheduledExecutorService;
    }
}
