/*
 * Builds the home screen's view model for the lifecycle library's provider. The factory holds the
 * file operations, catcher, download manager and application given to its constructor, and hands
 * those same four instances to each HomeViewModel it creates.
 */
package com.example.tiktok.screen.home;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.download.TikDownloadManager;

import kotlin.jvm.internal.Intrinsics;

import catcher.Catcher;

import app.files.FileOperations;

public final class HomeFactory implements ViewModelProvider.Factory {
    private final Application app;
    private final Catcher catcher;
    private final TikDownloadManager downloadManager;
    private final FileOperations imageResource;

    public HomeFactory(FileOperations fileOperations, Catcher catcher, TikDownloadManager tikDownloadManager, Application application) {
        Intrinsics.checkNotNullParameter(fileOperations, "imageResource");
        Intrinsics.checkNotNullParameter(catcher, "catcher");
        Intrinsics.checkNotNullParameter(tikDownloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(application, "app");
        this.imageResource = fileOperations;
        this.catcher = catcher;
        this.downloadManager = tikDownloadManager;
        this.app = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom accepts HomeViewModel itself or any supertype of it, such as ViewModel.
        // Any other requested class ends in IllegalArgumentException instead of a view model.
        if (cls.isAssignableFrom(HomeViewModel.class)) {
            // The cast is unchecked. It holds because the test above proved that T is
            // HomeViewModel or one of its supertypes.
            return (T) new HomeViewModel(this.imageResource, this.catcher, this.downloadManager, this.app);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
