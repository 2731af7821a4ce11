/*
 * Creates the video player's view model from a download manager and a video id, both fixed when
 * the factory is constructed; a request for any other view model class throws
 * IllegalArgumentException.
 */
package com.example.tiktok.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.download.TikDownloadManager;

public final class VideoPlayerActivityFactory implements ViewModelProvider.Factory {

    private final TikDownloadManager downloadManager;

    private final String videoId;

   public VideoPlayerActivityFactory(TikDownloadManager downloadManager, String videoId) {
       this.downloadManager = downloadManager;
       this.videoId = videoId;
   }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Every instance this factory creates gets the same manager and id.
        if (modelClass.isAssignableFrom(VideoPlayerActivityViewModel.class)) {
            return (T)new VideoPlayerActivityViewModel(this.downloadManager,this.videoId);
        }
        else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

}
