/*
 * A three-argument coroutine step that merges one event into the download list. invoke makes a
 * fresh instance, stores the list in L$0 and the event in L$1, and runs invokeSuspend right away.
 * invokeSuspend finds the item whose downloadId matches a BaseDownloadTask or TikRemoveTask event
 * and replaces it in the list with a copy carrying the event's values. It then recomputes that
 * item's status and returns a new list of the items whose status isn't IDLE.
 */
package app.download;

import com.example.tiktok.downloader.data.TikDownloadInfo;
import com.example.tiktok.downloader.data.DownloadStatus;
import app.util.DownloadHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.liulishuo.filedownloader.BaseDownloadTask;
import remover.DownloadUtils;
import remover.TikRemoveTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(
        c = "com.example.tiktok.downloader.TikDownloadManagerImpl$mergeWithDownload$3",
        f = "TikDownloadManagerImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MergeWithDownloadContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Object L$0;
   public Object L$1;

   public MergeWithDownloadContinuation(Continuation<? super MergeWithDownloadContinuation> continuation) {
      // The arity 3 matches the three arguments taken by invoke.
      super(3, (Continuation) continuation);
   }

   @Override
   public Object invoke(Object items, Object event, Object continuation) {
      ArrayList list = (ArrayList) items;
      Continuation outerContinuation = (Continuation) continuation;
      // A new instance per call gives each call its own L$0 and L$1.
      MergeWithDownloadContinuation c = new MergeWithDownloadContinuation(outerContinuation);
      c.L$0 = list;
      c.L$1 = event;
      return c.invokeSuspend(Unit.INSTANCE);
   }

   // Applies the progress of a download or remove event to the matching item and drops idle items.
   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if result holds a failure; on success the value isn't used further.
      ResultKt.throwOnFailure(result);
      ArrayList items = (ArrayList) this.L$0;
      Object event = this.L$1;
      // Only a BaseDownloadTask or TikRemoveTask event changes an item; any other event skips straight to
      // the idle filter.
      boolean isDownloadTask = event instanceof BaseDownloadTask;
      // -1 means no matching item. It stays -1 when the event is neither kind or no id matches,
      // and then the list is only filtered.
      int index = -1;
      update: {
         TikDownloadInfo oldItem;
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
            Iterator iterator = items.iterator();
            int position = 0;
            while (iterator.hasNext()) {
               if (((TikDownloadInfo) iterator.next()).downloadId == ((TikRemoveTask) event).downloadId) {
                  index = position;
                  break;
               }
               position++;
            }
            if (index < 0) {
               break update;
            }
            oldItem = (TikDownloadInfo) items.get(index);
            Intrinsics.checkNotNullExpressionValue(oldItem, "oldItem");
            // A remove event sets the status and byte counts to 0 and carries the task's
            // executionId and computed percent as progress.
            downloadStatus = 0;
            soFarBytes = 0L;
            totalBytes = 0L;
            TikRemoveTask removeTask = (TikRemoveTask) event;
            progress = removeTask.executionId;
            progressPercent = DownloadUtils.progressPercent(removeTask);
            mask = 65535;
         } else {
            Iterator iterator = items.iterator();
            int position = 0;
            while (iterator.hasNext()) {
               if (((TikDownloadInfo) iterator.next()).downloadId == ((BaseDownloadTask) event).getId()) {
                  index = position;
                  break;
               }
               position++;
            }
            if (index < 0) {
               break update;
            }
            oldItem = (TikDownloadInfo) items.get(index);
            Intrinsics.checkNotNullExpressionValue(oldItem, "oldItem");
            BaseDownloadTask task = (BaseDownloadTask) event;
            downloadStatus = task.getStatus();
            soFarBytes = task.getSmallFileSoFarBytes();
            totalBytes = task.getSmallFileTotalBytes();
            // A download event carries the task's status and byte counts, with progress and
            // percent set to 0; each branch passes its own mask to copy.
            progress = 0L;
            progressPercent = 0;
            mask = 204799;
         }
         TikDownloadInfo updated = TikDownloadInfo.copy(oldItem, null, 0, null, null, null, null, 0L, null, null, false, 0L, false, null,
                 downloadStatus, soFarBytes, totalBytes, progress, progressPercent, mask);
         DownloadHelper.updateStatus(updated);
         // The updated item replaces the old one in the list that was passed in, so the caller's
         // list changes as well as the returned one.
         items.set(index, updated);
      }
      // Items whose recomputed status is IDLE are left out of the result, including the item just
      // updated.
      Collection filtered = new ArrayList<>();
      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
         Object item = iterator.next();
         if (((TikDownloadInfo) item).status != DownloadStatus.IDLE) {
            filtered.add(item);
         }
      }
      return filtered;
   }
}
