/*
 * Places an outgoing call by posting a calling-state body to the call API, retrying with growing
 * delays on network errors. A success is saved to the active call repository and returned. A
 * server error marks the call as failed locally under its uuid and returns an error resource.
 */
package co.renmetor.calling.domain.usecase.callactions

import co.renmetor.calling.data.CallingVarzMessages
import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import kotlinx.coroutines.delay

class PlaceOutgoingCallViaApiUseCaseImpl(
    private val appLog: AppLog,
    private val activeCallRepository:ActiveCallRepository,
    private val callApi: CallApi
) : PlaceOutgoingCallViaApiUseCase {

    private val localStateFailureUpdater = activeCallRepository::updateCallError

    override suspend fun invoke(
        uuid: String,
        contactKey: String,
        targetKey: String,
        phoneNumber: String?
    ): Resource<Call> {
        // The body always carries state, contact_key and target_key. external_endpoint is added
        // only for a non-blank phone number, so a null, empty or whitespace-only number is left
        // out.
        val data =
            buildMap {
                put("state", "calling")
                put("contact_key", contactKey)
                put("target_key", targetKey)
                phoneNumber?.takeIf { it.isNotBlank() }?.let {
                    put("external_endpoint", phoneNumber)
                }
            }

        appLog.logDebug(TAG, "Posting call for $uuid and, data: $data")
        appLog.logVarz(CallingVarzMessages.START_CALL_API.message)

        val maxRetries = 4
        var currentDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0

        // Retries only on network errors, with exponential backoff
        val response = run {
            // Makes four attempts, waiting after each network error: 100, 200, 400, then 800 ms,
            // doubling each time and capped at 1000 ms. A fifth try follows the loop.
            for (attempt in  0 until maxRetries) {
                val attemptResponse = callApi.postCallAsync(body = data).await()

                // Any non-network response, including a server error, returns at once without a
                // retry.
                if (attemptResponse !is ApiNetworkResponseError) {
                    return@run attemptResponse
                }

                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }

            // Its result is used as is, with no further waiting.
            callApi.postCallAsync(body = data).await() // final attempt
        }

        return when (response) {
            is ApiResponseSuccess -> {
                appLog.logInfo(TAG, "Api call successful for call:$uuid")
                // Stores the returned call body in the repository before wrapping it in a success.
                activeCallRepository.saveNetworkCall(response.body)
                Resource.Success(response.body)
            }
            is ApiResponseError -> {
                appLog.logError(TAG, "Api Server error for call:$uuid, errorMessage: ${response.message}")
                localStateFailureUpdater(uuid, CallingErrorCode.FAILED_TO_INITIATE_CALL_THROUGH_API)
                Resource.Error("Posting call through Api has failed after retry", null)
            }
        }
    }

    companion object {
        private val TAG = "ActiveCall ${PlaceOutgoingCallViaApiUseCase::class.java.simpleName}"
    }
}
