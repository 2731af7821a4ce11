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
    @Ignore
    public DownloadStatus status = DownloadStatus.IDLE;
    /** The watermark remover's state: -1 pending, -2 error, -4 completed, 0 or more running. */
    @Ignore
    public long logoState = -3;
    @Ignore
    public int logoProgress;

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

    public boolean getCompleted() {
        return isAudio;
    }

    public boolean isCompleted() {
        return isAudio;
    }

    public long getFileSize() {
        return totalBytes;
    }

    public long getTotalSize() {
        return totalBytes;
    }
}
