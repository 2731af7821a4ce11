// Stand-in for androidx.media2's MediaPlayer (not served here; its notifier is package-private there).
package androidx.media2.player;

import androidx.media2.common.SessionPlayer;

import java.util.List;

public class MediaPlayer {
    public interface SessionPlayerCallbackNotifier {
        void callCallback(SessionPlayer.PlayerCallback callback);
    }

    public static class Mp2Callback {
        public static void a(Mp2Callback callback, List notifiers, SessionPlayer.PlayerCallback playerCallback) {
        }
    }
}
