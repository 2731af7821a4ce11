/*
 * Tells the RecyclerView diff how rows of the download audio list relate. Two audio entries count
 * as the same row when their download info ids match; any other pair, such as headers, must be
 * equal as whole objects. For two matching audio entries, getChangePayload gives the adapter a
 * small code so it can update only part of a row.
 */
package com.example.tiktok.screen.download.audio.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.example.tiktok.downloader.data.TikDownloadInfo;
import kotlin.jvm.internal.Intrinsics;
import com.example.tiktok.screen.download.audio.data.TikDownloadAudioItem;
import app.util.DownloadHelper;

public final class AudioDiffUtils extends DiffUtil.ItemCallback<TikDownloadAudioItem> {
    @Override
    public boolean areItemsTheSame(TikDownloadAudioItem oldItem, TikDownloadAudioItem newItem) {
        // Only the id is compared, so a download whose state or progress moves stays the same row
        // and gets a change rather than a remove and an insert.
        if (oldItem instanceof TikDownloadAudioItem.AudioItem && newItem instanceof TikDownloadAudioItem.AudioItem) {
            return Intrinsics.areEqual(((TikDownloadAudioItem.AudioItem) oldItem).info.id, ((TikDownloadAudioItem.AudioItem) newItem).info.id);
        }

        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(TikDownloadAudioItem oldItem, TikDownloadAudioItem newItem) {
        if (oldItem instanceof TikDownloadAudioItem.AudioItem && newItem instanceof TikDownloadAudioItem.AudioItem) {
            TikDownloadInfo oldInfo = ((TikDownloadAudioItem.AudioItem) oldItem).info;
            TikDownloadInfo newInfo = ((TikDownloadAudioItem.AudioItem) newItem).info;

            // Payload codes for the adapter: state changed, progress changed, anything else
            if (oldInfo.state != newInfo.state) {
                // State is checked before progress, so an entry whose state and progress both
                // changed yields 4, not 3.
                return 4;
            } else if (DownloadHelper.getTotalProgress(oldInfo) != DownloadHelper.getTotalProgress(newInfo)) {
                // For example, with the same state and total progress going from 40 to 60, the
                // result is 3.
                return 3;
            } else {
                return 5;
            }
        } else {
            // No payload for non-audio pairs means the adapter rebinds such a row in full.
            return null;
        }
    }

    @Override
    public boolean areContentsTheSame(TikDownloadAudioItem oldItem, TikDownloadAudioItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
