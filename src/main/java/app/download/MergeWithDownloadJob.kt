/*
 * Suspends until the manager's completed channel yields a value, but only while initialized is
 * false, and stores that value there.
 */
package app.download

import com.example.tiktok.downloader.TikDownloadManagerImpl

class MergeWithDownloadJob(
    private val manager: TikDownloadManagerImpl,
) {

    suspend fun mergeWithDownload() {
        if (!this.manager.initialized) {
            this.manager.initialized = this.manager.completedChannel.receive()
        }
    }
}
