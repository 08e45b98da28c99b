/*
 * Accepts a call by looking it up locally by uuid and patching its remote state to CONNECTED
 * through callApi. Network errors are retried with exponential backoff, and any other response
 * ends the retry loop immediately. On success, the returned call is saved into
 * activeCallRepository and that saved call is returned. On an error response, the local call is
 * marked with FAILED_TO_ACCEPT_CALL_THROUGH_API and an error message is returned.
 */
package co.renmetor.calling.rtc

import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponse
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.ApiResponseServerError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import kotlinx.coroutines.delay

class AcceptCallThroughApiUseCaseImpl(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val callApi: CallApi
) : AcceptCallThroughApiUseCase {
    companion object {
        private val TAG = ("ActiveCall: " + AcceptCallThroughApiUseCase::class.java.simpleName)
    }

    /**
     * This is a bound reference to the repository method, used only in the error branch.
     */
    private val updateLocalStateForFailure = activeCallRepository::updateCallError

    override suspend fun invoke(uuid: String): Resource<ActiveCall> {
        val data = mapOf("state" to RemoteCallState.CONNECTED.toString())
        // If the call is unknown, an error is returned without any request and without changing
        // local state.
        val call = activeCallRepository.getCall(uuid)
            ?: return Resource.Error("Call $uuid is null ")

        appLog.logDebug(TAG, "accepting incoming call for $uuid and callId: ${call.id}, data: $data")

        // Waits after each failed attempt grow by doubling and are capped at maxDelay: 100, 200,
        // 400, 800, then 1000 five times. That totals 6500 ms over the nine loop attempts before
        // the final try.
        var delay = 100L
        val maxRetry = 8 + 1
        val maxDelay = 1000L
        val factor = 2.0

        var callResponse: ApiResponse<Call, ApiError>? = null

        // Retry on network errors with exponential backoff; one final attempt follows if all fail
        for (attempt in 0 until maxRetry) {
            val response = callApi.patchCall(call.id, data).await()
            if (response !is ApiNetworkResponseError) {
                callResponse = response
                break
            }
            delay(delay)
            delay = (delay * factor).toLong().coerceAtMost(maxDelay)
        }

        // This line runs only if every loop attempt was a network error, giving ten requests in
        // total.
        val apiCallResponse = callResponse ?: callApi.patchCall(call.id, data).await()

        return when (apiCallResponse) {
            is ApiResponseSuccess -> {
                appLog.logInfo(TAG, "Api call successful for call:$uuid")

                // The repository's saved call is returned, not the raw response body.
                val newCall = activeCallRepository.saveNetworkCall(apiCallResponse.body)
                Resource.Success(newCall)
            }
            is ApiResponseError -> {
                // Only server errors carry a parsed body; otherwise the message comes from the
                // response itself.
                val error = (apiCallResponse as? ApiResponseServerError)?.body
                val errorMessage = error?.message ?: apiCallResponse.message
                val message = "Api Server error for call:$uuid, errorMessage: $errorMessage"
                appLog.logError(TAG, message)
                updateLocalStateForFailure(
                    uuid,
                    CallingErrorCode.FAILED_TO_ACCEPT_CALL_THROUGH_API
                )
                Resource.Error(message)
            }
        }
    }

}
