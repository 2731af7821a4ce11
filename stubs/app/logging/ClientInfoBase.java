// Stand-in for the datatransport CCT model's abstract client info.
package app.logging;

public abstract class ClientInfoBase {
    public abstract AndroidClientInfoBase getAndroidClientInfo();

    public abstract ClientType getClientType();

    public enum ClientType {
    }
}
