package app.home.model;

import app.util.DownloadHelper;
import com.example.tiktok.downloader.data.TikDownloadInfo;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HomeItemsKt {
    public static final DownloadStatus getAudioStatus(HomeItem.AudioItem audioItem) {
        return toDownloadStatus(audioItem.downloadInfo);
    }

    /**
     * Joins the three ids with underscores and writes null for any missing pair, HomeDataInfo or
     * id, so ids a, none and c give "a_null_c". The key ignores download info, so it stays the
     * same while downloads change state.
     */
    public static final String getCacheKey(HomeItem.VideoItem videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, "<this>");
        Pair<HomeDataInfo, TikDownloadInfo> noWatermark = videoItem.noWatermark;
        String coverId = "null";
        String noWatermarkId;
        // Reused for each of the three pairs in turn.
        HomeDataInfo first;
        if (noWatermark == null || (first = noWatermark.getFirst()) == null || (noWatermarkId = first.id) == null) {
            noWatermarkId = "null";
        }
        Pair<HomeDataInfo, TikDownloadInfo> watermark = videoItem.watermark;
        String watermarkId;
        if (watermark == null || (first = watermark.getFirst()) == null || (watermarkId = first.id) == null) {
            watermarkId = "null";
        }
        Pair<HomeDataInfo, String> cover = videoItem.cover;
        if (cover != null) {
            first = cover.getFirst();
            if (first != null && first.id != null) {
                coverId = first.id;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(noWatermarkId);
        sb.append('_');
        sb.append(watermarkId);
        sb.append('_');
        sb.append(coverId);
        return sb.toString();
    }

    /**
     * Returns 0 when there is no pair or no TikDownloadInfo yet. Otherwise it returns
     * DownloadHelper's total.
     */
    public static final int getNoWatermarkProgress(HomeItem.VideoItem videoItem) {
        TikDownloadInfo downloadInfo;
        Pair<HomeDataInfo, TikDownloadInfo> noWatermark = videoItem.noWatermark;
        if (noWatermark == null) {
            downloadInfo = null;
        } else {
            downloadInfo = noWatermark.getSecond();
        }
        return downloadInfo == null ? 0 : DownloadHelper.getTotalProgress(downloadInfo);
    }

    public static final DownloadStatus getNoWatermarkStatus(HomeItem.VideoItem videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, "<this>");
        Pair<HomeDataInfo, TikDownloadInfo> noWatermark = videoItem.noWatermark;
        // A null pair and null download info both give IDLE.
        return toDownloadStatus(noWatermark == null ? null : noWatermark.getSecond());
    }

    public static final DownloadStatus getCoverStatus(HomeItem.VideoItem videoItem) {
        Pair<HomeDataInfo, String> cover = videoItem.cover;
        String str = null;
        if (cover != null) {
            str = cover.getSecond();
        }
        // The cover has only two states: COMPLETED once its String is set, and IDLE otherwise.
        return str != null ? DownloadStatus.COMPLETED : DownloadStatus.IDLE;
    }

    /**
     * Mirrors getNoWatermarkProgress for the watermark pair.
     */
    public static final int getWatermarkProgress(HomeItem.VideoItem videoItem) {
        TikDownloadInfo downloadInfo;
        Pair<HomeDataInfo, TikDownloadInfo> watermark = videoItem.watermark;
        if (watermark == null) {
            downloadInfo = null;
        } else {
            downloadInfo = watermark.getSecond();
        }
        return downloadInfo == null ? 0 : DownloadHelper.getTotalProgress(downloadInfo);
    }

    public static final DownloadStatus getWatermarkStatus(HomeItem.VideoItem videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, "<this>");
        Pair<HomeDataInfo, TikDownloadInfo> watermark = videoItem.watermark;
        return toDownloadStatus(watermark == null ? null : watermark.getSecond());
    }

    public static final DownloadStatus toDownloadStatus(TikDownloadInfo downloadInfo) {
        // A null downloadInfo returns this IDLE value unchanged.
        DownloadStatus downloadStatus = DownloadStatus.IDLE;
        DownloadStatus downloadStatus2 = DownloadStatus.PENDING;
        if (downloadInfo != null) {
            // maps the ordinal of the download's state onto the UI status
            int ordinal = downloadInfo.status.ordinal();
            // Ordinal 0 stays IDLE; 1, 2 and 3 give PENDING, 4 gives DOWNLOADING, 5 gives PAUSED,
            // 7 gives COMPLETED, and 6 or any ordinal from 8 up gives ERROR. The mapping depends
            // on the declaration order of that status enum, so reordering its constants changes
            // the result.
            if (ordinal != 0) {
                downloadStatus = (ordinal != 1 && ordinal != 2 && ordinal != 3) ? ordinal != 4 ? ordinal != 5 ? ordinal != 7 ? DownloadStatus.ERROR : DownloadStatus.COMPLETED : DownloadStatus.PAUSED : DownloadStatus.DOWNLOADING : downloadStatus2;
            }
        }
        return downloadStatus;
    }
}
