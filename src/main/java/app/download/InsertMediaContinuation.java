package app.download;

import dg.d_2;
import fg.c_2;
import fg.e_2;

@e_2(
   c = "com.example.tiktok.downloader.TikDownloadManagerImpl",
   f = "TikDownloadManagerImpl.kt",
   l = {355, 359},
   m = "insertMedia"
)
public final class InsertMediaContinuation extends c_2 {
   public Object L$0;
   public Object L$1;

   public Object result;
   public int label;

   public final DownloadManagerImpl this$0;

   public InsertMediaContinuation(DownloadManagerImpl manager, d_2<? super InsertMediaContinuation> continuation) {
      super((d_2) continuation);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR keeps the lower bits of label and sets the top bit before insertMedia is re-entered
      // with this object and a null argument.
      this.label |= Integer.MIN_VALUE;
      return DownloadManagerImpl.insertMedia(this.this$0, null, this);
   }
}
