// Stand-in for a Play services memoizing supplier (obfuscated d9.p4_2), used only by AppUtils.wrapSerializable (no caller).
package d9;

import java.io.Serializable;

public final class p4_2<T> implements o4_2<T>, Serializable {
    private final o4_2<T> delegate;

    public p4_2(o4_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T a() {
        return delegate.a();
    }
}
