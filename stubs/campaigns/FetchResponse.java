// Stand-in for the campaign fetch response message of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package campaigns;

import proto.ProtoMessage;

public class FetchResponse extends ProtoMessage {
    private static final FetchResponse DEFAULT_INSTANCE = new FetchResponse();

    public long expirationTime;

    public static FetchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setExpirationTime(FetchResponse response, long value) {
        response.expirationTime = value;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    @Override
    public Builder toBuilder() {
        return new Builder(this);
    }

    public static class Builder extends MessageBuilder {
        public Builder(FetchResponse instance) {
            super(instance);
        }
    }
}
