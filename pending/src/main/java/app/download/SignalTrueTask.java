package app.download;

import ud.e_2;

public final class SignalTrueTask extends e_2 {
   public final DownloadManagerImpl manager;

   public SignalTrueTask(DownloadManagerImpl manager) {
      this.manager = manager;
   }

   /**
    * Nothing happens here; only b changes the manager's state.
    */
   @Override
   public void c() {
   }

   // Marks the manager as connected.
   @Override
   public void b() {
      this.manager.connected.t(Boolean.TRUE);
   }
}
