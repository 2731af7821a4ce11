package app.download

import app.download.model.DownloadInfo
import app.download.task.TaskMessage
import app.util.DownloadHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the upstream flow so every emitted list first gets its watermark-removal fields and status
 * refreshed.
 */
class MergedDownloadFlow(
    private val upstream: Flow<ArrayList<DownloadInfo>>,
    private val manager: TikDownloadManagerImpl,
) : Flow<ArrayList<DownloadInfo>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<DownloadInfo>>) {
        upstream.collect(MergedDownloadCollector(collector, manager))
    }

    private class MergedDownloadCollector(
        private val collector: FlowCollector<ArrayList<DownloadInfo>>,
        private val manager: TikDownloadManagerImpl,
    ) : FlowCollector<ArrayList<DownloadInfo>> {

        override suspend fun emit(value: ArrayList<DownloadInfo>) {
            value.forEach { media ->
                media.refresh()

                val notifier = this.manager.notifier
                if (media.needsWatermarkRemoval) {
                    val mediaId = media.downloadId
                    // A pending removal wins over an executing one with the same download id; with
                    // neither, executionId becomes -3 and progress 0.
                    val removal = notifier.pending.firstOrNull { it.downloadId == mediaId }
                        ?: notifier.executes.firstOrNull { it.downloadId == mediaId }

                    media.executionId = removal?.executionId ?: -3L
                    media.removeProgress = removal?.let { it.removalProgress } ?: 0
                }

                DownloadHelper.updateStatus(media)
            }

            val channel = this.manager.eventChannel
            channel.t(TaskMessage(""))

            // Downstream gets a new list instance, so changes to it don't touch the upstream list;
            // the elements are shared.
            val copy = ArrayList(value)
            collector.emit(copy)
        }
    }
}
