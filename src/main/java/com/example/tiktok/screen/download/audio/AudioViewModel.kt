/*
 * Builds the sectioned rows of a music downloads screen from the download manager's media stream,
 * and passes delete and pause/resume actions to that manager. Each emission is split into entries
 * not yet on disk and entries on disk. Both parts are sorted newest first and flattened into rows,
 * each part led by its header. The work runs on the IO dispatcher, and the result is LiveData
 * bound to the view model's scope. empty is derived from those rows so the screen can show an
 * empty state.
 */
package com.example.tiktok.screen.download.audio

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import catcher.Catcher
import com.example.tiktok.BaseApplication
import app.download.TikDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import app.helpers.flowWithContext
import java.lang.Long as ComparatorUtils
import com.example.tiktok.screen.download.audio.data.TikDownloadAudioItem as AudioListItem
import app.util.DownloadHelper

class AudioViewModel(private val application: BaseApplication) : ViewModel() {

    /**
     * Both collaborators are read from the application once, at construction.
     */
    private val downloadManager: TikDownloadManager = application.downloader
    private val catcher: Catcher = application.catcher

    /**
     * Only music entries appear. Those whose file is not on disk form the first section, and
     * those on disk form the second.
     */
    private val _listItem = downloadManager.observeAllMedia()
        .map { it.filter { item -> item.isAudio } }
        .map {
            val pendingDownloadItems = it
                .filter { item -> !DownloadHelper.isFileDownloaded(item) }
                .sortedWith(PendingItemComparator())

            val completedDownloadItems = it
                .filter { item -> DownloadHelper.isFileDownloaded(item) }
                .sortedWith(CompletedItemComparator())

            // A header is added only when its section has entries, so an empty section leaves no
            // header. The pending header is built with true and the completed header with false.
            buildList<AudioListItem> {
                if (pendingDownloadItems.isNotEmpty()) {
                    add(AudioListItem.HeaderItem(true))
                    addAll(pendingDownloadItems.map { item -> AudioListItem.AudioItem(item) })
                }

                if (completedDownloadItems.isNotEmpty()) {
                    add(AudioListItem.HeaderItem(false))
                    addAll(completedDownloadItems.map { item -> AudioListItem.AudioItem(item) })
                }
            }
        }
        .flowWithContext(Dispatchers.IO)
        .asLiveData(viewModelScope.coroutineContext)

    val listItem
        get() = _listItem

    /**
     * True both before the first emission, when the value is null, and when both sections are
     * empty.
     */
    val empty = listItem.map { it.isNullOrEmpty() }

    fun delete(activity: ComponentActivity, info: DownloadInfo) {
        downloadManager.delete(activity, info)
    }

    fun pauseOrResume(info: DownloadInfo) {
        // Passes the catcher's current URL to updatePath, or an empty string when the catcher
        // returns null.
        downloadManager.updatePath(info, catcher.currentUrl() ?: "")
    }

    private class PendingItemComparator : Comparator<DownloadInfo> {
        override fun compare(o1: DownloadInfo, o2: DownloadInfo): Int {
            // The arguments are swapped, so a larger time comes first.
            return ComparatorUtils.compare(o2.time, o1.time)
        }
    }

    private class CompletedItemComparator : Comparator<DownloadInfo> {
        override fun compare(o1: DownloadInfo, o2: DownloadInfo): Int {
            // This gives the same newest-first order as PendingItemComparator.
            return ComparatorUtils.compare(o2.time, o1.time)
        }
    }
}
