// Stand-in for gRPC's CallOptions.
package rpc;

import java.util.concurrent.Executor;

/**
 * Mutable fields here, unlike gRPC's immutable CallOptions.
 */
public class CallOptionsBuilder {
    public CallDeadline deadline;
    public Executor executor;

    public CallOptionsBuilder() {
    }

    public CallOptionsBuilder(CallOptionsBuilder other) {
        this.deadline = other.deadline;
        this.executor = other.executor;
    }
}
