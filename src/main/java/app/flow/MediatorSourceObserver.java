/*
 * Reacts to each value of one LiveData source by cancelling the job stored in a JobHolder and
 * launching a coroutine in the given scope. That coroutine passes the result MediatorLiveData, the
 * mapping function and the new value to MapSingleCoroutine. Because each new job replaces the old
 * one in the holder, this observer leaves only the newest job uncancelled.
 */
package app.flow;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class MediatorSourceObserver implements Observer {
    public final JobHolder viewModel;
    public final CoroutineScope scope;
    public final MediatorLiveData result;
    public final Function mapFunction;

    public MediatorSourceObserver(JobHolder viewModel, CoroutineScope scope, MediatorLiveData result, Function mapFunction) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.result = result;
        this.mapFunction = mapFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        JobHolder this$0 = this.viewModel;
        CoroutineScope scope = this.scope;
        MediatorLiveData result = this.result;
        Function mapFunction = this.mapFunction;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(scope, "$scope");
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
        // Cancelling first stops the mapping for the superseded value; without it, each change
        // would add another concurrent coroutine.
        Job job = this$0.currentJob;
        if (job != null) {
            job.cancel(null);
        }
        this$0.currentJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> MapSingleCoroutineKt.MapSingleCoroutine(result, (Function2) mapFunction, obj, continuation));
    }
}
