/*
 * Builds ShareAudioViewModel from a download manager, an audio id and an auto-play flag captured
 * at construction; ShareAudioFragment creates this factory lazily from its navigation arguments.
 */
package com.example.tiktok.screen.share.audio;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.download.TikDownloadManager;

import kotlin.jvm.internal.Intrinsics;

public final class ShareAudioFactory implements ViewModelProvider.Factory {
   private final TikDownloadManager downloadManager;
   private final String audioId;
   private final boolean isAutoPlay;

   /**
    * downloadManager and audioId are null-checked; isAutoPlay is a primitive and needs no check.
    */
   public ShareAudioFactory(TikDownloadManager downloadManager, String audioId, boolean isAutoPlay) {
      Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
      Intrinsics.checkNotNullParameter(audioId, "audioId");
      this.downloadManager = downloadManager;
      this.audioId = audioId;
      this.isAutoPlay = isAutoPlay;
   }

   @NonNull
   @Override
   public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // Any requested class that ShareAudioViewModel can be assigned to is served, including
      // ViewModel; every other class throws IllegalArgumentException.
      if (modelClass.isAssignableFrom(ShareAudioViewModel.class)) {
         return (T)(new ShareAudioViewModel(this.downloadManager, this.audioId, this.isAutoPlay));
      } else {
         throw new IllegalArgumentException("Unknown ViewModel class");
      }
   }
}
