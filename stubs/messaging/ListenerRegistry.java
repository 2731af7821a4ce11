// Stand-in for the display listeners of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package messaging;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import model.DisplayMessage;

public class ListenerRegistry {
    /**
     * The 15-second keep-alive never applies: it needs allowCoreThreadTimeOut(true), which this
     * stub never calls.
     */
    public static final ThreadPoolExecutor EXECUTOR =
            new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public final Map<Object, ActionListener> actionListeners = new LinkedHashMap<>();
    public final Map<Object, ClickListener> clickListeners = new LinkedHashMap<>();
    public final Map<Object, DismissListener> dismissListeners = new LinkedHashMap<>();

    public interface ActionListener {
        void onAction(DisplayMessage message, Object action);
    }

    public interface ClickListener {
        void onClick(DisplayMessage message, Object action);
    }

    public interface DismissListener {
        void onDismiss(DisplayMessage message);
    }
}
