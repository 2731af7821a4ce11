/*
 * Turns the download manager's stream of all media into a sectioned list for the video downloads
 * screen, and exposes it and an empty flag as LiveData. Each emission passes through VideoListFlow
 * and then VideoItemsFlow, and flowWithContext runs that chain on Dispatchers.IO before asLiveData
 * collects it. The empty flag is mapped from the finished list, so it follows the grouping below.
 * delete and pauseOrResume hand user actions straight to the same download manager that feeds the
 * list.
 */
package com.example.tiktok.screen.download.video

import androidx.activity.ComponentActivity
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import catcher.Catcher
import app.download.TikDownloadManager
import app.helpers.flowWithContext
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import app.util.DownloadHelper
import com.example.tiktok.BaseApplication
import com.example.tiktok.screen.download.video.data.TikDownloadVideoItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers

class VideoViewModel(private val application: BaseApplication) : ViewModel() {
    private val downloadManager: TikDownloadManager = application.downloader
    private val catcher: Catcher = application.catcher
    /**
     * Audio entries (the music tab's) are dropped before grouping, so they never show here and never count toward empty.
     * Collection runs in viewModelScope's coroutine context.
     */
    val listItem: LiveData<List<TikDownloadVideoItem>> = downloadManager
        .observeAllMedia()
        .let(::VideoListFlow)
        .let(::VideoItemsFlow)
        .flowWithContext(Dispatchers.IO)
        .asLiveData(
            context = viewModelScope.coroutineContext,
        )
    val empty: LiveData<Boolean> = this.listItem.map(IsEmptyFunction()::apply)

    fun delete(activity: ComponentActivity, info: DownloadInfo) {
        downloadManager.delete(activity, info)
    }

    fun pauseOrResume(info: DownloadInfo) {
        // No pause or resume state is toggled here: updatePath receives the info and the catcher's
        // current URL, with orEmpty substituting an empty string when that URL is null.
        downloadManager.updatePath(info, catcher.currentUrl().orEmpty())
    }

    private class ReverseKeyComparator : Comparator<DownloadInfo> {
        override fun compare(o1: DownloadInfo, o2: DownloadInfo): Int {
            // The arguments are swapped so a newer createTime sorts first: times 5 and 9 give
            // compareValues(9, 5) > 0, so 9 comes first. compareValues ranks null below any value,
            // so after the swap a null createTime sorts last.
            return compareValues(o2.createTime, o1.createTime)
        }
    }

    private class ReverseKeyComparatorAlt : Comparator<DownloadInfo> {
        override fun compare(o1: DownloadInfo, o2: DownloadInfo): Int {
            return compareValues(o2.createTime, o1.createTime)
        }
    }

    private class VideoItemsFlow(
        private val source: Flow<List<DownloadInfo>>,
    ) : Flow<List<TikDownloadVideoItem>> by source.map({ items ->
        val failed = items
            .filterNot(DownloadHelper::isFileDownloaded)
            .sortedWith(ReverseKeyComparator())
        val success = items
            .filter(DownloadHelper::isFileDownloaded)
            .sortedWith(ReverseKeyComparatorAlt())
        /**
         * Two unfinished items and one finished item give [HeaderItem(true), VideoItem, VideoItem,
         * HeaderItem(false), VideoItem]. A section with no items gets no header, so an empty input
         * yields an empty list and empty becomes true.
         */
        buildList<TikDownloadVideoItem> {
            if (failed.isNotEmpty()) {
                add(TikDownloadVideoItem.HeaderItem(true))
                val videoItems = failed.map(TikDownloadVideoItem::VideoItem)
                addAll(videoItems)
            }
            if (success.isNotEmpty()) {
                add(TikDownloadVideoItem.HeaderItem(false))
                val videoItems = success.map(TikDownloadVideoItem::VideoItem)
                addAll(videoItems)
            }
        }.toList()
    })

    private class VideoListFlow(
        private val source: Flow<List<DownloadInfo>>,
    ) : Flow<List<DownloadInfo>> by source.map({ items ->
        items.filterNot(DownloadInfo::isAudio)
    })

    private class IsEmptyFunction : Function<List<TikDownloadVideoItem>, Boolean> {
        override fun apply(input: List<TikDownloadVideoItem>?): Boolean {
            return input.isNullOrEmpty()
        }

    }
}
