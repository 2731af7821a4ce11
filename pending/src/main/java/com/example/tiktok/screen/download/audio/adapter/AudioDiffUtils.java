package com.example.tiktok.screen.download.audio.adapter;

import androidx.recyclerview.widget.DiffUtil;

import download.DownloadInfo;
import kotlin.jvm.internal.Intrinsics;
import listitem.DownloadListItem;
import app.util.DownloadHelper;

public final class AudioDiffUtils extends DiffUtil.ItemCallback<DownloadListItem> {
    @Override
    public boolean areItemsTheSame(DownloadListItem oldItem, DownloadListItem newItem) {
        // Downloads match by info id, so a state or progress change updates the same row instead
        // of replacing it. Headers and other items match only when fully equal.
        if (oldItem instanceof DownloadListItem.Download && newItem instanceof DownloadListItem.Download) {
            return Intrinsics.areEqual(((DownloadListItem.Download) oldItem).info.id, ((DownloadListItem.Download) newItem).info.id);
        }

        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(DownloadListItem oldItem, DownloadListItem newItem) {
        // DiffUtil asks for a payload only for the same item with changed contents. State is
        // checked first, so a change in both state and progress gives 4.
        if (oldItem instanceof DownloadListItem.Download && newItem instanceof DownloadListItem.Download) {
            DownloadInfo oldInfo = ((DownloadListItem.Download) oldItem).info;
            DownloadInfo newInfo = ((DownloadListItem.Download) newItem).info;

            // Payload codes for the adapter: state changed, progress changed, anything else
            if (oldInfo.state != newInfo.state) {
                return 4;
            } else if (DownloadHelper.getTotalProgress(oldInfo) != DownloadHelper.getTotalProgress(newInfo)) {
                return 3;
            } else {
                return 5;
            }
        } else {
            // No payload, so the adapter rebinds the whole row.
            return null;
        }
    }

    @Override
    public boolean areContentsTheSame(DownloadListItem oldItem, DownloadListItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
