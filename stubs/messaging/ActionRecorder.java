// Stand-in for the action recorder of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

import model.DisplayMessage;

public class ActionRecorder implements DisplayController.SuccessListener {
    public final DisplayController controller;
    public final DisplayMessage message;
    public final int kind;

    public ActionRecorder(DisplayController controller, DisplayMessage message, int kind) {
        this.controller = controller;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object id) {
        controller.loggedEvents.add("recorded " + kind);
    }
}
