/*
 * Compares image paths for list diffing. A path is both its own identity and its own content, so
 * both checks are plain string equality, and a changed path counts as a removal plus an insertion
 * rather than an update.
 */
package com.example.tiktok.screen.download.image.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDiffUtils extends DiffUtil.ItemCallback<String> {
    @Override 
    public boolean areContentsTheSame(String oldItem, String newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(newItem, oldItem);
    }

    @Override 
    public boolean areItemsTheSame(String oldItem, String newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(newItem, oldItem);
    }
}
