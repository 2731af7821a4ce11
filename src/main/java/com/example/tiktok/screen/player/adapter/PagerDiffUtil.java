/*
 * Compares two lists of TikDownloadInfo for a RecyclerView DiffUtil pass. Items match when their
 * url fields are equal, and every matched pair counts as unchanged content. The diff therefore
 * yields only inserts, removals and moves, never change updates.
 */
package com.example.tiktok.screen.player.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.example.tiktok.downloader.data.TikDownloadInfo;

public final class PagerDiffUtil extends DiffUtil.Callback {
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual treats two null urls as equal, so items that have no url all match
        // each other.
        return Intrinsics.areEqual(oldList.get(oldItemPosition).url, newList.get(newItemPosition).url);
    }

    public PagerDiffUtil(List<TikDownloadInfo> oldList, List<TikDownloadInfo> newList){
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    private final List<TikDownloadInfo> oldList;
    private final List<TikDownloadInfo> newList;

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }
}
