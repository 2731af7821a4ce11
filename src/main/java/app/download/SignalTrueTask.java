package app.download;

import com.example.tiktok.downloader.TikDownloadManagerImpl;
import com.liulishuo.filedownloader.FileDownloadConnectListener;

public final class SignalTrueTask extends FileDownloadConnectListener {
   public final TikDownloadManagerImpl manager;

   public SignalTrueTask(TikDownloadManagerImpl manager) {
      this.manager = manager;
   }

   /**
    * Nothing happens here; only connected changes the manager's state.
    */
   @Override
   public void disconnected() {
   }

   // Marks the manager as connected.
   @Override
   public void connected() {
      this.manager.completedChannel.offer(Boolean.TRUE);
   }
}
