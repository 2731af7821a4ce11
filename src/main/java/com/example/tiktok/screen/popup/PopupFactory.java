/*
 * Builds PopupCatcherViewModel instances for a ViewModelProvider from the four dependencies given
 * to the constructor, and rejects every other requested class.
 */
package com.example.tiktok.screen.popup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import catcher.Catcher;

import app.download.TikDownloadManager;

import kotlin.jvm.internal.Intrinsics;

import app.files.FileOperations;

public final class PopupFactory implements ViewModelProvider.Factory {
    private final FileOperations imageResource;
    private final Catcher catcher;
    private final TikDownloadManager downloadManager;
    private final Application app;

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The check is modelClass.isAssignableFrom(PopupCatcherViewModel). A request for
        // PopupCatcherViewModel or any supertype, such as ViewModel itself, passes; an unrelated
        // class gets an IllegalArgumentException.
        if (!modelClass.isAssignableFrom(PopupCatcherViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            // Each call creates a new instance; keeping one instance per store is left to the
            // provider.
            return (T) new PopupCatcherViewModel(this.imageResource, this.catcher, this.downloadManager, this.app);
        }
    }

    public PopupFactory(@NonNull FileOperations imageResource, @NonNull Catcher catcher, @NonNull TikDownloadManager downloadManager, @NonNull Application app) {
        Intrinsics.checkNotNullParameter(imageResource, "imageResource");
        Intrinsics.checkNotNullParameter(catcher, "catcher");
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(app, "app");
        this.imageResource = imageResource;
        this.catcher = catcher;
        this.downloadManager = downloadManager;
        this.app = app;
    }
}
