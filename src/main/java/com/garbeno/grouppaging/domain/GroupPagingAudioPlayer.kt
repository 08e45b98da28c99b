package com.garbeno.grouppaging.domain

import java.io.File
import kotlinx.coroutines.flow.StateFlow

/** Plays back a recorded group page. */
interface GroupPagingAudioPlayer {

    /**
     * The player's state. The order counts: only states after [State.IDLE] accept a seek.
     */
    val state: StateFlow<State>

    /**
     * Length of the loaded recording in milliseconds.
     */
    val duration: Int

    /**
     * Playback position in milliseconds.
     */
    val position: Int

    /**
     * Loads [file] (raw PCM as recorded) for playback.
     */
    suspend fun setFile(file: File)

    fun start()

    fun pause()

    fun seekTo(positionMs: Int)

    /**
     * Unloads the file; the player can load another.
     */
    fun reset()

    fun release()

    enum class State {
        UNINITIALIZED,
        ERROR,
        IDLE,
        READY,
        PAUSED,
        PLAYING,
    }
}
