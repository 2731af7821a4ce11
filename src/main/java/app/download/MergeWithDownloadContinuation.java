package app.download;

import ag.l_2;
import app.model.DownloadInfo;
import app.model.DownloadStatus;
import app.util.DownloadHelper;
import dg.d_2;
import fg.e_2;
import fg.i_2;
import g9.t2_2;
import kg.q_2;
import remover.DownloadUtils;
import remover.TikRemoveTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@e_2(
        c = "com.example.tiktok.downloader.TikDownloadManagerImpl$mergeWithDownload$3",
        f = "TikDownloadManagerImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MergeWithDownloadContinuation extends i_2 implements q_2 {
   public Object L$0;
   public Object L$1;

   public MergeWithDownloadContinuation(d_2<? super MergeWithDownloadContinuation> continuation) {
      super(3, (d_2) continuation);
   }

   // Each call builds a fresh instance holding the list and event, then runs it at once, so no
   // state leaks between events.
   @Override
   public Object d(Object items, Object event, Object continuation) {
      ArrayList list = (ArrayList) items;
      d_2 outerContinuation = (d_2) continuation;
      MergeWithDownloadContinuation c = new MergeWithDownloadContinuation(outerContinuation);
      c.L$0 = list;
      c.L$1 = event;
      return c.invokeSuspend(l_2.a);
   }

   // Applies the progress of a download or remove event to the matching item and drops idle items.
   @Override
   public final Object invokeSuspend(Object result) {
      t2_2.k(result);
      ArrayList items = (ArrayList) this.L$0;
      Object event = this.L$1;
      // Only a ud.a_2 or TikRemoveTask event changes an item; any other event skips straight to
      // the idle filter.
      boolean isDownloadTask = event instanceof ud.a_2;
      int index = -1;
      update: {
         DownloadInfo oldItem;
         byte downloadStatus;
         long soFarBytes;
         long totalBytes;
         long progress;
         int progressPercent;
         int mask;
         if (!isDownloadTask) {
            if (!(event instanceof TikRemoveTask)) {
               break update;
            }
            // Only the first item with a matching downloadId is updated; no match leaves the list
            // as it was.
            Iterator iterator = items.iterator();
            int position = 0;
            while (iterator.hasNext()) {
               if (((DownloadInfo) iterator.next()).downloadId == ((TikRemoveTask) event).id) {
                  index = position;
                  break;
               }
               position++;
            }
            if (index < 0) {
               break update;
            }
            oldItem = (DownloadInfo) items.get(index);
            lg.i_2.d(oldItem, "oldItem");
            // A remove event zeroes status and byte counts and carries its own progress; a
            // download event below does the opposite.
            downloadStatus = 0;
            soFarBytes = 0L;
            totalBytes = 0L;
            TikRemoveTask removeTask = (TikRemoveTask) event;
            progress = removeTask.progress;
            progressPercent = DownloadUtils.progressPercent(removeTask);
            mask = 65535;
         } else {
            Iterator iterator = items.iterator();
            int position = 0;
            while (iterator.hasNext()) {
               if (((DownloadInfo) iterator.next()).downloadId == ((ud.a_2) event).getId()) {
                  index = position;
                  break;
               }
               position++;
            }
            if (index < 0) {
               break update;
            }
            oldItem = (DownloadInfo) items.get(index);
            lg.i_2.d(oldItem, "oldItem");
            ud.a_2 task = (ud.a_2) event;
            downloadStatus = task.a();
            soFarBytes = task.i();
            totalBytes = task.m();
            progress = 0L;
            progressPercent = 0;
            mask = 204799;
         }
         DownloadInfo updated = DownloadInfo.copy(oldItem, null, 0, null, null, null, null, 0L, null, null, false, 0L, false, null,
                 downloadStatus, soFarBytes, totalBytes, progress, progressPercent, mask);
         DownloadHelper.updateStatus(updated);
         // The incoming list is changed in place, so the caller's list also holds the updated
         // copy.
         items.set(index, updated);
      }
      // Filtering runs after the update, so the status left by DownloadHelper.updateStatus decides
      // whether the updated item survives.
      Collection filtered = new ArrayList<>();
      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
         Object item = iterator.next();
         if (((DownloadInfo) item).status != DownloadStatus.IDLE) {
            filtered.add(item);
         }
      }
      return filtered;
   }
}
