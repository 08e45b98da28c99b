package com.garbeno.grouppaging.domain

import java.io.File
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** Records the local microphone into a file for a group page. */
interface GroupPagingAudioRecorder {

    /**
     * True while a recording runs.
     */
    val isActive: StateFlow<Boolean>

    /**
     * The amplitudes of each chunk just written, one value per 320-byte block.
     */
    val amplitudes: SharedFlow<List<Float>>

    /**
     * Records into [file] until [stop] is called.
     */
    suspend fun writeTo(file: File)

    /**
     * Stops the recording; with [disregard] the recorded file is deleted.
     */
    fun stop(disregard: Boolean = false)

    /**
     * Milliseconds since the recording started, 0 when not recording.
     */
    fun getElapsedMs(): Int
}
