// Stand-in for the click and dismiss recorder of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package app.campaign;

import messaging.DisplayController;
import model.DisplayMessage;

public class CallbackRecorder implements DisplayController.SuccessListener {
    public final DisplayController controller;
    public final DisplayMessage message;
    public final Object callback;

    public CallbackRecorder(DisplayController controller, DisplayMessage message, Object callback) {
        this.controller = controller;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object id) {
        controller.loggedEvents.add("recorded " + callback);
    }
}
