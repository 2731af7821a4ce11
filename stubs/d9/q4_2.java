// Stand-in for a Play services memoizing supplier (obfuscated d9.q4_2), used only by AppUtils.wrapSerializable (no caller).
package d9;

public final class q4_2<T> implements o4_2<T> {
    private final o4_2<T> delegate;

    public q4_2(o4_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T a() {
        return delegate.a();
    }
}
