/*
 * Builds the ShareVideoViewModel for a ViewModelProvider. It passes the model the download
 * manager, application and video id given to this factory, because the model cannot be built
 * without those constructor arguments.
 */
package com.example.tiktok.screen.share.video;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.download.TikDownloadManager;

import kotlin.jvm.internal.Intrinsics;

public final class ShareVideoFactory implements ViewModelProvider.Factory {
   private final Application app;
   private final TikDownloadManager downloadManager;
   private final String videoId;

   public ShareVideoFactory(TikDownloadManager tikDownloadManager, Application application, String videoId) {
      Intrinsics.checkNotNullParameter(tikDownloadManager, "downloadManager");
      Intrinsics.checkNotNullParameter(application, "app");
      Intrinsics.checkNotNullParameter(videoId, "videoId");
      this.downloadManager = tikDownloadManager;
      this.app = application;
      this.videoId = videoId;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> clazz) {
      Intrinsics.checkNotNullParameter(clazz, "modelClass");
      // The request is accepted for ShareVideoViewModel or any class it can be assigned to, such
      // as ViewModel itself. Every other class ends in IllegalArgumentException.
      if (clazz.isAssignableFrom(ShareVideoViewModel.class)) {
         return (T) new ShareVideoViewModel(this.downloadManager, this.app, this.videoId);
      }
      throw new IllegalArgumentException("Unknown ViewModel class");
   }
}
