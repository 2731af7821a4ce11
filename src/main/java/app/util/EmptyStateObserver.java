/*
 * Lets a single Observer class serve five fragments. Each constructor stores its fragment along
 * with a fixed tag. onChanged switches on that tag, casts the fragment and the posted value back,
 * and calls that fragment's static handler. The download screen takes NotificationEvent values and
 * the other four take Boolean.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.tiktok.screen.download.DownloadFragment;
import com.example.tiktok.screen.download.audio.AudioFragment;
import com.example.tiktok.screen.download.video.VideoFragment;
import com.example.tiktok.screen.share.audio.ShareAudioFragment;
import com.example.tiktok.screen.share.video.ShareVideoFragment;

// Forwards LiveData changes to the screen chosen by index.
public final class EmptyStateObserver implements Observer {
   /** Set by the constructor overload, one per screen type, so it always matches target. */
   public final int index;
   /**
    * Typed as Object so one field can hold any of the five fragment types; the casts in onChanged
    * depend on index.
    */
   public final Object target;

   public EmptyStateObserver(DownloadFragment target) {
      this.index = 0;
      this.target = target;
   }

   public EmptyStateObserver(AudioFragment target) {
      this.index = 1;
      this.target = target;
   }

   public EmptyStateObserver(VideoFragment target) {
      this.index = 2;
      this.target = target;
   }

   public EmptyStateObserver(ShareAudioFragment target) {
      this.index = 3;
      this.target = target;
   }

   public EmptyStateObserver(ShareVideoFragment target) {
      this.index = 4;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      // Each case casts value to the type its handler takes, so the observed LiveData must emit
      // that type or a ClassCastException is thrown. The default branch serves index 4, the only
      // value left after the constructors.
      switch (this.index) {
         case 0:
            DownloadFragment.selectTabFromState((DownloadFragment) this.target, (NotificationEvent) value);
            return;
         case 1:
            AudioFragment.updateEmptyState((AudioFragment) this.target, (Boolean) value);
            return;
         case 2:
            VideoFragment.onEmptyChanged((VideoFragment) this.target, (Boolean) value);
            return;
         case 3:
            ShareAudioFragment.updatePlaying((ShareAudioFragment) this.target, (Boolean) value);
            return;
         default:
            ShareVideoFragment.onLoadingChanged((ShareVideoFragment) this.target, (Boolean) value);
      }
   }
}
