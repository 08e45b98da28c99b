/*
 * Fetches a voice recording by id through the call API client and turns any failure into a null
 * result after logging it, so callers need only a null check.
 */
package co.renmetor.usecase

import co.renmetor.network.client.CallApiClient
import co.renmetor.objects.VoiceRecording
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

class GetVoiceRecordingUseCaseImpl(private val callApi: CallApiClient, private val appLog: AppLog) :
    GetVoiceRecordingUseCase {

    companion object {
        private val TAG = GetVoiceRecordingUseCaseImpl::class.java.simpleName
    }

    override suspend fun getVoiceRecording(recordingId: String): VoiceRecording? {
        return try {
            callApi.getVoiceRecording(recordingId)
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine stops, rather than looking
            // like a missing recording.
            if (e is CancellationException) {
                throw e
            }
            appLog.logError(TAG, "Get voice recording failed", e)
            null
        }
    }
}
