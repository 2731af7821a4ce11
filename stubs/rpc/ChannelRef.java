// Stand-in for gRPC's Channel (no gRPC server can be reached here).
package rpc;

public abstract class ChannelRef {
    public abstract CallHandle newCall(RpcMethod<?, ?> method, CallOptionsBuilder options);
}
