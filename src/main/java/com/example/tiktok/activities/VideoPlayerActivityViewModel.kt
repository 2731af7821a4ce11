/*
 * Tracks which downloaded video a player is showing, as a position in a live list of on-disk
 * videos taken from the download manager's media stream. The list is LiveData tied to the view
 * model's scope. updateCurrentId records a position and the id at it. getCurrentIndex later finds
 * that id again in the refreshed list, or falls back when the id has gone.
 */
package com.example.tiktok.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.download.TikDownloadManager
import kotlinx.coroutines.flow.map
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import java.lang.Long as ComparatorUtils
import app.util.DownloadHelper

class VideoPlayerActivityViewModel(
    private val downloadManager: TikDownloadManager,
    private val videoId: String,
) : ViewModel() {

    /**
     * Only videos (not music) whose file is already on disk are listed, newest time
     * first.
     */
    val downloadItems = downloadManager.observeAllMedia()
        .map { it.filter { item -> !item.isAudio } }
        .map { it.filter { item -> DownloadHelper.isFileDownloaded(item) } }
        .map { it.sortedWith(DescendingItemComparator()) }
        .asLiveData(viewModelScope.coroutineContext)

    private var currentId: String = videoId

    private var currentIndex: Int = -1

    /**
     * Yields null while no list has been emitted yet.
     */
    private fun getTikDownloadInfo(index: Int) = downloadItems.value?.get(index)?.id

    fun getCurrentIndex() = downloadItems.value?.let {
        val newIndex = it.indexOfFirst { item -> item.id == currentId }
        // When the current item is no longer listed, step back one position, down to -1 at most
        currentIndex = if (newIndex == -1) (currentIndex - 1).coerceAtLeast(-1)
        else newIndex
        // Example: the list shrank from 5 to 3 items and the id is gone, so currentIndex goes from
        // 4 to 3, which is not below 3, so -1 is returned.
        if (currentIndex < it.count()) currentIndex else -1
    } ?: -1

    fun updateCurrentId(currentIndex: Int) {
        this.currentIndex = currentIndex
        // Keeps the previous id when no list is loaded yet.
        currentId = getTikDownloadInfo(currentIndex) ?: currentId
    }

    private class DescendingItemComparator : Comparator<DownloadInfo> {
        override fun compare(o1: DownloadInfo, o2: DownloadInfo): Int {
            // The arguments are swapped, so a larger time sorts first: 200 comes before 100.
            return ComparatorUtils.compare(o2.time, o1.time)
        }
    }
}
