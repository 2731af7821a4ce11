/*
 * Loads one downloaded audio item by id and plays its local file, publishing load state, playback
 * status, position and duration as LiveData. As the AudioProgressListener, it gets progress and
 * play-state reports from AudioPlayer, which update those fields. The init block fetches the item
 * in viewModelScope and may start playback. play reads the path from that fetched item, and
 * release resets the player.
 */
package com.example.tiktok.screen.share.audio

import android.media.MediaPlayer
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.TikDownloadManager
import audio.AudioPlayer
import audio.AudioProgressListener
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import kotlinx.coroutines.launch
import java.io.File

class ShareAudioViewModel(
    private val downloadManager: TikDownloadManager,
    private val audioId: String,
    private val isAutoPlay: Boolean
) : ViewModel(), AudioProgressListener {
    private val player = AudioPlayer()

    private val _audioInfo = MutableLiveData<DownloadInfo?>()
    val audioInfo: LiveData<DownloadInfo?> = _audioInfo

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _duration = MutableLiveData(0L)
    val duration: LiveData<Long> = _duration

    private val _audioPlaying = MutableLiveData(false)
    val audioPlaying: LiveData<Boolean> = _audioPlaying

    private val _progress = MutableLiveData<Long>()
    val progress: LiveData<Long> = _progress

    /**
     * The listener is registered first. If the player already holds a MediaPlayer, its current
     * position and duration are pushed once.
     */
    init {
        player.listener = this
        player.mediaPlayer?.let {
            onAudioProgressChanged(
                currentPosition = it.currentPosition.toLong(),
                duration = it.duration.toLong()
            )
        }

        // loading stays true around the getMediaByUrl call. Autoplay runs only after audioInfo is
        // set, because play reads path from it.
        viewModelScope.launch {
            _loading.value = true
            _audioInfo.value = downloadManager.getMediaByUrl(audioId)
            _loading.value = false
            if (isAutoPlay) play()
        }
    }

    /**
     * This is empty until info loads. play treats an empty path as nothing to play.
     */
    val caption: String
        get() = audioInfo.value?.caption.orEmpty()

    val path: String
        get() = audioInfo.value?.path.orEmpty()

    fun pause() {
        if (player.mediaPlayer?.isPlaying == true) {
            player.mediaPlayer?.pause()
            player.notifyPlayingChanged(false)
            // This stops further progress reports while paused.
            player.handler.removeCallbacks(player.progressRunnable)
        }
    }

    fun play() {
        // play works as a toggle: while audioPlaying is true it pauses. Otherwise it needs a
        // non-empty path to an existing file.
        if (audioPlaying.value == true) {
            pause()
        } else {
            val path = path
            if (path.isNotEmpty() && File(path).exists()) {
                // Same file already loaded: resume it instead of preparing a new player
                if (path == player.dataSourcePath) {
                    if (player.mediaPlayer?.isPlaying != true) {
                        player.mediaPlayer?.start()
                        player.notifyPlayingChanged(true)
                        player.startProgressTracking()
                    }
                } else {
                    // For a different file, the old player is reset, the new path is recorded and
                    // preparation runs asynchronously. AudioPlayer, set as the prepared, error and
                    // completion listener, handles those events.
                    player.reset()
                    player.dataSourcePath = path
                    player.notifyPlayingChanged(false)
                    val mediaPlayer = MediaPlayer().apply {
                        setOnPreparedListener(player)
                        setOnErrorListener(player)
                        setOnCompletionListener(player)
                        setDataSource(player.dataSourcePath)
                        prepareAsync()
                    }
                    player.mediaPlayer = mediaPlayer
                }
            }
        }
    }

    /**
     * This is a no-op until the audio info has loaded.
     */
    fun delete(activity: ComponentActivity) {
        _audioInfo.value?.let {
            downloadManager.delete(activity, it)
        }
    }

    override fun onAudioProgressChanged(currentPosition: Long, duration: Long) {
        // Duration is kept from the first report where it is non-zero. For example, reports (0, 0)
        // then (500, 180000) leave duration at 0 and then set it to 180000.
        if (_duration.value == 0L) _duration.value = duration
        _progress.value = currentPosition
    }

    override fun onAudioStatusChanged(isPlaying: Boolean) {
        _audioPlaying.value = isPlaying
    }

    fun release() {
        player.reset()
    }
}
