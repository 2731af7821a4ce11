// Stand-in for the reactive just-a-value source of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package sources;

import reactive.Single;

public class ValueSource<T> extends Single<T> {
    public final T value;

    public ValueSource(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
