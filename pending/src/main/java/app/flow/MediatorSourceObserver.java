package app.flow;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.coroutines.CoroutineScope;
import app.coroutines.Job;
import app.functions.Function2;
import app.util.BitmapUtils;
import app.util.collections.Intrinsics;

/**
 * The single-source form. Each new value cancels the holder's running job before a mapping for
 * that value is launched.
 */
public final class MediatorSourceObserver implements Observer {
    public final JobHolder viewModel;
    public final CoroutineScope scope;
    public final MediatorLiveData result;
    public final Function2 mapFunction;

    public MediatorSourceObserver(JobHolder viewModel, CoroutineScope scope, MediatorLiveData result, Function2 mapFunction) {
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
        Function2 mapFunction = this.mapFunction;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(scope, "$scope");
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
        // The job for the older value is cancelled first, and currentJob is then replaced by the
        // new launch.
        Job job = this$0.currentJob;
        if (job != null) {
            job.cancel(null);
        }
        this$0.currentJob = BitmapUtils.launch$default(scope, null, null, new MapSingleCoroutine(result, mapFunction, obj, null), 3, null);
    }
}
