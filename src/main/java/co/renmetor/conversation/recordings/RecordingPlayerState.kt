/*
 * Models the recording player's states as a sealed hierarchy. Every state carries the speakerphone
 * flag, and only Playing and Paused also hold a position in the recording.
 */
package co.renmetor.conversation.recordings

sealed class RecordingPlayerState {

    abstract val isSpeakerphoneOn: Boolean

    /**
     * Empty and Error default the speakerphone flag to false, while the other states require a
     * value.
     */
    data class Empty(override val isSpeakerphoneOn: Boolean = false) : RecordingPlayerState()

    data class Error(override val isSpeakerphoneOn: Boolean = false) : RecordingPlayerState()

    data class Loading(override val isSpeakerphoneOn: Boolean) : RecordingPlayerState()

    data class Ready(override val isSpeakerphoneOn: Boolean) : RecordingPlayerState()

    data class Playing(
        override val isSpeakerphoneOn: Boolean,
        val recordingPosition: Int
    ) : RecordingPlayerState()

    data class Paused(
        override val isSpeakerphoneOn: Boolean,
        val recordingPosition: Int
    ) : RecordingPlayerState()
}
