package audio

/**
 * Told by AudioPlayer where the music is and whether it plays.
 */
interface AudioProgressListener {
    fun onAudioProgressChanged(currentPosition: Long, duration: Long)

    fun onAudioStatusChanged(isPlaying: Boolean)
}
