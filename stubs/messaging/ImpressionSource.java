// Stand-in for the stored impressions of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

import campaigns.ImpressionList;
import proto.ProtoMessage;
import reactive.Single;
import sources.ValueSource;

public class ImpressionSource {
    public static final ImpressionList DEFAULT_IMPRESSIONS = new ImpressionList();

    public final Storage storage = new Storage();
    public ImpressionList cached = DEFAULT_IMPRESSIONS;

    public static class Storage {
        public ProtoMessage stored;

        public Single<ProtoMessage> write(ProtoMessage message) {
            stored = message;
            return new ValueSource<>(message);
        }
    }
}
