// Stand-in for the keyed counters message of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

import proto.ProtoMap;
import proto.ProtoMessage;

public class ImpressionHolder extends ProtoMessage {
    public ProtoMap<String, ImpressionData> counters = new ProtoMap<>();

    public static MessageBuilder newBuilder(ImpressionHolder prototype) {
        return new MessageBuilder(prototype);
    }

    public static ProtoMap<String, ImpressionData> getMutableMap(ImpressionHolder holder) {
        return holder.counters;
    }

    @Override
    public ProtoMessage copy() {
        ImpressionHolder copy = (ImpressionHolder) super.copy();
        copy.counters = new ProtoMap<>();
        copy.counters.putAll(counters);
        return copy;
    }
}
