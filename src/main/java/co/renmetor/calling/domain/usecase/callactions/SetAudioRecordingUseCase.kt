/*
 * Declares two suspending operations that set or update a call's audio recording state.
 */
package co.renmetor.calling.domain.usecase.callactions

interface SetAudioRecordingUseCase {
    suspend fun setAudioRecording(uuid: String, shouldBeActive: Boolean)

    suspend fun updateAudioRecording(uuid: String, shouldBeActive: Boolean)
}
