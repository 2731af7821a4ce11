// Stand-in for the reactive map operator of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package sources;

import actions.ViewListener;
import reactive.Single;

public class MapSource<T> extends Single<Object> {
    public final Single<T> source;
    public final ViewListener mapper;

    public MapSource(Single<T> source, ViewListener mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Object get() throws Exception {
        return mapper.apply(source.get());
    }
}
