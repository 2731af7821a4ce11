// Stand-in for the gRPC service descriptor of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package campaigns;

import rpc.RpcMethod;

public final class ServingMethods {
    public static volatile RpcMethod<FetchRequest, FetchResponse> fetchMethod;
}
