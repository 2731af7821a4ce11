package app.flow;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.coroutines.CoroutineScope;
import app.functions.Function2;
import app.util.BitmapUtils;
import app.util.collections.Intrinsics;

/**
 * Unlike the other observers, this one keeps no job and cancels nothing. Every change launches
 * another coroutine, so several may run at once, and nothing here orders when they finish.
 */
public final class ScopedObserver implements Observer {
    public final CoroutineScope scope;
    public final MediatorLiveData result;
    public final Function2 mapFunction;

    public ScopedObserver(CoroutineScope scope, MediatorLiveData result, Function2 mapFunction) {
        this.scope = scope;
        this.result = result;
        this.mapFunction = mapFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        CoroutineScope scope = this.scope;
        MediatorLiveData result = this.result;
        Function2 mapFunction = this.mapFunction;
        Intrinsics.checkNotNullParameter(scope, "$scope");
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
        BitmapUtils.launch$default(scope, null, null, new MapCompanionCoroutine(result, mapFunction, obj, null), 3, null);
    }
}
