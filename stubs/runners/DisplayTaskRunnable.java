// Stand-in for the listener call of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package runners;

import messaging.ListenerRegistry;
import model.DisplayMessage;

public class DisplayTaskRunnable implements Runnable {
    public final Object listener;
    public final DisplayMessage message;
    public final Object action;

    public DisplayTaskRunnable(Object listener, DisplayMessage message, Object action) {
        this.listener = listener;
        this.message = message;
        this.action = action;
    }

    @Override
    public void run() {
        if (listener instanceof ListenerRegistry.ActionListener) {
            ((ListenerRegistry.ActionListener) listener).onAction(message, action);
        } else if (listener instanceof ListenerRegistry.ClickListener) {
            ((ListenerRegistry.ClickListener) listener).onClick(message, action);
        }
    }
}
