/*
 * Plays a recorded group page with MediaPlayer and reports progress through a state flow.
 * `setFile` must run first. It drops any previous player, moves to IDLE, then to READY once
 * prepared, or to ERROR. Start, pause, completion and error then move the state. Duration and
 * position are 0 unless the state is past IDLE, and `release` returns to UNINITIALIZED.
 */
package com.garbeno.grouppaging.domain

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.garbeno.grouppaging.domain.GroupPagingAudioPlayer.State
import com.garbeno.logging.AppLog
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * [GroupPagingAudioPlayer] on android.media.MediaPlayer, reading the raw PCM recording through
 * [RawPcmAsWavMediaDataSource].
 */
internal class GroupPagingAudioPlayerImpl(
    private val appLog: AppLog,
    private val ioDispatcher: CoroutineDispatcher,
) : GroupPagingAudioPlayer {

    /**
     * The enum order matters: the getters compare against IDLE, so only READY, PAUSED and PLAYING
     * expose player values.
     */
    private val _state = MutableStateFlow(State.UNINITIALIZED)
    override val state: StateFlow<State> = _state.asStateFlow()

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Before preparation, after an error, or with no player, this answers 0 instead of asking
     * MediaPlayer.
     */
    override val duration: Int
        get() = mediaPlayer?.takeIf { _state.value > State.IDLE }?.duration ?: 0

    override val position: Int
        get() = mediaPlayer?.takeIf { _state.value > State.IDLE }?.currentPosition ?: 0

    /**
     * Preparation is blocking, so it runs on the IO dispatcher.
     */
    override suspend fun setFile(file: File) = withContext(ioDispatcher) {
        appLog.logDebug(tag, "setFile")
        // Releasing first frees the previous player, so only one player exists at a time.
        release()
        val player = MediaPlayer()
        mediaPlayer = player
        _state.value = State.IDLE
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            player.setDataSource(RawPcmAsWavMediaDataSource(file))
            // When playback completes, the state returns to READY, so the recording can be started
            // or sought again.
            player.setOnCompletionListener { _state.value = State.READY }
            // Returning true marks the error as handled. MediaPlayer then does not also call the
            // completion listener, and the state stays ERROR.
            player.setOnErrorListener { _, what, extra ->
                appLog.logError(tag, "MediaPlayer error what=$what extra=$extra")
                _state.value = State.ERROR
                true
            }
            player.prepare()
            _state.value = State.READY
        } catch (e: Exception) {
            _state.value = State.ERROR
            throw e
        }
    }

    override fun start() {
        mediaPlayer?.start()
        _state.value = State.PLAYING
    }

    override fun pause() {
        mediaPlayer?.pause()
        _state.value = State.PAUSED
    }

    override fun seekTo(positionMs: Int) {
        mediaPlayer?.seekTo(positionMs)
    }

    /**
     * The state moves to IDLE only when a player exists. Without one, the state stays
     * UNINITIALIZED.
     */
    override fun reset() {
        mediaPlayer?.reset()
        if (mediaPlayer != null) _state.value = State.IDLE
    }

    override fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        _state.value = State.UNINITIALIZED
    }

    companion object {
        private val tag = GroupPagingAudioPlayer::class.java.simpleName
    }
}
