// Stand-in for androidx.media2's ExoPlayer-based player (not served here; its notifier is package-private there).
package androidx.media2.player;

import java.util.List;

public class ExoPlayerMediaPlayer2Impl {
    public interface Mp2EventNotifier {
        void notify(MediaPlayer2.EventCallback callback);
    }

    public static void a(ExoPlayerMediaPlayer2Impl player, List notifiers, MediaPlayer2.EventCallback callback) {
    }
}
