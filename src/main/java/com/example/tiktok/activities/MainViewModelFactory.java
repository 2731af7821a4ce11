/*
 * Creates the main activity's view model and hands it the download manager given to this factory;
 * a request for any other class throws IllegalArgumentException.
 */
package com.example.tiktok.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.download.TikDownloadManager;

public final class MainViewModelFactory implements ViewModelProvider.Factory {

    private final TikDownloadManager downloadManager;

   public MainViewModelFactory(TikDownloadManager downloadManager) {
       this.downloadManager = downloadManager;
   }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype of MainActivityViewModel.
        if (modelClass.isAssignableFrom(MainActivityViewModel.class)) {
            return (T)new MainActivityViewModel(this.downloadManager);
        }
        else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

}
