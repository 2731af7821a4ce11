/*
 * Wraps an upstream flow of download lists so each list is refreshed before it reaches the
 * downstream collector. For every item the collector refreshes its state and updates its status.
 * For items with a logo, it also fills in watermark-removal state from the remover's pending or
 * executing queue. After the whole list is processed it posts one message on the manager's event
 * channel and then forwards a copy of the list.
 */
package app.download

import app.download.AppUtils.refreshDownloadState
import app.download.task.TaskMessage
import app.util.DownloadHelper
import com.example.tiktok.downloader.TikDownloadManagerImpl
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import remover.DownloadUtils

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
                refreshDownloadState(media)

                val watermarkRemover = this.manager.watermarkRemover
                if (media.hasLogo) {
                    val mediaId = media.downloadId
                    // A pending removal wins over an executing one with the same download id; with
                    // neither, logoState becomes -3 and progress 0.
                    val removal = synchronized(watermarkRemover.pending) { watermarkRemover.pending.firstOrNull { it.downloadId == mediaId } }
                        ?: synchronized(watermarkRemover.executing) { watermarkRemover.executing.firstOrNull { it.downloadId == mediaId } }

                    // Example: a matching removal with executionId 7 gives logoState 7 and its
                    // progress percent, while no match leaves -3 and 0.
                    media.logoState = removal?.executionId ?: -3L
                    media.logoProgress = removal?.let { DownloadUtils.progressPercent(it) } ?: 0
                }

                DownloadHelper.updateStatus(media)
            }

            val channel = this.manager.eventChannel
            // trySend never suspends, and its result is ignored, so a message the channel cannot
            // accept is dropped instead of holding up emission.
            channel.trySend(TaskMessage(""))

            // Downstream gets a new list, so later adds or removes on the upstream list do not
            // change it, though the items themselves are shared.
            val copy = ArrayList(value)
            collector.emit(copy)
        }
    }
}
