// Stand-in for Firebase components' event bus.
package hub;

public final class EventHub {
    public interface EventBus<T> {
        void dispatchEvent(EventPayload event);
    }
}
