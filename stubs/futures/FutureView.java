// Stand-in for gRPC's ListenableFuture view.
package futures;

public interface FutureView {
}
