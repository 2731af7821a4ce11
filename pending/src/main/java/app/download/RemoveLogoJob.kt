package app.download

import app.download.task.DownloadTask
import remover.TikRemoveTask

class RemoveLogoJob(
    private val manager: TikDownloadManagerImpl,
    private val task: DownloadTask,
) {

    /**
     * Returns without action when no media has the task id. Media needing watermark removal is
     * queued, stored and started here, and skips updateFileName.
     */
    suspend fun removeLogoIfNeed() {
        val media = this.manager.getMediaById(task.id) ?: return

        if (media.needsWatermarkRemoval) {
            val notifier = this.manager.notifier
            val taskId = task.id

            val removal = TikRemoveTask(
                downloadId = taskId,
                videoPath = task.path,
                output = media.output,
                downloadTitle = media.author,
            )

            notifier.pending.add(removal)
            notifier.store.save(removal)
            notifier.startNext()
            return
        }

        TikDownloadManagerImpl.updateFileName(this.manager, media)
    }
}
