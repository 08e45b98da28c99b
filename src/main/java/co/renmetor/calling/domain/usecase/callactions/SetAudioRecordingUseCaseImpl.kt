/*
 * Sends recording-flag changes for a locally stored call to the server through CallApi and
 * reconciles the local repository with the result. Both public methods look the call up by uuid
 * and PATCH a single field. They retry only on ApiNetworkResponseError and then pass the final
 * response to a handler. The manual path stores the returned Call, the group path removes the
 * local call instead, and failures of either go to logApiError.
 */
package co.renmetor.calling.domain.usecase.callactions

import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponse
import com.garbeno.core.util.api.ApiResponseServerError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.core.util.api.ApiResponseUnknownError
import com.garbeno.logging.AppLog
import kotlinx.coroutines.delay

class SetAudioRecordingUseCaseImpl(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val callApi: CallApi,
) : SetAudioRecordingUseCase {

    companion object {
        private val TAG = "ActiveCall: " + SetAudioRecordingUseCase::class.java.simpleName
    }

    private suspend fun handleCallResponse(response: ApiResponse<Call, ApiError>, uuid: String) = when (response) {
        is ApiResponseSuccess -> {
            appLog.logInfo(TAG, "Active call api request was successful for call:$uuid")
            // What gets stored is the Call from the server's response, not the requested flag, so
            // any value the server altered is the one kept locally.
            activeCallRepository.saveNetworkCall(response.body)
        }

        else -> {
            logApiError(response, uuid)
        }
    }

    private suspend fun handleGroupResponse(response: ApiResponse<Call, ApiError>, uuid: String) {
        when (response) {
            is ApiResponseSuccess -> {
                appLog.logDebug(
                    tag = TAG,
                    message = "setCallGroupAutoRecording: successful, uuid:$uuid, refreshing call object",
                )
                // Unlike handleCallResponse, success discards response.body and drops the local
                // entry by uuid.
                activeCallRepository.removeCall(uuid)
            }

            else -> {
                appLog.logDebug(tag = TAG, message = "setCallGroupAutoRecording: failed, uuid:$uuid")
                logApiError(response, uuid)
            }
        }
    }

    /**
     * Only these three error types are logged; a success or any other ApiResponse subtype falls
     * into the empty else and is ignored.
     */
    private fun logApiError(response: ApiResponse<*, ApiError>, uuid: String) {
        when (response) {
            is ApiResponseServerError -> appLog.logError(TAG, "Active call api, failed with Server error for call:$uuid, errorMessage: ${response.error.message}")
            is ApiNetworkResponseError -> appLog.logError(TAG, "Active call api, failed with an empty response for call:$uuid, errorMessage: ${response.error.message}")
            is ApiResponseUnknownError -> appLog.logError(TAG, "Active call api, failed with unknown error or call:$uuid, errorMessage: ${response.error.message}")
            else -> {}
        }
    }

    override suspend fun setAudioRecording(uuid: String, shouldBeActive: Boolean) {
        // Without a local call there is no activeCall.id to patch, so the method logs and returns
        // without sending any request.
        val activeCall = activeCallRepository.getCall(uuid)
        if (activeCall == null) {
            appLog.logError(TAG, "Call $uuid Should not be null cannot update value$shouldBeActive")
            return
        }
        appLog.logDebug(TAG, "setCallManualRecording: setting call manual recording = $shouldBeActive")
        // Retry on network errors with exponential backoff, then make one last attempt
        var currentDelay = 100L
        // Up to four attempts. After each network error it waits 100, 200, 400, then 800 ms
        // (doubling, capped at 1000 ms, which these four never reach), about 1.5 s in total before
        // the fifth request.
        for (i in 0 until 4) {
            val networkResponse = callApi.patchCallAsync(
                callId = activeCall.id,
                modifiedFields = mapOf("is_recording" to shouldBeActive),
            ).await()

            // Server and unknown errors are not retried: any response other than a network error
            // is final and handled at once.
            if (networkResponse !is ApiNetworkResponseError) {
                handleCallResponse(networkResponse, uuid)
                return
            } else {
                delay(currentDelay)
                currentDelay = (currentDelay * 2).coerceAtMost(1000L)
            }
        }

        // Fifth and last request. Its result is handled whatever its type, so another network
        // error here is only logged.
        val networkResponse = callApi.patchCallAsync(
            callId = activeCall.id,
            modifiedFields = mapOf("is_recording" to shouldBeActive),
        ).await()

        handleCallResponse(networkResponse, uuid)
    }

    override suspend fun updateAudioRecording(uuid: String, shouldBeActive: Boolean) {
        val activeCall = activeCallRepository.getCall(uuid)
        if (activeCall == null) {
            appLog.logError(TAG, "setCallGroupAutoRecording: call $uuid not found in local database")
            return
        }
        appLog.logDebug(TAG, "setCallGroupAutoRecording: setting call group auto recording = $shouldBeActive")
        // Retry on network errors with exponential backoff, then make one last attempt
        var currentDelay = 100L
        // Same backoff schedule as setAudioRecording, but the field is is_auto_recording and
        // responses go to handleGroupResponse.
        for (i in 0 until 4) {
            val networkResponse = callApi.patchCallAsync(
                callId = activeCall.id,
                modifiedFields = mapOf("is_auto_recording" to shouldBeActive),
            ).await()

            if (networkResponse !is ApiNetworkResponseError) {
                handleGroupResponse(networkResponse, uuid)
                return
            } else {
                delay(currentDelay)
                currentDelay = (currentDelay * 2).coerceAtMost(1000L)
            }
        }

        val networkResponse = callApi.patchCallAsync(
            callId = activeCall.id,
            modifiedFields = mapOf("is_auto_recording" to shouldBeActive),
        ).await()

        handleGroupResponse(networkResponse, uuid)
    }
}
