package com.example.tiktok.downloader.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.File;

/**
 * One download: a row of the downloads table, plus the live state that the manager reads from
 * FileDownloader and the watermark remover (not stored).
 */
@Entity(tableName = "downloads")
public class TikDownloadInfo {
    /** The post key, e.g. "<post>_no_watermark", that the screens match on. */
    @PrimaryKey
    @NonNull
    public String id;
    /** FileDownloader's task id. */
    public int downloadId;
    public String userName;
    public String avatarUrl;
    public String caption;
    public String thumbnailUrl;
    public int duration;
    public String url;
    public String path;
    public boolean isAudio;
    public long time;
    public boolean hasLogo;

    /** FileDownloader's status byte. */
    @Ignore
    public int state;
    @Ignore
    public long soFarBytes;
    @Ignore
    public long totalBytes;
    /** The downloaded file's size in bytes. */
    @Ignore
    public long fileSize;
    @Ignore
    public DownloadStatus status = DownloadStatus.IDLE;
    /** The watermark remover's state: -1 pending, -2 error, -4 completed, 0 or more running. */
    @Ignore
    public long logoState = -3;
    @Ignore
    public int logoProgress;

    /**
     * A copy in which each field whose bit is set in mask (bit n for the n-th field below) keeps the
     * value of from, and every other field takes the argument.
     */
    public static TikDownloadInfo copy(TikDownloadInfo from, String id, int downloadId, String userName, String avatarUrl,
                                       String caption, String thumbnailUrl, long duration, String url, String path,
                                       boolean isAudio, long time, boolean hasLogo, DownloadStatus status, int state,
                                       long soFarBytes, long totalBytes, long logoState, int logoProgress, int mask) {
        TikDownloadInfo info = new TikDownloadInfo((mask & 1) != 0 ? from.id : id,
                (mask & 1 << 1) != 0 ? from.downloadId : downloadId, (mask & 1 << 2) != 0 ? from.userName : userName,
                (mask & 1 << 3) != 0 ? from.avatarUrl : avatarUrl, (mask & 1 << 4) != 0 ? from.caption : caption,
                (mask & 1 << 5) != 0 ? from.thumbnailUrl : thumbnailUrl, (mask & 1 << 6) != 0 ? from.duration : (int) duration,
                (mask & 1 << 7) != 0 ? from.url : url, (mask & 1 << 8) != 0 ? from.path : path,
                (mask & 1 << 9) != 0 ? from.isAudio : isAudio, (mask & 1 << 10) != 0 ? from.time : time,
                (mask & 1 << 11) != 0 ? from.hasLogo : hasLogo);
        info.status = (mask & 1 << 12) != 0 ? from.status : status;
        info.state = (mask & 1 << 13) != 0 ? from.state : state;
        info.soFarBytes = (mask & 1 << 14) != 0 ? from.soFarBytes : soFarBytes;
        info.totalBytes = (mask & 1 << 15) != 0 ? from.totalBytes : totalBytes;
        info.logoState = (mask & 1 << 16) != 0 ? from.logoState : logoState;
        info.logoProgress = (mask & 1 << 17) != 0 ? from.logoProgress : logoProgress;
        return info;
    }

    public TikDownloadInfo(@NonNull String id, int downloadId, String userName, String avatarUrl, String caption,
                           String thumbnailUrl, int duration, String url, String path, boolean isAudio, long time,
                           boolean hasLogo) {
        this.id = id;
        this.downloadId = downloadId;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.caption = caption;
        this.thumbnailUrl = thumbnailUrl;
        this.duration = duration;
        this.url = url;
        this.path = path;
        this.isAudio = isAudio;
        this.time = time;
        this.hasLogo = hasLogo;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public String getCaption() {
        return caption;
    }

    public int getDuration() {
        return duration;
    }

    // The names below are the ones some screens read for the fields above.

    public String getFilePath() {
        return path;
    }

    public String getVideoUri() {
        return path;
    }

    public String getFileName() {
        return new File(path).getName();
    }

    public String getDisplayName() {
        return getFileName();
    }

    public String getTitle() {
        return caption;
    }

    public String getAuthor() {
        return userName;
    }

    public String getCoverUrl() {
        return thumbnailUrl;
    }

    public long getCreateTime() {
        return time;
    }

    public long getFileSize() {
        return totalBytes;
    }

    public long getTotalSize() {
        return totalBytes;
    }
}
