// Stand-in for gRPC's settable call future.
package futures;

public class FutureResult implements FutureView {
    private boolean done;
    private Object value;
    private Throwable error;

    /**
     * A later set or setException overwrites the result here, whereas Guava's SettableFuture
     * ignores it.
     */
    public synchronized void set(Object value) {
        this.value = value;
        done = true;
    }

    public synchronized void setException(Throwable error) {
        this.error = error;
        done = true;
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Object getValue() {
        if (error != null) {
            throw new IllegalStateException(error);
        }
        return value;
    }
}
