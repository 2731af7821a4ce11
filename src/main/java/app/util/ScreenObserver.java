/*
 * Adapts one of eight screens to the LiveData Observer interface. Each constructor takes a
 * different screen type and records a matching index, and onChanged uses that index to cast target
 * back and call a static handler on that screen's class with the new value. index and target are
 * set together and never change, so the cast of target always matches its branch.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.tiktok.activities.MainActivity;
import com.example.tiktok.screen.download.DownloadFragment;
import com.example.tiktok.screen.download.audio.AudioFragment;
import com.example.tiktok.screen.download.image.ImageFragment;
import com.example.tiktok.screen.download.video.VideoFragment;
import com.example.tiktok.screen.main.MainFragment;
import com.example.tiktok.screen.player.VideoPlayerFragment;
import com.example.tiktok.screen.share.video.ShareVideoFragment;

import java.util.List;

import com.example.tiktok.downloader.data.TikDownloadInfo;

// Forwards LiveData changes to the screen chosen by index.
public final class ScreenObserver implements Observer {
   /**
    * Ranges from 0 to 7, one value per constructor, and picks both the handler and the type the
    * observed value must have.
    */
   public final int index;
   public final Object target;

   public ScreenObserver(MainActivity target) {
      this.index = 0;
      this.target = target;
   }

   public ScreenObserver(DownloadFragment target) {
      this.index = 1;
      this.target = target;
   }

   public ScreenObserver(AudioFragment target) {
      this.index = 2;
      this.target = target;
   }

   public ScreenObserver(ImageFragment target) {
      this.index = 3;
      this.target = target;
   }

   public ScreenObserver(VideoFragment target) {
      this.index = 4;
      this.target = target;
   }

   public ScreenObserver(MainFragment target) {
      this.index = 5;
      this.target = target;
   }

   public ScreenObserver(VideoPlayerFragment target) {
      this.index = 6;
      this.target = target;
   }

   public ScreenObserver(ShareVideoFragment target) {
      this.index = 7;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      // The value is cast per branch to NotificationEvent, Boolean, List, String or TikDownloadInfo,
      // depending on index. Observing a LiveData of another type throws ClassCastException.
      int index = this.index;
      // Index 0 is tested first and 1 next, then the nested checks handle 2 to 6. Only index 7,
      // which only the ShareVideoFragment constructor sets, falls through to the last call.
      if (index != 0) {
         if (index != 1) {
            if (index == 2) {
               AudioFragment.openAudioFromEvent((AudioFragment)this.target, (NotificationEvent)value);
               return;
            }

            if (index == 3) {
               ImageFragment.dispatchEmpty((ImageFragment)this.target, (Boolean)value);
               return;
            }

            if (index == 4) {
               VideoFragment.onListItemChanged((VideoFragment)this.target, (List)value);
               return;
            }

            if (index == 5) {
               MainFragment.onNotificationAction((MainFragment)this.target, (NotificationEvent)value);
               return;
            }

            if (index == 6) {
               VideoPlayerFragment.forwardTitle((VideoPlayerFragment)this.target, (String)value);
               return;
            }

            ShareVideoFragment.onVideoInfoChanged((ShareVideoFragment)this.target, (TikDownloadInfo)value);
         } else {
            // Index 1 expects a Boolean value.
            DownloadFragment.expandAppBarOnNotify((DownloadFragment)this.target, (Boolean)value);
         }
      } else {
         // MainActivity and ShareVideoFragment both expect a TikDownloadInfo value here.
         MainActivity.onShowRate((MainActivity)this.target, (TikDownloadInfo)value);
      }

   }
}
