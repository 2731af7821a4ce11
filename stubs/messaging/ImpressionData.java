// Stand-in for a counter message of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

import proto.ProtoMessage;

public class ImpressionData extends ProtoMessage {
    public long value;

    public static MessageBuilder newBuilder(ImpressionData prototype) {
        return new MessageBuilder(prototype);
    }

    public static void clearValue(ImpressionData data) {
        data.value = 0L;
    }

    public static void setValue(ImpressionData data, long value) {
        data.value = value;
    }

    public long getValue() {
        return value;
    }
}
