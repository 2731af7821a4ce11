// Stand-in for an impression message of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package campaigns;

import proto.ProtoMessage;

public class Impression extends ProtoMessage {
    public String campaignId = "";

    public String getCampaignId() {
        return campaignId;
    }

    @Override
    public String toString() {
        return "Impression{campaignId=" + campaignId + "}";
    }
}
