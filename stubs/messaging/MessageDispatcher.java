// Stand-in for the message dispatcher of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

import model.DisplayMessage;

public class MessageDispatcher {
    public DisplayController controller;
    public DisplayMessage message;
}
