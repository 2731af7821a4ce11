// Stand-in for gRPC's ClientCall.
package rpc;

import futures.FutureResult;

public abstract class CallHandle {
    /**
     * Takes a request and a result future, unlike gRPC's ClientCall.start, which takes a listener
     * and metadata.
     */
    public abstract void start(Object request, FutureResult result);

    public abstract void cancel(String message, Throwable cause);
}
