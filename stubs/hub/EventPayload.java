// Stand-in for Firebase components' event.
package hub;

public class EventPayload {
    public final Object payload;

    public EventPayload(Object payload) {
        this.payload = payload;
    }
}
