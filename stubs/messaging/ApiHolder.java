// Stand-in for the gRPC stub holder of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

import calls.ChannelHolder;

public class ApiHolder {
    public ChannelHolder stub;
}
