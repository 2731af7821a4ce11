// Stand-in for the reactive zip operator of Firebase In-App Messaging (needs a Firebase project and Google's servers): both values, as a pair.
package sources;

import reactive.Single;

public class ZipSource<A, B> extends Single<Object[]> {
    public final Single<A> first;
    public final Single<B> second;

    public ZipSource(Single<A> first, Single<B> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object[] get() throws Exception {
        return new Object[]{first.get(), second.get()};
    }
}
