/*
 * Uses the same index-dispatch scheme as ScreenObserver for a different set of screens, including
 * ImagePreviewActivity and HomeFragment. The constructor type fixes index, and onChanged casts
 * target and the value, then calls that screen's static handler.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.tiktok.activities.ImagePreviewActivity;
import com.example.tiktok.screen.download.audio.AudioFragment;
import com.example.tiktok.screen.download.image.ImageFragment;
import com.example.tiktok.screen.download.video.VideoFragment;
import com.example.tiktok.screen.home.HomeFragment;
import com.example.tiktok.screen.main.MainFragment;
import com.example.tiktok.screen.player.VideoPlayerFragment;
import com.example.tiktok.screen.share.video.ShareVideoFragment;

import java.util.List;

// Forwards LiveData changes to the screen chosen by index.
public final class UiObserver implements Observer {
   /**
    * Set to 0 to 7 by the constructor used, so target always has the type its branch casts to.
    */
   public final int index;
   public final Object target;

   public UiObserver(ImagePreviewActivity target) {
      this.index = 0;
      this.target = target;
   }

   public UiObserver(AudioFragment target) {
      this.index = 1;
      this.target = target;
   }

   public UiObserver(ImageFragment target) {
      this.index = 2;
      this.target = target;
   }

   public UiObserver(VideoFragment target) {
      this.index = 3;
      this.target = target;
   }

   public UiObserver(HomeFragment target) {
      this.index = 4;
      this.target = target;
   }

   public UiObserver(MainFragment target) {
      this.index = 5;
      this.target = target;
   }

   public UiObserver(VideoPlayerFragment target) {
      this.index = 6;
      this.target = target;
   }

   public UiObserver(ShareVideoFragment target) {
      this.index = 7;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      // Expected value types are a List for indexes 0, 1 and 2, a NotificationEvent for 3, a
      // String for 4, 5 and 6, and a Boolean for 7; any other value throws ClassCastException.
      int index = this.index;
      if (index != 0) {
         if (index != 1) {
            if (index == 2) {
               ImageFragment.dispatchListItem((ImageFragment)this.target, (List)value);
               return;
            }

            if (index == 3) {
               VideoFragment.onNotificationAction((VideoFragment)this.target, (NotificationEvent)value);
               return;
            }

            if (index == 4) {
               HomeFragment.handleSharedText((HomeFragment)this.target, (String)value);
               return;
            }

            if (index == 5) {
               MainFragment.onShareOrClipboardUrl((MainFragment)this.target, (String)value);
               return;
            }

            if (index == 6) {
               VideoPlayerFragment.forwardUserName((VideoPlayerFragment)this.target, (String)value);
               return;
            }

            // Only index 7, set by the ShareVideoFragment constructor, reaches this call.
            ShareVideoFragment.onDismissChanged((ShareVideoFragment)this.target, (Boolean)value);
         } else {
            AudioFragment.submitAudioList((AudioFragment)this.target, (List)value);
         }
      } else {
         ImagePreviewActivity.updateImageList((ImagePreviewActivity)this.target, (List)value);
      }

   }
}
