// Stand-in for the display controller of Firebase In-App Messaging (needs a Firebase project and Google's servers): its id lookup, event log and listeners.
package messaging;

import java.util.ArrayList;
import java.util.List;

import model.DisplayMessage;

public class DisplayController {
    public final AppInstance appInstance = new AppInstance();
    public final ListenerRegistry listeners = new ListenerRegistry();
    public final List<String> loggedEvents = new ArrayList<>();

    public void logEvent(DisplayMessage message, String event, boolean action) {
        loggedEvents.add(event);
    }

    public interface SuccessListener {
        void onSuccess(Object id);
    }

    public static class AppInstance {
        public String id = "";

        public IdTask getId() {
            return new IdTask(id);
        }
    }

    public static class IdTask {
        public final String id;

        public IdTask(String id) {
            this.id = id;
        }

        public IdTask addOnSuccessListener(SuccessListener listener) {
            listener.onSuccess(id);
            return this;
        }
    }
}
