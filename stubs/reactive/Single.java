// Stand-in for the reactive single of Firebase In-App Messaging (needs a Firebase project and Google's servers): a value computed when asked.
package reactive;

import actions.ViewListener;
import sources.FilterSource;
import sources.MapSource;

/**
 * Each get() reruns the whole chain synchronously on the caller's thread, unlike RxJava, which
 * pushes results to subscribers.
 */
public abstract class Single<T> {
    public abstract T get() throws Exception;

    public Single<Object> map(ViewListener mapper) {
        return new MapSource<>(this, mapper);
    }

    public Single<Object> filter(ViewListener mapper) {
        return new FilterSource<>(this, mapper);
    }

    public Single<Object> onErrorResume(ViewListener fallback) {
        Single<T> source = this;
        return new Single<Object>() {
            @Override
            public Object get() throws Exception {
                try {
                    return source.get();
                } catch (Exception e) {
                    Object resumed = fallback.apply(e);
                    return resumed instanceof Single ? ((Single<?>) resumed).get() : resumed;
                }
            }
        };
    }

    public Single<T> doOnComplete(Runnable action) {
        Single<T> source = this;
        return new Single<T>() {
            @Override
            public T get() throws Exception {
                T value = source.get();
                action.run();
                return value;
            }
        };
    }
}
