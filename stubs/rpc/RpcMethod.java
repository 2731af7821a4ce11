// Stand-in for gRPC's MethodDescriptor (no gRPC server can be reached here).
package rpc;

import marshal.ProtoMarshaller;

public class RpcMethod<Req, Resp> {
    public enum MethodType {UNARY}

    public final MethodType type;
    public final String fullMethodName;
    public final ProtoMarshaller.Codec requestCodec;
    public final ProtoMarshaller.Codec responseCodec;

    /**
     * Drops the schema descriptor, flags and options, which gRPC's MethodDescriptor keeps.
     */
    public RpcMethod(MethodType type, String fullMethodName, ProtoMarshaller.Codec requestCodec,
                     ProtoMarshaller.Codec responseCodec, Object schemaDescriptor, boolean idempotent,
                     boolean safe, boolean sampledToLocalTracing, Object options) {
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestCodec = requestCodec;
        this.responseCodec = responseCodec;
    }

    public static String fullMethodName(String service, String method) {
        return service + "/" + method;
    }
}
