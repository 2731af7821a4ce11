// Stand-in for gRPC's Deadline.
package rpc;

public class CallDeadline {
    public static final Ticker SYSTEM_TICKER = System::nanoTime;

    public final Ticker ticker;
    public final long deadlineNanos;

    public CallDeadline(Ticker ticker, long offsetNanos, boolean fromNow) {
        this.ticker = ticker;
        this.deadlineNanos = (fromNow ? ticker.nanoTime() : 0L) + offsetNanos;
    }

    public interface Ticker {
        long nanoTime();
    }
}
