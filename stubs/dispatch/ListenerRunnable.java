// Stand-in for the dismiss-listener call of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package dispatch;

import messaging.ListenerRegistry;
import model.DisplayMessage;

public class ListenerRunnable implements Runnable {
    public final ListenerRegistry.DismissListener listener;
    public final DisplayMessage message;

    public ListenerRunnable(ListenerRegistry.DismissListener listener, DisplayMessage message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onDismiss(message);
    }
}
