/*
 * Passes the activity view model, download manager, item index and application into each new
 * VideoPlayerFragmentViewModel, which has no no-argument constructor that a default factory could
 * call.
 */
package com.example.tiktok.screen.player;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.tiktok.activities.VideoPlayerActivityViewModel;

import app.download.TikDownloadManager;

public final class VideoPlayerFragmentFactory implements ViewModelProvider.Factory {

    /**
     * Index into the activity view model's download list, passed on unchanged to the view model.
     */
    private final int currentIndex;

    private final VideoPlayerActivityViewModel activityViewModel;

    private final TikDownloadManager downloadManager;

    private final Application app;

    public VideoPlayerFragmentFactory(VideoPlayerActivityViewModel activityViewModel, TikDownloadManager downloadManager,
            int currentIndex, Application app) {
        this.activityViewModel = activityViewModel;
        this.downloadManager = downloadManager;
        this.currentIndex = currentIndex;
        this.app = app;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts VideoPlayerFragmentViewModel and its supertypes, such as
        // ViewModel; any other requested class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(VideoPlayerFragmentViewModel.class)) {
            return (T) new VideoPlayerFragmentViewModel(this.activityViewModel, this.downloadManager, this.currentIndex, this.app);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
