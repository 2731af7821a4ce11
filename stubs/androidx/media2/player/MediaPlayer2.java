// Stand-in for androidx.media2's MediaPlayer2 (not served here).
package androidx.media2.player;

public abstract class MediaPlayer2 {
    public abstract static class EventCallback {
    }
}
