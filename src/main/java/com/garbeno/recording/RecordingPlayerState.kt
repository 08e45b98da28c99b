/*
 * Models each player status as a sealed hierarchy. Every state carries the speakerphone flag, and
 * only Playing and Paused also carry a recording position. Empty and Error default the flag to
 * false.
 */
package com.garbeno.recording

sealed class RecordingPlayerState {
    abstract val isSpeakerphoneOn: Boolean

    data class Empty(override val isSpeakerphoneOn: Boolean = false) : RecordingPlayerState()
    data class Loading(override val isSpeakerphoneOn: Boolean) : RecordingPlayerState()
    data class Ready(override val isSpeakerphoneOn: Boolean) : RecordingPlayerState()
    data class Playing(override val isSpeakerphoneOn: Boolean, val recordingPosition: Int) :
        RecordingPlayerState()

    data class Paused(override val isSpeakerphoneOn: Boolean, val recordingPosition: Int) :
        RecordingPlayerState()

    data class Error(override val isSpeakerphoneOn: Boolean = false) : RecordingPlayerState()
}
