/*
 * Binds one downloaded image path into a grid cell. bindView loads the image from the path into
 * the cell's image view and puts a click listener on the click overlay, built from this holder and
 * the path. onClickBound and onImageClick forward a holder's path to the listener that the adapter
 * passed in.
 */
package com.example.tiktok.screen.download.image.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.insets.ViewExtensionsKt;
import app.ui.BindingClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.example.tiktok.databinding.DownloadImageItemBinding;

import kotlin.jvm.functions.Function1;

public final class DownloadImageViewHolder extends RecyclerView.ViewHolder {
    
    private final DownloadImageItemBinding binding;

    /**
     * Called with the image path on each tap; its return value is ignored.
     */
    private final Function1<String, Unit> listener;

    public static final Companion Companion = new Companion(null);

    public DownloadImageViewHolder(DownloadImageItemBinding binding, Function1<? super String, Unit> listener) {
        super(binding.getRoot());
        this.binding = binding;
        // The cast only narrows the generic wildcard, and the listener is still only ever invoked
        // with a String path.
        this.listener = (Function1<String, Unit>) listener;
    }

    public final void bindView(String imagePath) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        AppCompatImageView appCompatImageView = this.binding.image;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.image");
        ViewExtensionsKt.loadImage(appCompatImageView, imagePath);
        // A fresh click listener is set on every bind and replaces the one from the cell's
        // previous path, so a recycled cell reports the path it shows now.
        this.binding.clickBound.setOnClickListener(new BindingClickListener(this, imagePath));
    }

    /**
     * Static entry taking the holder as first argument; it forwards the click unchanged to
     * onImageClick.
     */
    public static void onClickBound(DownloadImageViewHolder holder, String imagePath, View view) {
        onImageClick(holder, imagePath, view);
    }

    private static final void onImageClick(DownloadImageViewHolder downloadImageViewHolder, String imagePath, View view) {
        Intrinsics.checkNotNullParameter(downloadImageViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(imagePath, "$imagePath");
        downloadImageViewHolder.listener.invoke(imagePath);
    }

    /**
     * Has no members, and the constructor ignores its marker argument; ImageAdapter only
     * null-checks this instance before building holders.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
