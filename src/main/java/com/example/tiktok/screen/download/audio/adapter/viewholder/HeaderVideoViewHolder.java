/*
 * Holds one header row of the download audio list and sets its title from the header item's flag.
 * The row's views come from the inflated binding passed in, and its root becomes the holder's item
 * view.
 */
package com.example.tiktok.screen.download.audio.adapter.viewholder;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tiktok.databinding.DownloadAudioHeaderBinding;
import com.tiktokdownloader.downloadnotwatermark.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.example.tiktok.screen.download.audio.data.TikDownloadAudioItem;

public final class HeaderVideoViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);

    private final DownloadAudioHeaderBinding binding;

    public HeaderVideoViewHolder(DownloadAudioHeaderBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bindView(TikDownloadAudioItem.HeaderItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The string is looked up from the row view's own context on each bind. A true flag shows
        // the downloading text and a false flag the downloaded text, so one holder type serves
        // both section headers.
        if (item.isDownloading) {
            binding.title.setText(binding.getRoot().getContext().getString(R.string.downloading));
        } else {
            binding.title.setText(binding.getRoot().getContext().getString(R.string.downloaded));
        }
    }

    /**
     * The companion has no fields or methods beyond its constructor, and that constructor ignores
     * its marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
