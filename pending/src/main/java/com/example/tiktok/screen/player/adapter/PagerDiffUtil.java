package com.example.tiktok.screen.player.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.util.collections.i_2;

import com.example.tiktok.downloader.data.TikDownloadInfo;

/**
 * Items are matched by url only, and every matched pair counts as unchanged, so a diff yields only
 * inserts, removes and moves.
 */
public final class PagerDiffUtil extends DiffUtil.Callback {
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return i_2.a(oldList.get(oldItemPosition).url, newList.get(newItemPosition).url);
    }

    public PagerDiffUtil(List<TikDownloadInfo> oldList, List<TikDownloadInfo> newList){
        i_2.e(oldList, "oldList");
        i_2.e(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    private final List<TikDownloadInfo> oldList;
    private final List<TikDownloadInfo> newList;

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Always true, so an item kept at the same url never receives a change notification.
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
