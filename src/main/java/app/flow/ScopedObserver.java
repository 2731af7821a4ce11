/*
 * Maps each value of a LiveData source into a MediatorLiveData by launching a coroutine in the
 * given scope. That coroutine hands the result, the mapping function and the value to
 * MapCompanionCoroutine.
 */
package app.flow;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedObserver implements Observer {
    public final CoroutineScope scope;
    public final MediatorLiveData result;
    public final Function mapFunction;

    public ScopedObserver(CoroutineScope scope, MediatorLiveData result, Function mapFunction) {
        this.scope = scope;
        this.result = result;
        this.mapFunction = mapFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        CoroutineScope scope = this.scope;
        MediatorLiveData result = this.result;
        Function mapFunction = this.mapFunction;
        Intrinsics.checkNotNullParameter(scope, "$scope");
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
        // The returned Job is not kept, so nothing here cancels an earlier launch; several
        // mappings can run at once and may finish in any order.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> MapCompanionCoroutineKt.MapCompanionCoroutine(result, (Function2) mapFunction, obj, continuation));
    }
}
