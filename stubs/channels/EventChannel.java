// Stand-in for Firebase components' default event bus: it drops events.
package channels;

import hub.EventHub;

public final class EventChannel {
    public static final EventHub.EventBus<Object> DEFAULT_BUS = event -> {
    };
}
