/*
 * Coordinates video downloads through FileDownloader and watermark removal through
 * TikWatermarkRemover, and keeps a database of DownloadInfo rows in step with both. Download and
 * remove callbacks are pushed into a conflated eventChannel, which is combined with the database
 * flow so that observeAllMedia re-emits the list after events. enqueue writes or updates the row
 * first, and starts a network download only when the target file is absent. A finished download
 * launches a RemoveLogoJob, and a finished remove task publishes the media through updateFileName.
 * All coroutines share one supervisor scope on the main dispatcher unless another dispatcher is
 * given.
 */
package com.example.tiktok.downloader

import android.app.Application
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import app.analytics.AnalyticsHolder
import app.download.AppUtils.refreshDownloadState
import app.download.MergedDownloadFlow
import app.download.RemoveLogoJob
import app.download.SignalTrueTask
import app.download.TikDownloadManager
import app.migration.DownloadRepository
import app.migration.delete
import app.migration.getById
import app.migration.getByUrl
import app.migration.insert
import app.migration.mergeOldDatabaseIfExists
import app.helpers.DownloadIdHelper
import app.media.MediaDeleter
import app.media.insertMedia
import app.download.MergeWithDownloadContinuation
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import com.example.tiktok.downloader.data.DownloadStatus
import app.notification.DownloadNotificationListener
import app.notification.NotificationConfig
import app.notification.NotificationTask
import app.util.DownloadHelper.getFilePath
import app.util.DownloadHelper.isMissingFile
import com.example.tiktok.downloader.database.TikDownDatabase
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadServiceProxy
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.liulishuo.filedownloader.services.ForegroundServiceConfig
import com.liulishuo.filedownloader.util.FileDownloadHelper
import com.liulishuo.filedownloader.util.FileDownloadLog
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.tiktokdownloader.downloadnotwatermark.R
import remover.RemoveTaskListener
import remover.TikRemoveTask
import remover.TikWatermarkRemover
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import java.io.File
import java.util.LinkedHashMap

class TikDownloadManagerImpl(
    private val application: Application,
    notifyConfig: NotificationConfig
) : TikDownloadManager(), RemoveTaskListener {
    /**
     * Set to true in init when the database flow emits, and stays false until that first emission.
     */
    internal var initialized: Boolean = false
    /**
     * Passes this manager as the RemoveTaskListener, so the remover's onCreated through onFailed
     * callbacks land in this class.
     */
    internal val watermarkRemover: TikWatermarkRemover = TikWatermarkRemover(application, this)
    private val notifyHelper: NotificationTask = NotificationTask(notifyConfig)
    /**
     * SupervisorJob keeps one failing coroutine from cancelling the scope or its siblings.
     * Dispatchers.Main means launched work runs on the main thread unless another dispatcher is
     * passed, as delete does.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Keyed by input.id. enqueue only consults it to skip a request whose earlier coroutine is
     * still active; a finished job is overwritten by the next enqueue.
     */
    private val jobs: MutableMap<String, Job> = LinkedHashMap()
    private val taskDao: DownloadRepository

    /**
     * Fed only by updateFileName and read through observeMedia. Conflation keeps just the newest
     * unread info.
     */
    private val infoChannel = Channel<DownloadInfo>(Channel.CONFLATED)
    /**
     * Receives true from init when the download service is already connected at startup.
     */
    @JvmField
    val completedChannel = Channel<Boolean>(Channel.CONFLATED)
    /**
     * Each send makes allTasks re-emit the list, with the row of a download or remove task updated
     * from it (MergeWithDownloadContinuation). Conflation merges bursts of progress events into one refresh.
     */
    internal val eventChannel = Channel<Any>(Channel.CONFLATED)
    /**
     * Each value is taken by one collector only, which here is the combine in init.
     */
    private val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()
    private val allTasks: Flow<List<DownloadInfo>>

    init {
        // The database must exist before allTasks is built, because allTasks reads from taskDao.
        val database = TikDownDatabase.create(application)
        this.taskDao = database.tikDownDao
        // Every download or remove event re-emits the current task list
        this.allTasks = combine(
            MergedDownloadFlow(taskDao.observeAll()
                .onEach { initialized = true }
                .map { list -> ArrayList(list) }, this),
            eventFlow,
            // Each download or remove event updates its row's status and bytes; idle rows are left out.
            @Suppress("UNCHECKED_CAST")
            (MergeWithDownloadContinuation(null) as suspend (ArrayList<DownloadInfo>, Any) -> List<DownloadInfo>)
        )
            .flowOn(Dispatchers.IO)
            .shareIn(scope, SharingStarted.WhileSubscribed(), 1)
        AnalyticsHolder.instance = AnalyticsHolder(application)
        FileDownloadLog.NEED_LOG = false
        // Must run before the coroutine below calls FileDownloader.getImpl.
        initDownloader(application, notifyConfig)
        this.scope.launch {
            // Old data is merged before the service is bound, so later lookups see merged rows.
            mergeOldDatabaseIfExists(this@TikDownloadManagerImpl.application, taskDao)
            val instance = FileDownloader.getImpl()
            // When the service is not yet connected, it is bound and SignalTrueTask is registered
            // to be told on connection; otherwise completedChannel is signalled straight away.
            if (!instance.isServiceConnected) {
                val isRunning = instance.isServiceConnected
                if (!isRunning) {
                    FileDownloadServiceProxy.getImpl().bindStartByContext(FileDownloadHelper.getAppContext())
                }
                instance.addServiceConnectListener(SignalTrueTask(this@TikDownloadManagerImpl))
            } else {
                this@TikDownloadManagerImpl.completedChannel.trySend(true)
            }
        }
    }

    companion object {
        @JvmStatic
        fun initDownloader(application: Application, notifyConfig: NotificationConfig) {
            // Sets 15000 ms connect and read timeouts (15 s each) and the foreground notification
            // that the download service uses.
            FileDownloader.setupOnApplicationOnCreate(application)
                .connectionCreator(
                    FileDownloadUrlConnection.Creator(
                        FileDownloadUrlConnection.Configuration()
                            .connectTimeout(15000)
                            .readTimeout(15000)
                    )
                )
                .foregroundServiceConfig(
                    ForegroundServiceConfig.Builder()
                        .notificationChannelId("filedownloader_channel")
                        .notificationChannelName("Filedownloader")
                        .notificationId(android.R.drawable.arrow_down_float)
                        .needRecreateChannelId(false)
                        .notification(notifyConfig.foregroundNotify)
                        .build()
                )
        }
    }

    /**
     * Sends the event first so the list refreshes. The analytics event is chosen by whether the
     * path contains "_no_watermark.mp4", and a RemoveLogoJob is then launched for the finished
     * task.
     */
    override fun onTaskCompleted(task: BaseDownloadTask) {
        eventChannel.trySend(task)
        val path = task.path
        if (path.contains("_no_watermark.mp4")) {
            AnalyticsHolder.instance?.let {
                it.analytics.logEvent("tikdow_download_no_watermark_success", null)
            }
        } else {
            AnalyticsHolder.instance?.let {
                it.analytics.logEvent("tikdow_download_watermark_success", null)
            }
        }
        this.scope.launch {
            RemoveLogoJob(this@TikDownloadManagerImpl, task).removeLogoIfNeed()
        }
    }

    /** A paused download: the lists show it paused. */
    override fun onTaskCancelled(task: BaseDownloadTask) {
        eventChannel.trySend(task)
    }

    /**
     * Every error refreshes the list, but logging and the toast only happen when
     * isMissingFile(path) holds. For example, a failed "a_no_watermark.mp4" with the file missing
     * logs tikdow_download_no_watermark_error with the url and the error message.
     */
    override fun onTaskError(task: BaseDownloadTask, e: Throwable) {
        eventChannel.trySend(task)
        val path = task.path
        if (isMissingFile(path)) {
            val url = task.url
            if (path.contains("_no_watermark.mp4")) {
                AnalyticsHolder.instance?.let {
                    val bundle = Bundle()
                    bundle.putString("download_url", url)
                    bundle.putString("download_error", e.message)
                    it.analytics.logEvent("tikdow_download_no_watermark_error", bundle)
                }
            } else {
                AnalyticsHolder.instance?.let {
                    val bundle = Bundle()
                    bundle.putString("download_url", url)
                    bundle.putString("download_error", e.message)
                    it.analytics.logEvent("tikdow_download_watermark_error", bundle)
                }
            }
            Toast.makeText(
                application,
                R.string.can_not_connect,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Runs on IO. It stops the remove task and the download before deleting files, then deletes
     * the media, the database row and any notification held for the downloadId.
     */
    override fun delete(activity: ComponentActivity, info: DownloadInfo) {
        this.scope.launch(Dispatchers.IO) {
            watermarkRemover.cancelById(info.downloadId, false)
            val instance = FileDownloader.getImpl()
            val id = info.downloadId
            val filePath = getFilePath(info)
            instance.pause(id)
            // The download file and its temp file are deleted only when clearTaskData returns
            // true; otherwise they stay on disk.
            val cleared = FileDownloadServiceProxy.getImpl().clearTaskData(id)
            if (cleared) {
                // getTempPath gives the partial file that the downloader writes before completion.
                java.io.File(FileDownloadUtils.getTempPath(filePath)).let { tempFile ->
                    if (tempFile.exists()) {
                        tempFile.delete()
                    }
                }
                java.io.File(filePath).let { file ->
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
            // Uses info.path, which can differ from filePath after updateFileName has moved the
            // media.
            MediaDeleter.delete(activity, File(info.path))
            taskDao.delete(info.id)
            notifyHelper.remove(info.downloadId)?.cancel()
        }
    }

    /**
     * A second call with the same input.id while its coroutine is active is dropped; a call after
     * completion runs again.
     */
    override fun enqueue(input: TikDownloadManager.Input) {
        val jobMap = this@TikDownloadManagerImpl.jobs
        val job = jobMap[input.id]
        if (job != null && job.isActive) {
            return
        }
        jobMap[input.id] = this@TikDownloadManagerImpl.scope.launch {
            // generateId derives the id from the url and the value from DownloadIdHelper, so the
            // same pair yields the same downloadId on each enqueue.
            val downloadId = FileDownloadUtils.generateId(input.url, DownloadIdHelper.sharedInstance(input))
            val dao = this@TikDownloadManagerImpl.taskDao
            val existing = dao.getByUrl(input.id)
            if (existing == null) {
                val newInfo = DownloadInfo(
                    input.id,
                    downloadId,
                    input.userName ?: "",
                    input.avatarUrl ?: "",
                    input.caption ?: "",
                    input.thumbnailUrl ?: "",
                    input.duration.toInt(),
                    input.url,
                    input.path,
                    input.isAudio,
                    System.currentTimeMillis(),
                    input.hasLogo
                )
                dao.insert(newInfo)
            } else {
                // An existing row keeps its other fields; only downloadId and url are refreshed
                // before it is written back with insert.
                val updated = existing.apply { this.downloadId = downloadId; url = input.url }
                dao.insert(updated)
            }
            // The existing row's path wins over input.path. When that file already exists, the row
            // is still written but no download starts.
            val infoFilePath = existing?.path ?: input.path
            if (!File(infoFilePath).exists()) {
                this@TikDownloadManagerImpl.enqueueDownload(
                    input.url,
                    DownloadIdHelper.sharedInstance(input),
                    input.caption,
                    input.userName,
                    input.cookies
                )
            }
        }
    }

    /**
     * Each call builds a new shared flow over the same channel. Since a channel element goes to
     * one receiver, concurrent calls split the values between them, and replay 0 gives late
     * subscribers nothing past.
     */
    override fun observeMedia(): Flow<DownloadInfo> {
        val flow = this@TikDownloadManagerImpl.infoChannel.receiveAsFlow()
        return flow.shareIn(
            scope = this@TikDownloadManagerImpl.scope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0
        )
    }

    override fun observeAllMedia(): Flow<List<DownloadInfo>> {
        return this@TikDownloadManagerImpl.allTasks
    }

    override fun updatePath(info: DownloadInfo, path: String) {
        // Pending, started, connected or in-progress downloads are paused and their remove task
        // cancelled with true. Any other status starts a new download of info.url to
        // getFilePath(info).
        val status = info.status
        if (status == DownloadStatus.PENDING
            || status == DownloadStatus.STARTED
            || status == DownloadStatus.CONNECTED
            || status == DownloadStatus.PROGRESS
        ) {
            FileDownloader.getImpl().pause(info.downloadId)
            watermarkRemover.cancelById(info.downloadId, true)
        } else {
            enqueueDownload(
                info.url,
                getFilePath(info),
                info.caption,
                info.userName,
                path
            )
        }
    }

    private fun enqueueDownload(
        url: String,
        path: String,
        caption: String?,
        thumbnail: String?,
        cookies: String
    ) {
        val task = FileDownloader.getImpl().create(url)
        task.setPath(path)
        // Progress callbacks arrive at most every 100 ms, which limits how often onTaskProgress
        // sends to eventChannel.
        task.setCallbackProgressMinInterval(100)
        val downloadNotification = DownloadNotificationListener(
            caption,
            thumbnail,
            this,
            notifyHelper
        )
        task.setListener(downloadNotification)
        // Headers are added only for a non-empty cookie string, and Referer is set to the download
        // url itself.
        if (cookies.length > 0) {
            task.addHeader("cookie", cookies)
            task.addHeader("Referer", url)
        }
        task.start()
    }

    override fun onCreated(item: TikRemoveTask) {
        eventChannel.trySend(item)
    }

    override fun onQueued(item: TikRemoveTask) {
        eventChannel.trySend(item)
    }

    override fun onStarted(item: TikRemoveTask) {
        eventChannel.trySend(item)
    }

    override fun onProgress(item: TikRemoveTask) {
        eventChannel.trySend(item)
    }

    /**
     * Reloads the row by the remove task's downloadId, which also refreshes its state, before
     * publishing and moving the file.
     */
    override fun onCompleted(item: TikRemoveTask) {
        eventChannel.trySend(item)
        scope.launch {
            updateFileName(getMediaById(item.downloadId))
        }
    }

    override fun onFailed(item: TikRemoveTask) {
        eventChannel.trySend(item)
    }

    override fun onTaskConnected(
        task: BaseDownloadTask,
        etag: String?,
        supportsResume: Boolean,
        totalLength: Int,
        blockCount: Int
    ) {
        eventChannel.trySend(task)
    }

    override fun onTaskProgress(
        task: BaseDownloadTask,
        currentLength: Int,
        increaseLength: Int
    ) {
        eventChannel.trySend(task)
    }

    override fun onTaskRetry(
        task: BaseDownloadTask,
        tryCount: Int,
        retryTimes: Int
    ) {
        eventChannel.trySend(task)
    }

    override fun onTaskBlockProgress(
        task: BaseDownloadTask,
        index: Int,
        length: Int
    ) {
        eventChannel.trySend(task)
    }

    override fun onTaskWarn(task: BaseDownloadTask) {
        eventChannel.trySend(task)
    }

    /**
     * A null result from the DAO is returned as is; a found row has refreshDownloadState applied
     * before it is returned.
     */
    override suspend fun getMediaById(id: Int): DownloadInfo? {
        val info = this@TikDownloadManagerImpl.taskDao.getById(id)
        if (info != null) {
            refreshDownloadState(info)
        }
        return info
    }

    override suspend fun getMediaByUrl(url: String): DownloadInfo? {
        val info = this@TikDownloadManagerImpl.taskDao.getByUrl(url)
        if (info != null) {
            refreshDownloadState(info)
        }
        return info
    }

    /**
     * A null info is a no-op. The info is sent to observeMedia before insertMedia runs. When
     * insertMedia returns a different path, the old file is deleted and the row is rewritten. For
     * example, path "/x/a.mp4" with a returned "/y/a.mp4" deletes /x/a.mp4 and stores /y/a.mp4; an
     * equal path writes nothing.
     */
    internal suspend fun updateFileName(info: DownloadInfo?) {
        if (info == null) {
            return
        }
        this@TikDownloadManagerImpl.infoChannel.trySend(info)
        val newPath = insertMedia(info, this@TikDownloadManagerImpl.application)
        if (newPath != info.path) {
            val file = java.io.File(info.path)
            if (file.exists()) {
                file.delete()
            }
            this@TikDownloadManagerImpl.taskDao.insert(info.apply { path = newPath })
        }
    }

}
