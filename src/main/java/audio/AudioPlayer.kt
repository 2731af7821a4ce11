package audio

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * Holds the MediaPlayer of one music file and reports its progress every 200 ms while it plays.
 * The caller builds the MediaPlayer with this as its prepared, error and completion listener.
 */
class AudioPlayer : MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener {
    var mediaPlayer: MediaPlayer? = null
    var dataSourcePath: String? = null
    var listener: AudioProgressListener? = null
    val handler = Handler(Looper.getMainLooper())

    val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            listener?.onAudioProgressChanged(player.currentPosition.toLong(), player.duration.toLong())
            if (player.isPlaying) handler.postDelayed(this, 200)
        }
    }

    fun notifyPlayingChanged(isPlaying: Boolean) {
        listener?.onAudioStatusChanged(isPlaying)
    }

    fun startProgressTracking() {
        handler.removeCallbacks(progressRunnable)
        handler.post(progressRunnable)
    }

    fun reset() {
        handler.removeCallbacks(progressRunnable)
        mediaPlayer?.release()
        mediaPlayer = null
        dataSourcePath = null
    }

    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
        notifyPlayingChanged(true)
        startProgressTracking()
    }

    override fun onCompletion(mp: MediaPlayer) {
        handler.removeCallbacks(progressRunnable)
        // One last report, so the progress shows the end.
        progressRunnable.run()
        notifyPlayingChanged(false)
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        reset()
        notifyPlayingChanged(false)
        return true
    }
}
