/*
 * A single class serves two of the fragment's LiveData streams. The kind chosen at construction
 * decides which static fragment method receives each value.
 */
package observer;

import androidx.lifecycle.Observer;

import com.example.tiktok.downloader.data.TikDownloadInfo;
import com.example.tiktok.screen.share.audio.ShareAudioFragment;

// Forwards the share-audio sheet's track (kind 0) and play position (kind 1) to the fragment.
public final class ShareAudioInfoObserver implements Observer<Object> {
   public final ShareAudioFragment target;
   public final int kind;

   public ShareAudioInfoObserver(ShareAudioFragment target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void onChanged(Object value) {
      if (kind == 0) {
         ShareAudioFragment.updateAudio(target, (TikDownloadInfo) value);
      } else {
         ShareAudioFragment.updateProgress(target, (Long) value);
      }
   }
}
