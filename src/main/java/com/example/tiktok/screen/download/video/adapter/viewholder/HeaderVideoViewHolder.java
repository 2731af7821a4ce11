/*
 * Shows a section title in the download video list. The holder keeps the header layout's binding,
 * and on each bind it sets the title to the downloading or the downloaded string, depending on the
 * header item's flag.
 */
package com.example.tiktok.screen.download.video.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tiktok.databinding.DownloadVideoHeaderBinding;
import com.tiktokdownloader.downloadnotwatermark.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.example.tiktok.screen.download.video.data.TikDownloadVideoItem;

public final class HeaderVideoViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final DownloadVideoHeaderBinding itemBinding;

    public HeaderVideoViewHolder(DownloadVideoHeaderBinding downloadVideoHeaderBinding) {
        super(downloadVideoHeaderBinding.getRoot());
        Intrinsics.checkNotNullParameter(downloadVideoHeaderBinding, "itemBinding");
        this.itemBinding = downloadVideoHeaderBinding;
    }

    public final void bindView(TikDownloadVideoItem.HeaderItem headerItem) {
        Intrinsics.checkNotNullParameter(headerItem, "item");
        // The string is looked up through the item view's context on every bind. A holder reused
        // for the other section therefore switches its text instead of keeping the old one.
        this.itemBinding.title.setText(this.itemView.getContext().getString(headerItem.downloading ? R.string.downloading : R.string.downloaded));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
