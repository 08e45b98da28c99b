/*
 * Declares the contract for a recording player that publishes its status as a StateFlow of
 * RecordingPlayerState and accepts play, pause, seek, position, reset, release and speakerphone
 * commands.
 */
package com.garbeno.recording

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.StateFlow

interface RecordingPlayer {
    val state: StateFlow<RecordingPlayerState>

    fun play(feedKey: String, recordingUrl: String, recordingPosition: Int)
    fun pause()
    fun seekTo(position: Int)
    fun setPosition(position: Int)
    fun release()
    fun reset(clearRecordings: Boolean = false)
    fun toggleSpeakerphone()

    companion object {
        // Fixed at 100 milliseconds.
        val tickInterval: Duration = 100.toDuration(DurationUnit.MILLISECONDS)
    }
}
