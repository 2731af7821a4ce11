// Stand-in for the client signals message of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package device;

import proto.ProtoMessage;

public class DeviceInfo extends ProtoMessage {
    public String platformVersion = "";
    public String languageCode = "";
    public String timeZone = "";
    public String appVersion = "";

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new DeviceInfo());
    }

    public static void setPlatformVersion(DeviceInfo info, String value) {
        info.platformVersion = value;
    }

    public static void setLanguageCode(DeviceInfo info, String value) {
        info.languageCode = value;
    }

    public static void setTimeZone(DeviceInfo info, String value) {
        info.timeZone = value;
    }

    public static void setAppVersion(DeviceInfo info, String value) {
        info.appVersion = value;
    }
}
