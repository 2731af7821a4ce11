/*
 * Catches a shared link for the popup screen and exposes the resulting home items. It relies on
 * BaseCatcherViewModel for dataList, catchLink, setStatus and setTikCatchResult. catch_ checks the
 * network first, then reports progress and outcome through setStatus inside viewModelScope, while
 * popupItems follows dataList.
 */
package com.example.tiktok.screen.popup

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import catcher.Catcher
import com.example.tiktok.catcher.data.TikCatchStatus
import com.example.tiktok.screen.BaseCatcherViewModel
import app.download.TikDownloadManager
import app.files.FileOperations
import app.flow.JobHolder
import app.flow.MediatorSourceObserver
import app.flow.ScopedObserver
import app.home.model.HomeItem
import app.home.model.StateItem
import kotlinx.coroutines.launch
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import app.insets.isNetworkAvailable

class PopupCatcherViewModel(
    imageResource: FileOperations,
    catcher: Catcher,
    downloadManager: TikDownloadManager,
    app: Application
) :
    BaseCatcherViewModel(imageResource, downloadManager, catcher, app) {
    /**
     * Assigned once in init to the mediator whose items come from mergeToHomeViewItem.
     */
    val popupItems: LiveData<List<HomeItem>>

    init {
        // Rebuilds the home items on viewModelScope whenever dataList changes
        val scope = viewModelScope
        val source = dataList
        val transform: suspend (List<HomeItem>) -> List<HomeItem> = { mergeToHomeViewItem(it) }
        val data = MediatorLiveData<List<HomeItem>>()
        data.addSource(source, ScopedObserver(scope, data, transform))
        // Starts with no job and is handed to the observer that fills result.
        val jobHolder = JobHolder(null)
        val result = MediatorLiveData<List<HomeItem>>()
        result.addSource(source, MediatorSourceObserver(jobHolder, scope, result, transform))
        popupItems = result
    }


    override fun catch_(url: String) {
        // With no network, ERROR_INTERNET is set at once and no coroutine is launched.
        if (!app.isNetworkAvailable()) {
            setStatus(StateItem.ERROR_INTERNET)
            return
        }
        viewModelScope.launch {
            // LOADING is set before catchLink suspends, so the screen shows progress during the
            // lookup.
            setStatus(StateItem.LOADING)
            val result = catchLink(url)
            // A null result, or any status other than SUCCESS or NOT_SUPPORT, ends as
            // ERROR_NO_DATA with the url. For example, a non-null result with an unlisted status
            // takes the else branch.
            if (null != result) {
                when (result.status) {
                    TikCatchStatus.SUCCESS -> setTikCatchResult(result, url)
                    TikCatchStatus.NOT_SUPPORT -> setStatus(StateItem.NOT_SUPPORT, url)
                    else -> setStatus(StateItem.ERROR_NO_DATA, url)
                }

            } else setStatus(StateItem.ERROR_NO_DATA, url)
        }
    }
}
