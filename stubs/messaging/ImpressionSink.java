// Stand-in for the fetched-response holder of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

import campaigns.FetchResponse;

public class ImpressionSink {
    public FetchResponse response;
}
