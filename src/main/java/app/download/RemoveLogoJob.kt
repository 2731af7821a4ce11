/*
 * Looks up the media for a download task by id and does nothing if none is found. If the media has
 * a logo, it queues a watermark removal built from the task's path and the media's path and
 * author, records it in the store and starts the remover. Otherwise it only updates the media's
 * file name.
 */
package app.download

import com.example.tiktok.downloader.TikDownloadManagerImpl
import com.liulishuo.filedownloader.BaseDownloadTask as DownloadTask
import remover.TikRemoveTask

class RemoveLogoJob(
    private val manager: TikDownloadManagerImpl,
    private val task: DownloadTask,
) {

    suspend fun removeLogoIfNeed() {
        val media = this.manager.getMediaById(task.id) ?: return

        if (media.hasLogo) {
            val watermarkRemover = this.manager.watermarkRemover
            val taskId = task.id

            val removal = TikRemoveTask(
                taskId,
                task.path,
                media.path,
                media.author,
                0L, 0, 0L, 0x70
            )

            watermarkRemover.pending.add(removal)
            watermarkRemover.store.onQueued(removal)
            watermarkRemover.startNext()
            // The early return keeps the logo path from reaching updateFileName.
            return
        }

        this.manager.updateFileName(media)
    }
}
