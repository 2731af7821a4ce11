/*
 * Observes one of two LiveData sources that feed the same MediatorLiveData, and keeps the other
 * source so it can be passed along with the new value. On each change it cancels the job in the
 * JobHolder and launches a new one in the scope. The new value goes into the argument slot that
 * matches kind, and the stored source goes into the other slot. Kind 0 calls MapSuspendCoroutine
 * and any other kind calls MapSecondCoroutine.
 */
package app.flow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Function;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class MediatorSourceObserverX implements Observer {
    /**
     * Fixed at construction: 0 puts the new value first and otherSource second, and any other
     * number swaps them.
     */
    public final int kind;
    public final JobHolder viewModel;
    public final CoroutineScope scope;
    public final MediatorLiveData result;
    public final Function mapFunction;
    public final LiveData otherSource;

    public MediatorSourceObserverX(JobHolder viewModel, CoroutineScope scope, MediatorLiveData result, Function mapFunction, LiveData otherSource, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.scope = scope;
        this.result = result;
        this.mapFunction = mapFunction;
        this.otherSource = otherSource;
    }

    // kind 0: the first source changed; otherwise the second source changed
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                JobHolder this$0 = this.viewModel;
                CoroutineScope scope = this.scope;
                MediatorLiveData result = this.result;
                Function mapFunction = this.mapFunction;
                LiveData sourceY = this.otherSource;
                // A null captured value throws here, before the previous job is cancelled.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceY, "$sourceY");
                Job job = this$0.currentJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The stored Job is the one the next change cancels, on either source if both
                // observers were built with this JobHolder.
                this$0.currentJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> MapSuspendCoroutineKt.MapSuspendCoroutine(result, (Function3) mapFunction, obj, sourceY, continuation));
                return;
            }
            default: {
                JobHolder this$0 = this.viewModel;
                CoroutineScope scope = this.scope;
                MediatorLiveData result = this.result;
                Function mapFunction = this.mapFunction;
                LiveData sourceX = this.otherSource;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceX, "$sourceX");
                Job job = this$0.currentJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Argument order is (sourceX, new value), the mirror of kind 0's (new value,
                // sourceY).
                this$0.currentJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> MapSecondCoroutineKt.MapSecondCoroutine(result, (Function3) mapFunction, sourceX, obj, continuation));
                return;
            }
        }
    }
}
