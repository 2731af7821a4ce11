/*
 * Runs link catching for the home screen and builds the list it shows. catch_ clears the items,
 * raises a loading header and sets a status from the catch result. homeItems merges the data list,
 * the header state and an optional rate-app row whenever either source changes. It also supplies
 * the ad unit and layout settings the list uses for native ads.
 */
package com.example.tiktok.screen.home

import app.ads.AdPreferences
import app.ads.Analytics
import app.ads.RemoteConfigInit
import app.home.model.HomeItem
import app.home.model.StateItem
import com.example.tiktok.screen.home.model.toCacheKey
import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import catcher.Catcher
import com.example.tiktok.catcher.data.TikCatchStatus
import com.example.tiktok.screen.BaseCatcherViewModel
import com.tiktokdownloader.downloadnotwatermark.R
import app.download.TikDownloadManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import r0.AdConfig
import r0.AdLayoutConfig
import app.files.FileOperations
import app.insets.isNetworkAvailable
import app.flow.JobHolder
import app.flow.MediatorSourceObserverX

class HomeViewModel(
    imageResource: FileOperations,
    catcher: Catcher,
    downloadManager: TikDownloadManager,
    app: Application
) : BaseCatcherViewModel(imageResource, downloadManager, catcher, app) {

    /**
     * Holds the running catch so that a new catch_ call can cancel it first.
     */
    private var catchJob: Job? = null
    /**
     * Header(true) is emitted while a catch runs and Header(false) once it finishes.
     */
    private val _headerItem = MutableLiveData(HomeItem.Header(false))
    val homeItems: LiveData<List<HomeItem>>


    /**
     * Both mediator sources share one JobHolder, scope and map function. Each source is paired
     * with the other LiveData and gets a different index (0 for the data list, 1 for the header).
     */
    init {
        val scope = viewModelScope
        val dataListLiveData = dataList
        val sources = JobHolder(null)
        val mapFunction: suspend (List<HomeItem>?, HomeItem.Header?) -> List<HomeItem> = { list, headerItem ->
            mergeToHomeViewItem(list, headerItem, getRateApp(list))
        }
        homeItems = MediatorLiveData<List<HomeItem>>().apply {
            addSource(
                dataListLiveData,
                MediatorSourceObserverX(
                    sources, scope, this, mapFunction, _headerItem, 0
                )
            )
            addSource(
                _headerItem,
                MediatorSourceObserverX(
                    sources, scope, this, mapFunction, dataListLiveData, 1
                )
            )
        }
    }

    /**
     * Returns null for a null list or when RATE_VERSION is not above the stored value, which is
     * read with a default of 0. Otherwise it keys a RateApp row on the first video item that has a
     * noWatermark value, and returns null if there is none.
     */
    private fun getRateApp(dataList: List<HomeItem>?): HomeItem.RateApp? {
        // The rating prompt is offered only while the stored rate version is below 214
        return if (dataList == null || Analytics.RATE_VERSION <= AdPreferences.instance!!.sharedPreferences.getInt(
                Analytics.KEY_RATE_IN_VERSION,
                0
            )
        ) null else dataList.filterIsInstance<HomeItem.VideoItem>()
            .firstOrNull { it.noWatermark != null }?.let { item -> HomeItem.RateApp(item.toCacheKey()) }
    }

    /**
     * Without network it only sets ERROR_INTERNET and starts no job.
     */
    override fun catch_(url: String) {
        catchJob?.cancel()
        if (!app.isNetworkAvailable()) setStatus(StateItem.ERROR_INTERNET)
        else catchJob = viewModelScope.launch {
            dataItems.value = emptyList()
            setStatus(StateItem.LOADING)
            _headerItem.value = HomeItem.Header(true)
            val result = catchLink(url)
            if (result != null) {
                // A null result and any status other than SUCCESS or NOT_SUPPORT both end as
                // ERROR_NO_DATA, carrying the url.
                when (result.status) {
                    TikCatchStatus.SUCCESS -> setTikCatchResult(result, url)
                    TikCatchStatus.NOT_SUPPORT -> setStatus(StateItem.NOT_SUPPORT, url)
                    else -> setStatus(StateItem.ERROR_NO_DATA, url)
                }
            } else {
                setStatus(StateItem.ERROR_NO_DATA, url)
            }
            _headerItem.value = HomeItem.Header(false)
        }
    }

    override fun getRecycleAdConfig(): AdConfig =
        AdConfig(
            RemoteConfigInit.getConfigValue("tikdown_native_home_ad_unit"),
            45
        )

    override fun getRecycleAdItem(context: Context, dataList: List<HomeItem>?) =
        AdLayoutConfig(
            context,
            R.layout.native_home_view_holder,
            R.layout.native_home_item,
            Int.MAX_VALUE,
        ).apply {
            // For example, a list with a VideoItem gives position 2. A null list gives 1, because
            // null == true is false.
            position = if (dataList?.any { it is HomeItem.VideoItem
            } == true) 2 else 1
        }.let { listOf(it) }

    override fun setInputFormClipboardOrIntent(url: String) {
        super.setInputFormClipboardOrIntent(url)
        // Reassigning the header's own value makes it emit again, so the mediator rebuilds
        // homeItems after the input changes.
        _headerItem.run { value = value }
    }
}
