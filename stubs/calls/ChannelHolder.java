// Stand-in for a gRPC stub: its channel and options.
package calls;

import rpc.CallOptionsBuilder;
import rpc.ChannelRef;

public class ChannelHolder {
    public ChannelRef channel;
    public CallOptionsBuilder callOptions = new CallOptionsBuilder();
}
