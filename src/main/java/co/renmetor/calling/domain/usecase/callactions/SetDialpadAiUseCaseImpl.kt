/*
 * Turns the call's AI flag on or off by patching the call on the server, with the call found by
 * uuid in the active call repository. The patch is retried with growing waits while network errors
 * continue. The last response then either replaces the stored call with the server's copy or is
 * logged by its error kind.
 */
package co.renmetor.calling.domain.usecase.callactions

import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponse
import com.garbeno.core.util.api.ApiResponseServerError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.core.util.api.ApiResponseUnknownError
import com.garbeno.logging.AppLog
import kotlinx.coroutines.delay

class SetDialpadAiUseCaseImpl(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val callApi: CallApi,
) : SetDialpadAiUseCase {

    override suspend fun setCallManualRecording(uuid: String, shouldBeActive: Boolean) {
        // A null result from the repository throws here, so the call must already be stored before
        // this runs.
        val call = activeCallRepository.getCall(uuid)!!
        appLog.logDebug(TAG, "executing dialpad ai for call ${call.id} $uuid")

        // The patch body carries only this one key, set to shouldBeActive.
        val data = mapOf(PATCH_DIALPAD_AI to shouldBeActive)

        putCall(call.id, uuid, data)
    }

    // Retries on network errors with exponential backoff, then makes one last attempt.
    private suspend fun putCall(callId: Long, uuid: String, data: Map<String, Any>) {
        val maxRetries = 4
        var delay = 100L
        val maxDelay = 1000L
        val factor = 2.0

        var apiResponse = callApi.patchCallAsync(callId, data).await()
        var attempt = 0
        // At most five requests go out: the first plus four retries. Only network errors are
        // retried, so server or unknown errors end the loop at once.
        while (apiResponse is ApiNetworkResponseError && attempt < maxRetries) {
            delay(delay)
            // The wait doubles up to maxDelay, so the waits run 100, 200, 400 and 800 ms.
            delay = (delay * factor).toLong().coerceAtMost(maxDelay)
            attempt++
            apiResponse = callApi.patchCallAsync(callId, data).await()
        }
        // Only the last response is handled, whatever its kind.
        onActiveCallResponse(apiResponse, uuid)
    }

    private suspend fun onActiveCallResponse(
        apiResponse: ApiResponse<Call, *>,
        uuid: String,
    ) {
        when (apiResponse) {
            is ApiResponseSuccess -> {
                appLog.logInfo(TAG, "Active call api request was successful for call:$uuid")
                // The call the server returns is saved, so the repository holds the patched state.
                activeCallRepository.saveNetworkCall(apiResponse.data)
            }

            else -> logApiError(apiResponse, uuid)
        }
    }

    private fun logApiError(
        apiResponse: ApiResponse<Call, *>,
        uuid: String,
    ) {
        // Response kinds not listed here are dropped without a log line.
        when (apiResponse) {
            is ApiResponseServerError ->
                appLog.logError(
                    TAG,
                    "Active call api, failed with Server error for call:$uuid, " +
                            "errorMessage: ${apiResponse.error.message}",
                )

            is ApiNetworkResponseError ->
                appLog.logError(
                    TAG,
                    "Active call api, failed with an empty response for call:$uuid, " +
                            "errorMessage: ${apiResponse.error.message}",
                )

            is ApiResponseUnknownError ->
                appLog.logError(
                    TAG,
                    "Active call api, failed with unknown error or call:$uuid, " +
                            "errorMessage: ${apiResponse.error.message}",
                )

            else -> Unit // Skip
        }
    }

    companion object {
        /**
         * The tag takes the interface's simple name, not the name of this class.
         */
        private val TAG = "ActiveCall: ${SetDialpadAiUseCase::class.java.simpleName}"
        private const val PATCH_DIALPAD_AI = "callai_active"
    }
}
