// Stand-in for the in-memory impression update of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

import campaigns.ImpressionList;

public class ImpressionListUpdater implements Runnable {
    public final ImpressionSource source;
    public final ImpressionList list;
    public final int kind;

    public ImpressionListUpdater(ImpressionSource source, ImpressionList list, int kind) {
        this.source = source;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.cached = list;
    }
}
