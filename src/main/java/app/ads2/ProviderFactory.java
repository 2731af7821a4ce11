/*
 * Builds one of nine kinds of object on demand: a() reads mode and pulls each constructor argument
 * from the six stored providers. The field names fit mode 0 only. In other modes a slot supplies
 * whatever the chosen constructor needs; in mode 3, for example, configProvider yields a Context.
 * Some slots are cast to a concrete provider class whose b() is called, so those modes need
 * exactly that provider type there. The providers are queried again on every call to a(), so
 * whether results are shared depends on the providers.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazx;
import com.google.android.gms.internal.ads.zzcct;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import y8.a01;
import y8.a90;
import y8.ao0;
import y8.bb1;
import y8.c10;
import y8.c60;
import y8.cb0;
import y8.cz0;
import y8.d01;
import y8.do0;
import y8.dz0;
import y8.e90;
import y8.eo0;
import y8.ez0;
import y8.f00;
import y8.fb0;
import y8.fl0;
import y8.g90;
import y8.go0;
import y8.hy0;
import y8.iy0;
import y8.j90;
import y8.jz0;
import y8.k00;
import y8.k01;
import y8.lx0;
import y8.lz0;
import y8.nu0;
import y8.o01;
import y8.pm1;
import y8.qx0;
import y8.rm0;
import y8.ru0;
import y8.s01;
import y8.u41;
import y8.um1;
import y8.uz0;
import y8.v50;
import y8.vq0;
import y8.wm0;
import y8.wn0;
import y8.wx0;
import y8.y50;
import y8.zx0;

public final class ProviderFactory implements pm1{
    /**
     * Six provider slots kept unchanged for the life of the factory; what each one supplies
     * depends on mode.
     */
    public final um1 configProvider;

    public final um1 contextProvider;

    public final um1 dataProvider;

    public final um1 flagsProvider;

    public final um1 executorProvider;

    public final um1 scheduledExecutorProvider;

    /**
     * Values 0 to 7 each pick their own branch in a(); 8 and any other value take the default
     * branch.
     */
    public final int mode;
    /**
     * Every branch stores all six arguments unchanged, so mode affects only a().
     */
    public ProviderFactory(um1 configProvider, um1 contextProvider, um1 dataProvider, um1 flagsProvider, um1 executorProvider, um1 scheduledExecutorProvider, int mode) {
        this.mode = mode;
        switch (mode){
            case 0:
            case 3:
            case 6:
                this.configProvider = configProvider;
                this.contextProvider = contextProvider;
                this.dataProvider = dataProvider;
                this.flagsProvider = flagsProvider;
                this.executorProvider = executorProvider;
                this.scheduledExecutorProvider = scheduledExecutorProvider;
                break;
            case 1:
            case 7:
            case 5:
            case 8:
                this.configProvider = configProvider;
                this.contextProvider = contextProvider;
                this.dataProvider = dataProvider;
                this.flagsProvider = flagsProvider;
                this.executorProvider = executorProvider;
                this.scheduledExecutorProvider = scheduledExecutorProvider;
                break;
            case 2:
            case 4:
                this.configProvider = configProvider;
                this.contextProvider = contextProvider;
                this.dataProvider = dataProvider;
                this.flagsProvider = flagsProvider;
                this.executorProvider = executorProvider;
                this.scheduledExecutorProvider = scheduledExecutorProvider;
                break;
            default:
                this.configProvider = configProvider;
                this.contextProvider = contextProvider;
                this.dataProvider = dataProvider;
                this.flagsProvider = flagsProvider;
                this.executorProvider = executorProvider;
                this.scheduledExecutorProvider = scheduledExecutorProvider;
                break;

        }

    }

    @Override
    public final Object a() {
        switch (mode) {
            // Mode 0 builds a ScheduledAdComponent, and contextProvider must be a y50 because its
            // b() is called directly.
            case 0: {
                v50 v50 = (v50) this.configProvider.a();
                Context context = ((y50) this.contextProvider).b();
                u41 u41 = (u41) this.dataProvider.a();
                o01<fl0> flags = (o01<fl0>) this.flagsProvider.a();
                bb1 bb1 = c10.a;
                // Throws NullPointerException with this message when the static c10.a is null.
                Objects.requireNonNull(
                        bb1,
                        "Cannot return null from a non-@Nullable @Provides method");
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.scheduledExecutorProvider.a();
                return new ScheduledAdComponent(v50, context, u41, flags, bb1, scheduledExecutorService);
            }
            // Mode 1 needs configProvider to be an s01, flagsProvider an fb0 and executorProvider
            // a cb0, because their b() is called directly.
            case 1: {
                Context context = ((s01) this.configProvider).b();
                k01 k01 = (k01) this.contextProvider.a();
                wm0 wm0 = (wm0) this.dataProvider.a();
                a01 a01 = ((fb0) this.flagsProvider).b();
                uz0 uz0 = ((cb0) this.executorProvider).b();
                vq0 vq0 = (vq0) this.scheduledExecutorProvider.a();
                return new rm0(context, k01, wm0, a01, uz0, vq0);
            }
            // In mode 2, flagsProvider must be a y50 and supplies the Context, and
            // executorProvider must be a c60.
            case 2: {
                eo0 eo0 = (eo0) this.configProvider.a();
                go0 go0 = (go0) this.contextProvider.a();
                wn0 wn0 = (wn0) this.dataProvider.a();
                Context context = ((y50) this.flagsProvider).b();
                zzcct zzcct = ((c60) this.executorProvider).b();
                ao0 ao0 = (ao0) this.scheduledExecutorProvider.a();
                return new do0(eo0, go0, wn0, context, zzcct, ao0);
            }
            // Mode 3 builds an ru0 whose jz0 argument is what the default branch produces, so a
            // factory in mode 8 can fill flagsProvider here.
            case 3: {
                Context context = (Context) this.configProvider.a();
                zzazx zzazx = (zzazx) this.contextProvider.a();
                String string = (String) this.dataProvider.a();
                jz0 jz0 = (jz0) this.flagsProvider.a();
                nu0 nu0 = (nu0) this.executorProvider.a();
                lz0 lz0 = (lz0) this.scheduledExecutorProvider.a();
                return new ru0(context, zzazx, string, jz0, nu0, lz0);
            }
            // Mode 4 creates a fresh f00 on each call; contextProvider must be a qx0 and
            // dataProvider a y50.
            case 4: {
                f00 f00 = new f00();
                ((qx0) this.contextProvider).a().intValue();
                Context context = ((y50) this.dataProvider).b();
                k00 k00 = (k00) this.flagsProvider.a();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.a();
                bb1 bb1 = c10.a;
                Objects.requireNonNull(
                        bb1, "Cannot return null from a non-@Nullable @Provides method");
                return new lx0(f00, context, k00, scheduledExecutorService, bb1);
            }
            // Mode 5 builds a wx0 with a fresh d01, and flagsProvider must be an ez0 whose a()
            // gives the cz0.
            case 5: {
                Context context = (Context) this.configProvider.a();
                Executor executor = (Executor) this.contextProvider.a();
                v50 v50 = (v50) this.dataProvider.a();
                cz0<a90, e90> cz0 = ((ez0) this.flagsProvider).a();
                hy0 hy0 = (hy0) this.executorProvider.a();
                d01 d01 = new d01();
                return new wx0(context, executor, v50, cz0, hy0, d01);
            }
            // Mode 6 takes from flagsProvider the wx0 that mode 5 builds, and
            // scheduledExecutorProvider must be a c60.
            case 6: {
                v50 v50 = (v50) this.configProvider.a();
                Context context = (Context) this.contextProvider.a();
                String string = (String) this.dataProvider.a();
                wx0 wx0 = (wx0) this.flagsProvider.a();
                hy0 hy0 = (hy0) this.executorProvider.a();
                zzcct zzcct = ((c60) this.scheduledExecutorProvider).b();
                return new zx0(v50, context, string, wx0, hy0, zzcct);
            }
            // Mode 7 mirrors mode 5, but with a dz0 in flagsProvider and an iy0 as the result.
            case 7: {
                Context context = (Context) this.configProvider.a();
                Executor executor = (Executor) this.contextProvider.a();
                v50 v50 = (v50) this.dataProvider.a();
                cz0<g90, j90> cz0 = ((dz0) this.flagsProvider).a();
                hy0 hy0 = (hy0) this.executorProvider.a();
                d01 d01 = new d01();
                return new iy0(context, executor, v50, cz0, hy0, d01);
            }
            // Mode 8 and any unlisted mode build the jz0 that mode 3 consumes, again with a fresh
            // d01.
            default: {
                Context context = (Context) this.configProvider.a();
                Executor executor = (Executor) this.contextProvider.a();
                v50 v50 = (v50) this.dataProvider.a();
                nu0 nu0 = (nu0) this.flagsProvider.a();
                lz0 lz0 = (lz0) this.executorProvider.a();
                d01 d01 = new d01();
                return new jz0(context, executor, v50, nu0, lz0, d01);
            }
        }
    }
}
