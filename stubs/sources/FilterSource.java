// Stand-in for the reactive flat-map operator of Firebase In-App Messaging (needs a Firebase project and Google's servers): a mapped Single is unwrapped.
package sources;

import actions.ViewListener;
import reactive.Single;

public class FilterSource<T> extends Single<Object> {
    public final Single<T> source;
    public final ViewListener mapper;

    public FilterSource(Single<T> source, ViewListener mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Object get() throws Exception {
        Object mapped = mapper.apply(source.get());
        return mapped instanceof Single ? ((Single<?>) mapped).get() : mapped;
    }
}
