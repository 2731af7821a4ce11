/*
 * Observes one of three LiveData sources that are combined into one MediatorLiveData through a
 * mapping function cast to Function4. Each change cancels the job held in the JobHolder and
 * launches a coroutine in the scope. In that call the new value sits at the position given by
 * kind, and the two stored sources fill the remaining positions in order. Each kind calls a
 * different helper: MapThreeSourceCoroutine for 0, MapFourSourceCoroutine for 1 and
 * MapFiveSourceCoroutine otherwise. When observers share one JobHolder, a change on any source
 * cancels work started by any other.
 */
package app.flow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Function;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class MediatorSourceObserverXYZ implements Observer {
    public final int kind;
    public final JobHolder viewModel;
    public final CoroutineScope scope;
    public final MediatorLiveData result;
    public final Function mapFunction;
    /**
     * Its role depends on kind: sourceY for kind 0 and sourceX for the others.
     */
    public final LiveData firstOtherSource;
    /**
     * Serves as sourceZ for kinds 0 and 1, and as sourceY for any other kind.
     */
    public final LiveData secondOtherSource;

    public MediatorSourceObserverXYZ(JobHolder viewModel, CoroutineScope scope, MediatorLiveData result, Function mapFunction, LiveData firstOtherSource, LiveData secondOtherSource, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.scope = scope;
        this.result = result;
        this.mapFunction = mapFunction;
        this.firstOtherSource = firstOtherSource;
        this.secondOtherSource = secondOtherSource;
    }

    // kind tells which of the three sources changed: 0 the first, 1 the second, otherwise the third
    @Override
    public final void onChanged(Object obj) {
        // Example: kind 1 with new value v calls MapFourSourceCoroutine(result, f, sourceX, v,
        // sourceZ), so v sits in the middle slot.
        switch (this.kind) {
            case 0: {
                JobHolder this$0 = this.viewModel;
                CoroutineScope scope = this.scope;
                MediatorLiveData result = this.result;
                Function mapFunction = this.mapFunction;
                LiveData sourceY = this.firstOtherSource;
                LiveData sourceZ = this.secondOtherSource;
                // Each check throws on null before any job is touched, so a failed check leaves
                // the previous job running.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceY, "$sourceY");
                Intrinsics.checkNotNullParameter(sourceZ, "$sourceZ");
                // Cancelling first means the mapping for an older combination of values is stopped
                // once any source moves on.
                Job job = this$0.currentJob;
                if (job != null) {
                    job.cancel(null);
                }
                // launch with CoroutineStart.DEFAULT schedules the body and returns the Job at
                // once, so onChanged does not wait for the mapping.
                this$0.currentJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> MapThreeSourceCoroutineKt.MapThreeSourceCoroutine(result, (Function4) mapFunction, obj, sourceY, sourceZ, continuation));
                return;
            }
            case 1: {
                JobHolder this$0 = this.viewModel;
                CoroutineScope scope = this.scope;
                MediatorLiveData result = this.result;
                Function mapFunction = this.mapFunction;
                LiveData sourceX = this.firstOtherSource;
                LiveData sourceZ = this.secondOtherSource;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceX, "$sourceX");
                Intrinsics.checkNotNullParameter(sourceZ, "$sourceZ");
                Job job = this$0.currentJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Same cancel-then-launch step, with the new value as the second argument.
                this$0.currentJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> MapFourSourceCoroutineKt.MapFourSourceCoroutine(result, (Function4) mapFunction, sourceX, obj, sourceZ, continuation));
                return;
            }
            default: {
                JobHolder this$0 = this.viewModel;
                CoroutineScope scope = this.scope;
                MediatorLiveData result = this.result;
                Function mapFunction = this.mapFunction;
                LiveData sourceX = this.firstOtherSource;
                LiveData sourceY = this.secondOtherSource;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceX, "$sourceX");
                Intrinsics.checkNotNullParameter(sourceY, "$sourceY");
                Job job = this$0.currentJob;
                if (job != null) {
                    job.cancel(null);
                }
                // For kind 2, or any value other than 0 and 1, the new value is the last argument,
                // after sourceX and sourceY.
                this$0.currentJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> MapFiveSourceCoroutineKt.MapFiveSourceCoroutine(result, (Function4) mapFunction, sourceX, sourceY, obj, continuation));
                return;
            }
        }
    }
}
