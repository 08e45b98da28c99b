/*
 * Declares a suspending lookup of a voice recording by its id, with a nullable result.
 */
package co.renmetor.usecase

import co.renmetor.objects.VoiceRecording

interface GetVoiceRecordingUseCase {

    suspend fun getVoiceRecording(recordingId: String): VoiceRecording?
}
