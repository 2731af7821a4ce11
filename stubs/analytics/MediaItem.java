// Stand-in for ExoPlayer's analytics listener.
package analytics;

public class MediaItem {
    public int notified;

    public void notifyEvents() {
        notified++;
    }

    public static class MediaItemEntry {
    }
}
