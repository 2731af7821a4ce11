/*
 * A single class observes two of the fragment's streams. The kind fixed at construction routes
 * each value to either the loading or the duration update.
 */
package observer;

import androidx.lifecycle.Observer;

import com.example.tiktok.screen.share.audio.ShareAudioFragment;

// Forwards the share-audio sheet's loading (kind 0) and duration (kind 1) to the fragment.
public final class ShareAudioObserver implements Observer<Object> {
   public final ShareAudioFragment target;
   public final int kind;

   public ShareAudioObserver(ShareAudioFragment target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void onChanged(Object value) {
      if (kind == 0) {
         ShareAudioFragment.updateLoading(target, (Boolean) value);
      } else {
         ShareAudioFragment.updateDuration(target, (Long) value);
      }
   }
}
