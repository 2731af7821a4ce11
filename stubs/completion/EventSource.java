// Stand-in for Firebase's result delivery callback.
package completion;

public final class EventSource {
    public interface EventCallback {
        void deliverResult(Exception error);
    }
}
