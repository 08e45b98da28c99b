/*
 * The playback state of a voicemail card. Every state carries the feed item key and the
 * speakerphone flag, so the UI can read both without checking which state it has. Only Playing and
 * Paused also hold a playback position.
 */
package co.renmetor.conversation.recordings

sealed class VoicemailCardState {
    abstract val feedKey: String
    abstract val isSpeakerphoneOn: Boolean

    data class Idle(
        override val feedKey: String,
        override val isSpeakerphoneOn: Boolean
    ) : VoicemailCardState()

    data class Playing(
        override val feedKey: String,
        override val isSpeakerphoneOn: Boolean,
        val recordingPosition: Int
    ) : VoicemailCardState()

    data class Paused(
        override val feedKey: String,
        override val isSpeakerphoneOn: Boolean,
        val recordingPosition: Int
    ) : VoicemailCardState()

    /**
     * Speakerphone defaults to off here, so an Error can be built from the feed key alone.
     */
    data class Error(
        override val feedKey: String,
        override val isSpeakerphoneOn: Boolean = false
    ) : VoicemailCardState()
}
