package com.example.tiktok.screen.download.video.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.util.DownloadHelper;

import kotlin.jvm.internal.Intrinsics;

import com.example.tiktok.downloader.data.TikDownloadInfo;

import com.example.tiktok.screen.download.video.data.TikDownloadVideoItem;

/**
 * Utility class for DiffUtil to calculate differences between DownloadListItem data sets.
 */
public final class VideoDiffUtils extends DiffUtil.ItemCallback<TikDownloadVideoItem> {
    /**
     * Payload tokens returned by getChangePayload. A bound holder can compare against them to
     * redraw only the changed part of a row instead of rebinding it fully.
     */
    private static final int TYPE_PROGRESS = 1;
    private static final int TYPE_STATUS = 2;
    private static final int TYPE_UNKNOWN = 3;

    /**
     * Checks if two items are the same.
     *
     * @param oldItem the old DownloadListItem
     * @param newItem the new DownloadListItem
     * @return true if the items are the same, false otherwise
     */
    @Override
    public boolean areItemsTheSame(TikDownloadVideoItem oldItem, TikDownloadVideoItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Video rows match by download id, so a row whose status or progress changed is kept as
        // the same row and updated in place. Any other row type falls back to equals.
        return (oldItem instanceof TikDownloadVideoItem.VideoItem && newItem instanceof TikDownloadVideoItem.VideoItem) ? Intrinsics.areEqual(((TikDownloadVideoItem.VideoItem) oldItem).info.id, ((TikDownloadVideoItem.VideoItem) newItem).info.id) : Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Returns the change payload ID for the given old and new items.
     *
     * @param oldItem the old item
     * @param newItem the new item
     * @return the change payload ID
     */
    @Override
    public Object getChangePayload(TikDownloadVideoItem oldItem, TikDownloadVideoItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof TikDownloadVideoItem.VideoItem) && (newItem instanceof TikDownloadVideoItem.VideoItem)) {
            TikDownloadInfo oldInfo = ((TikDownloadVideoItem.VideoItem) oldItem).info;
            TikDownloadInfo newInfo = ((TikDownloadVideoItem.VideoItem) newItem).info;
            // Status is checked before progress, so a change in both reports TYPE_STATUS.
            // TYPE_UNKNOWN means neither differs even though the contents were reported as
            // changed.
            return oldInfo.status != newInfo.status ? TYPE_STATUS : DownloadHelper.getTotalProgress(oldInfo) != DownloadHelper.getTotalProgress(newInfo) ? TYPE_PROGRESS : TYPE_UNKNOWN;
        }
        // A null payload makes RecyclerView rebind the whole row.
        return null;
    }

    /**
     * Checks if the contents of two items are the same.
     *
     * @param oldItem the old DownloadListItem
     * @param newItem the new DownloadListItem
     * @return true if the contents are the same, false otherwise
     */
    @Override
    public boolean areContentsTheSame(TikDownloadVideoItem oldItem, TikDownloadVideoItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
