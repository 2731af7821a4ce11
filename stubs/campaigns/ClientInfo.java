// Stand-in for the client info message of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package campaigns;

import proto.ProtoMessage;

public class ClientInfo extends ProtoMessage {
    public String appId = "";
    public String instanceId = "";
    public String instanceToken = "";

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ClientInfo());
    }

    public static void setAppId(ClientInfo info, String value) {
        info.appId = value;
    }

    public static void setInstanceId(ClientInfo info, String value) {
        info.instanceId = value;
    }

    public static void setInstanceToken(ClientInfo info, String value) {
        info.instanceToken = value;
    }
}
