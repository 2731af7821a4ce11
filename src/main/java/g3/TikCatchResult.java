package g3;

import app.media.RawDownloadItem;

import com.example.tiktok.catcher.data.TikCatchStatus;

/**
 * The item is set only when the status is SUCCESS.
 */
public final class TikCatchResult {
    public final TikCatchStatus status;
    public final RawDownloadItem item;

    public TikCatchResult(TikCatchStatus status, RawDownloadItem item) {
        this.status = status;
        this.item = item;
    }
}
