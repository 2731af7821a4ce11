/*
 * Pairs a client type with Android client info, both nullable, giving value equality against any
 * ClientInfoBase, a hash built from the same two fields, and a text form that nests the Android
 * info's own toString.
 */
package app.logging;

import androidx.annotation.Nullable;

public final class ClientInfo extends ClientInfoBase {
    public final AndroidClientInfoBase androidClientInfo;
    public final ClientInfoBase.ClientType clientType;

    /**
     * Both values are stored as given and may be null.
     */
    public ClientInfo(ClientInfoBase.ClientType clientType, AndroidClientInfoBase androidClientInfoBase, ClientInfoMarker clientInfoMarker) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfoBase;
    }

    @Override
    @Nullable
    public AndroidClientInfoBase getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override
    @Nullable
    public ClientInfoBase.ClientType getClientType() {
        return this.clientType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The client type is compared first, then the Android info; two nulls match, and a null
        // obj fails the instanceof test and returns false.
        if (obj instanceof ClientInfoBase) {
            ClientInfoBase clientInfoBase = (ClientInfoBase) obj;
            ClientInfoBase.ClientType clientType = this.clientType;
            if (clientType != null ? clientType.equals(clientInfoBase.getClientType()) : clientInfoBase.getClientType() == null) {
                AndroidClientInfoBase androidClientInfoBase = this.androidClientInfo;
                AndroidClientInfoBase androidClientInfo = clientInfoBase.getAndroidClientInfo();
                if (androidClientInfoBase == null) {
                    if (androidClientInfo == null) {
                        return true;
                    }
                } else if (androidClientInfoBase.equals(androidClientInfo)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        ClientInfoBase.ClientType clientType = this.clientType;
        // Example: with both fields null, the result is (0 ^ 1000003) * 1000003 wrapped to int,
        // and the final XOR with 0 leaves that value.
        int afterClientType = ((clientType == null ? 0 : clientType.hashCode()) ^ 1000003) * 1000003;
        AndroidClientInfoBase androidClientInfoBase = this.androidClientInfo;
        return afterClientType ^ (androidClientInfoBase != null ? androidClientInfoBase.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = c.c_2.a("ClientInfo{clientType=");
        builder.append(this.clientType);
        builder.append(", androidClientInfo=");
        // Appending the nested object calls its toString, so its fields show inline inside the
        // braces.
        builder.append(this.androidClientInfo);
        builder.append("}");
        return builder.toString();
    }
}
