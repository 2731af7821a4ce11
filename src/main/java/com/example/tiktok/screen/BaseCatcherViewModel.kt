/*
 * Turns a pasted or shared link into downloadable items and starts their downloads. catchLink
 * fetches a result, and setTikCatchResult or setStatus turns it into DataItems published in
 * dataItems. dataList combines that list with the download manager's media flow and the saved
 * image paths, rebuilding HomeItems on a background dispatcher when any of the three changes.
 * download routes an item by its id suffix to downloadNoWatermark or downloadOther, each possibly
 * behind a full-screen ad whose callback does the real work. Auto download needs both the stored
 * setting and the flag set through setEnableAutoDownload.
 */
package com.example.tiktok.screen

import app.ads.AdPreferences
import app.ads.PremiumHelper
import app.ads.RemoteConfigHelper
import app.home.model.DataItem
import app.home.model.HomeDataInfo
import app.home.model.HomeItem
import app.home.model.StateItem
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import b3.DownloadOtherAdCallback
import b3.DownloadOtherAdHolder
import b3.NoWatermarkAdCallback
import b3.NoWatermarkAdHolder
import catcher.Catcher
import com.example.tiktok.BaseApplication
import com.tiktokdownloader.downloadnotwatermark.R
import g3.TikCatchResult
import preferences.AutoDownloadPreferences as AutoDownloadSettings
import com.liulishuo.filedownloader.util.FileDownloadUtils
import java.io.File
import app.download.TikDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import m0.existsAndIsDirectory
import app.helpers.enqueueDownload
import app.helpers.toDownloadItem
import o0.AdSettings
import o3.BundleUtils
import o3.EventTracker
import q0.AdDisplayState
import r0.AdConfig
import r0.AdLayoutConfig
import app.files.FileOperations
import app.flow.JobHolder
import app.flow.MediatorSourceObserverXYZ
import app.util.DownloadHelper

open class BaseCatcherViewModel(
    private val imageResource: FileOperations,
    private val downloadManager: TikDownloadManager,
    private val tikCatcher: Catcher,
    val app: Application
) : AndroidViewModel(app) {
    /**
     * Starts false and changes only through setEnableAutoDownload; startAutoDownload does nothing
     * unless this and the stored auto-download setting are both true.
     */
    private var enableAutoDownload = false

    /**
     * Can be written only through setInputFormClipboardOrIntent and updateInputText, which both
     * store the string unchanged.
     */
    var inputText = ""
        private set

    /**
     * Both flows are turned into LiveData in the viewModelScope context, and their latest values
     * feed dataList.
     */
    private val downloadItems = downloadManager.observeAllMedia().asLiveData(viewModelScope.coroutineContext)
    private val imgRepository = imageResource.loadFiles().asLiveData(viewModelScope.coroutineContext)
    /**
     * setStatus and setTikCatchResult always replace the whole list rather than changing it in
     * place.
     */
    val dataItems: MutableLiveData<List<DataItem>> = MutableLiveData()

    /**
     * Each of the three sources gets its own observer, which also receives the other two sources
     * and a slot number (0, 1 or 2) for its own value; all three share one JobHolder and
     * viewModelScope.
     */
    val dataList: LiveData<List<HomeItem>> = MediatorLiveData<List<HomeItem>>().apply {
        val branchHolder = JobHolder(null)
        val coroutineScope = viewModelScope
        // Any argument may be null when its source has not yet emitted a value.
        val onChange: suspend (List<DownloadInfo>?, List<String>?, List<DataItem>?) -> List<HomeItem> = { downloadInfos, imgUrls, dataItems ->
            mergeDataItemsWithDownloadInfo(downloadInfos, imgUrls, dataItems)
        }

        addSource(downloadItems, MediatorSourceObserverXYZ(branchHolder, coroutineScope, this, onChange, imgRepository, dataItems, 0))
        addSource(imgRepository, MediatorSourceObserverXYZ(branchHolder, coroutineScope, this, onChange, downloadItems, dataItems, 1))
        addSource(dataItems, MediatorSourceObserverXYZ(branchHolder, coroutineScope, this, onChange, downloadItems, imgRepository, 2))
    }

    /**
     * Reached from download and startAutoDownload. The ad is shown only when the held activity is
     * still available, the ad is ready, ads are enabled and the user is not premium; otherwise the
     * callback runs at once. The enqueue uses the catcher's auth token, or an empty string when it
     * has none.
     */
    private fun downloadNoWatermark(dataInfo: HomeDataInfo) {
        val callback: () -> Unit = {
            enqueueDownload(dataInfo, downloadManager, false, tikCatcher.getAuthToken()?: "")
        }
        // Show the ad first when one is ready, the download starts from its callback
        val adHolder = NoWatermarkAdHolder.instance
        val activity = adHolder.activityRef?.get()
        val ad = adHolder.ad
        if (activity != null && ad != null && ad.isReady() && AdSettings.instance.isAdEnabled && !PremiumHelper.isPremium()) {
            ad.listener = NoWatermarkAdCallback(callback)
            AdDisplayState.isShowingFullScreenAd = true
            ad.show(activity)
        } else {
            callback()
        }
    }

    /**
     * download sends ids ending in "_no_watermark" elsewhere first, so a non-audio id here that
     * ends in "_watermark" is a watermark video. Audio is enqueued with isAudio true. Anything
     * else reaches the cover branch, and a non-cover item there does nothing: for example, a
     * non-audio item with id "123" and isCover false.
     */
    private fun downloadOther(dataInfo: HomeDataInfo){
        if (!dataInfo.isAudio) {
            if (dataInfo.id.endsWith("_watermark")) {
                enqueueDownload(dataInfo, downloadManager, isAudio = false, tikCatcher.getAuthToken()?: "")
                return
            }
        }  else {
            if(dataInfo.isAudio) {
                enqueueDownload(dataInfo, downloadManager, isAudio = true, tikCatcher.getAuthToken()?: "")
                return
            }
        }
        if(dataInfo.isCover){
            val sourcePath = dataInfo.url
            // Below Android Q try the storage root first, then the public Downloads folder, then app storage
            @Suppress("DEPRECATION") val legacyDir = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File(Environment.getExternalStorageDirectory(), "TikDownloader")
            } else null
            // On Android Q and later legacyDir is null, so the Downloads folder is tried first.
            val destinationFolder = if (legacyDir != null && legacyDir.existsAndIsDirectory()) {
                legacyDir
            } else {
                @Suppress("DEPRECATION") var downloadDir1 = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TikDownloader")
                if(!downloadDir1.existsAndIsDirectory()) {
                    // This is the app's own external files folder; mkdir creates only the last
                    // path level.
                    downloadDir1 = File(BaseApplication.Companion.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "TikDownloader")
                    if (!downloadDir1.exists()) {
                        downloadDir1.mkdir()
                    }
                }
                downloadDir1
            }
            //Thư mục TikDownloader/TikDownloader-image/ + tên file
            val destinationFolder1 =  File(destinationFolder, "TikDownloader-image")
            // mkdir's result is not checked, so saveFile gets this folder whether or not it could
            // be created.
            if(!destinationFolder1.exists()) {
                destinationFolder1.mkdir()
            }
            val destinationPath = dataInfo.id
            // The "_cover" suffix is what toCoverData looks for in imageList. For example, id
            // "abc" is saved under the name "abc_cover" and later matched to its cover item.
            imageResource.saveFile(sourcePath, destinationFolder1, destinationPath + "_cover")
        }
    }

    /**
     * Runs on Dispatchers.Default and keeps the order of dataItemList; a null list gives an empty
     * result. A video adds an item only when at least one of its three parts exists, so a video
     * with no parts at all adds nothing.
     */
    private suspend fun mergeDataItemsWithDownloadInfo(
        downloadList: List<DownloadInfo>?,
        imageList: List<String>?,
        dataItemList: List<DataItem>?
    ): List<HomeItem> = withContext(Dispatchers.Default) {
        val result = mutableListOf<HomeItem>()
        dataItemList?.forEach {
            when (it) {
                is DataItem.Video -> {
                    val video = it
                    // With true, toVideoItem picks video.noWaterMark, so VideoItem receives the
                    // no-watermark pair first and the watermark pair (false) second.
                    val downloadItem = toVideoItem(video, downloadList, true)
                    val noWatermarkItem = toVideoItem(video, downloadList, false)
                    val coverDataItem = toCoverData(video, imageList)
                    if (downloadItem != null || noWatermarkItem != null || coverDataItem != null) {
                        result.add(
                            HomeItem.VideoItem(
                                downloadItem,
                                noWatermarkItem,
                                coverDataItem
                            )
                        )
                    }
                }
                is DataItem.Audio -> {
                     result.add(toAudioItem(it, downloadList))
                }
                is DataItem.State -> {
                    result.add(HomeItem.State(it.state))
                }
            }
        }
        return@withContext result
    }

    /** tạo item hiển thị*/
    private fun toAudioItem(audio: DataItem.Audio, downloadItem: List<DownloadInfo>?): HomeItem.AudioItem {
        return HomeItem.AudioItem(audio, null, 2)
    }
    /**
     * Returns null when the video has no cover. Otherwise it pairs the cover with the first image
     * path whose file name contains the cover id plus "_cover", or with null if no saved file
     * matches or imageList is null.
     */
    private fun toCoverData(
        video: DataItem.Video,
        imageList: List<String>?
    ): Pair<HomeDataInfo, String?>? {
        val cover = video.cover
        if(cover == null) return null
        val path = imageList?.find { path -> File(path).name.contains(cover.id + "_cover") == true }
        return cover to path
    }

    /** tạo item: Pair<HomeDataInfo, DownloadInfo?> hiển thị*/
    private fun toVideoItem(video: DataItem.Video, downloadItem: List<DownloadInfo>?, isNoWatermark: Boolean): Pair<HomeDataInfo, DownloadInfo?>? {
        val videoItem = if (isNoWatermark) video.noWaterMark else video.waterMark
        if(videoItem == null) return null
        return videoItem to downloadItem?.find { it.id == videoItem.id }
    }

    /**
     * Has an empty body here; subclasses can override it.
     */
    open fun catch_(url: String) {
    }

    /**
     * Runs on Dispatchers.IO and logs the start event only when a tracker and logger exist. The
     * result is not stored here; setTikCatchResult or setStatus publishes it.
     */
    suspend fun catchLink(url: String?): TikCatchResult = withContext(Dispatchers.IO) {
        EventTracker.instance?.logger?.logEvent("tikdow_start", null)
        tikCatcher.catchLink(url)
    }

    /**
     * Non-audio items whose id ends in "_no_watermark" skip the timed ad below and use
     * downloadNoWatermark's own ad check.
     */
    fun download(dataInfo: HomeDataInfo) {
        if (!dataInfo.isAudio) {
            if (dataInfo.id.endsWith("_no_watermark")) {
                downloadNoWatermark(dataInfo)
                return
            }
        }
        val callback: () -> Unit = {
            downloadOther(dataInfo)
        }
        // The ad is shown at most once every 45 seconds
        val adHolder = DownloadOtherAdHolder.instance
        val activity = adHolder.activityRef?.get()
        val ad = adHolder.ad
        if (activity != null && ad != null && ad.isReady() && AdSettings.instance.isAdEnabled) {
            // The default of 0 means the first download shows an ad. For example, with a stored
            // time of 10,000 and a current time of 50,000 the gap is 40,000, which is not over
            // 45,000, so the callback runs without an ad.
            val lastTimeShow = AdPreferences.instance!!.sharedPreferences.getLong("last_time_show_download_other", 0L)
            if (System.currentTimeMillis() - lastTimeShow > 45000L && !PremiumHelper.isPremium()) {
                ad.listener = DownloadOtherAdCallback(callback)
                AdDisplayState.isShowingFullScreenAd = true
                ad.show(activity)
                return
            }
        }
        // Reached when no ad was shown: no activity or ad, the ad is not ready, ads are off, the
        // last ad was too recent, or the user is premium.
        callback()
    }

    /**
     * The ad unit id is read from remote config under this key each time the method is called.
     */
    open fun getRecycleAdConfig(): AdConfig {
        return AdConfig(RemoteConfigHelper.getString("tikdown_native_popup_ad_unit"))
    }

    /**
     * Subclasses can override this. Here it returns one config built from the home and video
     * native layouts, with startPosition 1.
     */
    open fun getRecycleAdItem(context: Context, list: List<HomeItem>?): List<AdLayoutConfig> {
        val adItem = AdLayoutConfig(context, R.layout.native_home_view_holder, R.layout.native_video_item, Int.MAX_VALUE)
        adItem.startPosition = 1
        return listOf(adItem)
    }

    fun delete(activity: ComponentActivity, downloadInfo: DownloadInfo) {
        downloadManager.delete(activity, downloadInfo)
    }

    /**
     * Passes the item and the current auth token (empty when none) to the download manager's
     * updatePath.
     */
    fun pauseOrResume( downloadInfo: DownloadInfo) {
        downloadManager.updatePath(downloadInfo, tikCatcher.getAuthToken()?: "")
    }

    fun setEnableAutoDownload(enableAutoDownload: Boolean) {
        this.enableAutoDownload = enableAutoDownload
    }

    open fun setInputFormClipboardOrIntent(url: String){
        inputText = url
    }
    fun updateInputText(url: String) {
        inputText = url

    }

    /**
     * ERROR_NO_DATA is logged only when a url is given. NOT_SUPPORT is logged only when the url
     * contains an http or https scheme. In every case the list becomes a single State item, which
     * the merge turns into HomeItem.State.
     */
    fun setStatus(status: StateItem, url: String?= null) {
        if(status == StateItem.ERROR_NO_DATA && url != null) {
            EventTracker.instance?.logger?.logEvent("tikdow_catch_error", Bundle().apply { putString("catch_url", url) })
        }
        else if(status == StateItem.NOT_SUPPORT && url != null) {
            if(url.contains("https://") || url.contains("http://")) {
                EventTracker.instance?.logger?.logEvent("tikdow_not_support_url", BundleUtils.bundleOf("not_support_url", url))
            }
        }
        dataItems.value = mutableListOf<DataItem>().apply {
            add(DataItem.State(status))
        }
    }
    /**
     * When the catch has no item, only the error is logged, and the apply block still publishes an
     * empty list. When there is an item, auto download is started before the new list is
     * published.
     */
    fun setTikCatchResult(tikCatchResult: TikCatchResult, catchUrl: String) {
        dataItems.value = mutableListOf<DataItem>().apply {
            val item = tikCatchResult.item
            if (item != null) {
                val noWatermarkDataInfo = item.toDownloadItem(false)
                if(noWatermarkDataInfo != null) startAutoDownload(noWatermarkDataInfo)

                if(noWatermarkDataInfo == null) {
                    EventTracker.instance?.logger?.logEvent("catch_no_watermark_error", Bundle().apply { putString("catch_url", catchUrl) })
                }
                else {
                    EventTracker.instance?.logger?.logEvent("tikdow_catch_success", null)
                }
                val watermarkDataInfo = item.toDownloadItem(true)
                // A cover item exists only when thumbnailUrl is non-empty; it reuses the videoId
                // as its id and the thumbnail url for two fields.
                val coverDataItem = if(!TextUtils.isEmpty(item.thumbnailUrl)) {
                    HomeDataInfo(
                        item.videoId,
                        item.caption ?: "",
                        item.userName ?: "",
                        item.avatarUrl ?: "",
                        item.thumbnailUrl,
                        item.thumbnailUrl,
                        0L, false, true, false, 0
                    )
                } else null
                add(DataItem.Video(noWatermarkDataInfo, watermarkDataInfo, coverDataItem))
            } else {
                EventTracker.instance?.logger?.logEvent("tikdow_catch_error", Bundle().apply { putString("catch_url", catchUrl) })
            }
        }
    }

    /**
     * Items are ordered header, content, rateApp, then a placeholder only when a header was given.
     * A State item takes the place of all media items. For example, [State, Video] with a header
     * gives [header, State, placeholder]; a null or empty homeView adds no content.
     */
    fun mergeToHomeViewItem(homeView: List<HomeItem>?, header: HomeItem.Header? = null, rateApp: HomeItem.RateApp? = null): List<HomeItem> {
        val result = mutableListOf<HomeItem>()
        if(header != null) result.add(header)

        val isDefaultOrFail = homeView?.find { it is HomeItem.State }
        val videoList = homeView?.filter { it !is HomeItem.State }?.toMutableList()
        if(isDefaultOrFail != null) result.add(isDefaultOrFail)
        else if(!videoList.isNullOrEmpty()) result.addAll(videoList)

        if(rateApp != null) result.add(rateApp)
        if(header != null) result.add(HomeItem.Placeholder.INSTANCE)
        return result
    }

    /**
     * Looks up an existing record by the item's id. If there is none, the item is downloaded. If
     * there is one, it is downloaded again only when neither its stored file nor its
     * FileDownloader temp file exists.
     */
    private fun startAutoDownload(dataInfo: HomeDataInfo) {
        if(!AutoDownloadSettings.isAutoDownloadEnabled()) return
        if (enableAutoDownload) {
            viewModelScope.launch {
                val found = downloadManager.getMediaByUrl(dataInfo.id)
                if(found == null) downloadNoWatermark(dataInfo)
                else {
                    val isFileExists = File(found.filePath).exists()
                    // The item is downloaded again only when neither the stored file nor its
                    // FileDownloader temp file (a download under way or paused) is there.
                    val isPublicFileExists = File(FileDownloadUtils.getTempPath(DownloadHelper.getFilePath(found))).exists()
                    if(!isFileExists && !isPublicFileExists) {
                        downloadNoWatermark(dataInfo)
                    }
                }
            }
        }
    }
}
