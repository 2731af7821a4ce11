/*
 * Backs the share screen for one downloaded video. Its init looks up the video by videoId through
 * the download manager, picks the preferred installed TikTok package and publishes the result
 * through LiveData, with loading set true during the work. It raises the dismiss event when the
 * lookup returns null or when the observed download list lacks the video. The observer registered
 * in init stays active until onCleared removes it.
 */
package com.example.tiktok.screen.share.video

import android.app.Application
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.download.TikDownloadManager
import app.insets.UiUtils
import com.example.tiktok.utils.lifecycle.SingLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo

class ShareVideoViewModel(
    private val downloadManager: TikDownloadManager,
    private val app: Application,
    val videoId: String
) : ViewModel() {
    private val _dismiss = SingLiveEvent<Boolean>()
    var packages: String = ""
        private set
    private val _videoInfo = MutableLiveData<DownloadInfo>()
    private val _loading = MutableLiveData<Boolean>()

    val dismiss: LiveData<Boolean>
        get() = _dismiss

    val loading: LiveData<Boolean>
        get() = _loading

    val videoInfo: LiveData<DownloadInfo>
        get() = _videoInfo

    /**
     * Both read the current value, so they are empty strings until the lookup in init has set
     * videoInfo.
     */
    val caption: String
        get() = videoInfo.value?.caption ?: ""

    val videoPath: String
        get() = videoInfo.value?.path ?: ""

    private val downloadItems: LiveData<List<DownloadInfo>> =
        downloadManager.observeAllMedia().asLiveData()

    // Dismisses the screen once the video is no longer among the downloads
    private val removeObserver = Observer<List<DownloadInfo>> {
        it ?: return@Observer
        val found = it.firstOrNull { ite -> ite.id == videoId }
        if (found == null)
            _dismiss.value = true
    }

    init {
        // observeForever is not tied to a lifecycle, which is why onCleared removes this same
        // observer.
        downloadItems.observeForever(removeObserver)
        viewModelScope.launch {
            _loading.value = true

            // fetch video info
            val tiktok = getTiktokPackageName().orEmpty()
            // packages stays an empty string when none of the known packages is installed.
            packages = tiktok
            val videoInfo = downloadManager.getMediaByUrl(videoId)
            if (videoInfo == null) {
                _dismiss.value = true
            } else {
                _videoInfo.value = videoInfo
            }

            _loading.value = false
        }
    }

    /**
     * Scans installed apps off the main thread, keeps those named in UiUtils.tiktokPackages and
     * picks the one listed earliest there; for a list [a, b] with both installed it returns a, and
     * null if neither is.
     */
    private suspend fun getTiktokPackageName(): String? = withContext(Dispatchers.Default) {
        val pm = app.packageManager
        val apps = pm.getInstalledApplications(PackageManager.GET_META_DATA)
        return@withContext apps.filter {
            it.packageName in UiUtils.tiktokPackages
        }.map { it.packageName }
            .sortedWith(OrderComparator(UiUtils.tiktokPackages.withIndex().associateBy({
                it.value
            }, {
                it.index
            }))).getOrNull(0)
    }

    private class OrderComparator(val map: Map<String, Int>) : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return compareValues(map[o1], map[o2])
        }
    }

    override fun onCleared() {
        super.onCleared()
        downloadItems.removeObserver(removeObserver)
    }


    fun delete(activity: ComponentActivity) {
        // Does nothing while videoInfo has no value yet.
        videoInfo.value?.let {
            downloadManager.delete(activity,it)
        }
    }
}
