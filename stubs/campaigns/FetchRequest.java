// Stand-in for the campaign fetch request message of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package campaigns;

import java.util.ArrayList;
import java.util.List;

import device.DeviceInfo;
import proto.ProtoMessage;

public class FetchRequest extends ProtoMessage {
    private static final FetchRequest DEFAULT_INSTANCE = new FetchRequest();

    public String projectNumber = "";
    public List<Impression> alreadySeenCampaigns = new ArrayList<>();
    public DeviceInfo clientSignals;
    public ClientInfo requestingClientApp;

    public static FetchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /**
     * Accepts null, where the generated protobuf setter throws NullPointerException.
     */
    public static void setProjectNumber(FetchRequest request, String value) {
        request.projectNumber = value;
    }

    /**
     * Null elements are kept here, where protobuf's addAll rejects them with an exception.
     */
    public static void addAllImpressions(FetchRequest request, List<Impression> values) {
        request.alreadySeenCampaigns.addAll(values);
    }

    public static void setClientSignals(FetchRequest request, DeviceInfo value) {
        request.clientSignals = value;
    }

    public static void setClientInfo(FetchRequest request, ClientInfo value) {
        request.requestingClientApp = value;
    }

    @Override
    public ProtoMessage copy() {
        FetchRequest copy = (FetchRequest) super.copy();
        copy.alreadySeenCampaigns = new ArrayList<>(alreadySeenCampaigns);
        return copy;
    }
}
