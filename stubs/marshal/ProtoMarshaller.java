// Stand-in for gRPC's protobuf-lite marshaller, used by Firebase In-App Messaging (needs a Firebase project and Google's servers).
package marshal;

import proto.ProtoFactory;

public final class ProtoMarshaller {
    public static final ProtoFactory registry = new ProtoFactory();

    public static class Codec<T> {
        public final T defaultInstance;

        public Codec(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
