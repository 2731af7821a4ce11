/*
 * Keeps the main screen's state as LiveData: download events from the manager's observeMedia flow
 * feed showRate, a notification tap's id is looked up and turned into a notificationAction event,
 * and shared or clipboard URLs are stored in shareOrClipboardUrl. The remove methods clear a value
 * once the screen has consumed it, since LiveData otherwise hands its last value to each new
 * observer.
 */
package com.example.tiktok.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.TikDownloadManager
import app.util.DownloadHelper
import app.util.NotificationEvent
import com.example.tiktok.utils.lifecycle.SingLiveEvent
import kotlinx.coroutines.launch
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo

class MainActivityViewModel(private val downloadManager: TikDownloadManager) : ViewModel() {

    private val _notificationAction = MutableLiveData<NotificationEvent>()

    val notificationAction: LiveData<NotificationEvent> = _notificationAction

    private val _shareOrClipboardUrl = MutableLiveData<String?>()

    val shareOrClipboardUrl: LiveData<String?> = _shareOrClipboardUrl

    private val _showRate = SingLiveEvent<DownloadInfo>()

    val showRate: LiveData<DownloadInfo> = _showRate

    init {
        // The flow is collected for the whole life of the view model in viewModelScope, on the
        // main dispatcher, so setValue runs on the main thread; every media item emitted becomes a
        // showRate value.
        viewModelScope.launch {
            downloadManager
                .observeMedia()
                .collect { media ->
                    _showRate.setValue(media)
                }
        }
    }

    fun removeNotificationAction() {
        _notificationAction.value = null
    }

    fun removeShareOrClipboard() {
        _shareOrClipboardUrl.value = null
    }

    fun setNotificationDownloadId(id: Int) {
        viewModelScope.launch {
            // An unknown id ends the coroutine and posts no event.
            val downloadInfo =
                downloadManager.getMediaById(id)
                    ?: return@launch

            // For example, a video whose file has been deleted gives MessageNotification(null),
            // while an audio download whose file exists gives OpenAudioNotification with its id.
            val event: NotificationEvent? = when {
                // Music opens the audio list and videos a MessageNotification.
                // Each carries the id only if the file exists on disk.
                DownloadHelper.isFileDownloaded(downloadInfo) && downloadInfo.isAudio -> {
                    NotificationEvent.OpenAudioNotification(
                        downloadInfo.id
                    )
                }
                !DownloadHelper.isFileDownloaded(downloadInfo) && downloadInfo.isAudio -> {
                    NotificationEvent.OpenAudioNotification(null)
                }
                DownloadHelper.isFileDownloaded(downloadInfo) && !downloadInfo.isAudio -> {
                    NotificationEvent.MessageNotification(
                        downloadInfo.id
                    )
                }
                !DownloadHelper.isFileDownloaded(downloadInfo) && !downloadInfo.isAudio -> {
                    NotificationEvent.MessageNotification(
                        null
                    )
                }
                else -> null
            }

            // Only a non-null event is posted, so the current value is kept when no branch
            // matches.
            event?.let {
                _notificationAction.value = event
            }
        }
    }

    fun shareOrClipboardUrl(url: String) {
        // Repeating the same URL sets it again, which notifies observers again; callers clear it
        // with removeShareOrClipboard.
        _shareOrClipboardUrl.value = url
    }
}
