// Stand-in for the stored impression list of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package campaigns;

import java.util.ArrayList;
import java.util.List;

import proto.ProtoMessage;

public class ImpressionList extends ProtoMessage {
    public List<Impression> impressions = new ArrayList<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ImpressionList());
    }

    public static MessageBuilder newBuilder(ImpressionList prototype) {
        return new MessageBuilder(prototype);
    }

    /**
     * Accepts a null impression, where the generated protobuf adder throws NullPointerException.
     */
    public static void addImpression(ImpressionList list, Impression impression) {
        list.impressions.add(impression);
    }

    public List<Impression> getImpressionsList() {
        return impressions;
    }

    @Override
    public ProtoMessage copy() {
        ImpressionList copy = (ImpressionList) super.copy();
        copy.impressions = new ArrayList<>(impressions);
        return copy;
    }

    @Override
    public String toString() {
        return "ImpressionList" + impressions;
    }
}
