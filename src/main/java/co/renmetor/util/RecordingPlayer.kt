package co.renmetor.util

import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * Plays one recording at a time from its address (a search result's call or voicemail recording):
 * starting another stops the one playing. RecordingPlayer_Factory builds a player of another version
 * from download and authentication inputs whose use no caller shows; it stays out.
 */
class RecordingPlayer {
    private var player: MediaPlayer? = null

    /** The address of the recording loaded last; null when stopped. */
    var currentUrl: String? = null
        private set

    val isPlaying: Boolean get() = runCatching { player?.isPlaying == true }.getOrDefault(false)

    /** Plays [url] from where it was paused, or from its start when another one was loaded. */
    fun play(url: String, onCompletion: () -> Unit = {}) {
        if (url != currentUrl) {
            stop()
            player = MediaPlayer().apply {
                setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                setDataSource(url)
                setOnPreparedListener { it.start() }
                setOnCompletionListener { onCompletion() }
                prepareAsync()
            }
            currentUrl = url
        } else {
            player?.start()
        }
    }

    fun pause() {
        if (isPlaying) player?.pause()
    }

    fun stop() {
        player?.release()
        player = null
        currentUrl = null
    }
}
