/*
 * Sealed set of in-call control requests, so a when over them can be exhaustive; every subclass
 * except Mute names its target call by uuid, and most carry a new on/off state.
 */
package co.renmetor.calling

sealed class CallControlUseCase {
    data class Hold(
        val uuid: String,
        val hold: Boolean
    ) : CallControlUseCase()

    data class Mute(val muted: Boolean) : CallControlUseCase()
    data class TakeItHere(val uuid: String) : CallControlUseCase()
    data class AudioRecording(
        val uuid: String,
        val isRecording: Boolean
    ) : CallControlUseCase()

    data class VoiceIntelligence(
        val uuid: String,
        val isActive: Boolean
    ) : CallControlUseCase()
}
