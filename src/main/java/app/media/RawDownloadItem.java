package app.media;

/**
 * A caught post with both variants of its video. Either URL may be empty when the service has no
 * such variant.
 */
public class RawDownloadItem {
    public final String id;
    public String caption;
    public String userName;
    public String avatarUrl;
    public String thumbnailUrl;
    public String watermarkUrl;
    public String noWatermarkUrl;
    public long duration;

    public RawDownloadItem(String id) {
        this.id = id;
    }

    public String getVideoId() {
        return id;
    }
}
