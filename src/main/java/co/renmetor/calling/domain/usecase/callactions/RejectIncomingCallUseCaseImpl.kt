/*
 * Rejects an incoming call that was pre-answered. It passes a reject action to the notification
 * manager, marks the call locally as REJECT, and then asks the server to move the call to
 * voicemail. The server request runs inside an anonymous NetworkBoundResource that always fetches
 * and retries network errors with capped exponential backoff. On success it saves the returned
 * call into the repository; on failure it records an error code and sends the reject action again.
 * rejectCall suspends until that resource flow completes.
 */
package co.renmetor.calling.domain.usecase.callactions

import co.renmetor.calling.data.CallingVarzMessages
import co.renmetor.calling.notifications.view.CallNotificationAction
import co.renmetor.calling.notifications.view.CallingNotificationManager
import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponse
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.ApiResponseUnknownError
import com.garbeno.core.util.api.NetworkBoundResource
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class RejectIncomingCallUseCaseImpl(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val callApi: CallApi,
    private val callingNotificationManager: CallingNotificationManager,
    private val defaultDispatcher: CoroutineDispatcher
) : RejectIncomingCallUseCase {

    /**
     * Bound reference to the repository's error update, used by onFetchFailed to store
     * FAILED_TO_REJECT_CALL against the uuid.
     */
    private val updateLocalStateForFailure = activeCallRepository::updateCallError

    override suspend fun rejectCall(uuid: String) {
        appLog.logDebug(TAG, "Rejecting Incoming call:$uuid after pre-answering")
        callingNotificationManager.processNotificationAction(CallNotificationAction.RejectCallAction(uuid))
        // The local state becomes REJECT before any server request, so it is set whether or not
        // the voicemail request later succeeds.
        activeCallRepository.updateLocalState(uuid, LocalCallState.REJECT)
        requestVoicemail(uuid)
    }

    private suspend fun requestVoicemail(uuid: String) {
        // The flow is collected with no handler and with Loading filtered out, so results matter
        // only through the overridden callbacks' side effects.
        object :
            NetworkBoundResource<Call, com.garbeno.core.data.network.model.Call>(
                defaultDispatcher
            ) {

            private suspend fun retryRejectCall(callId: Long): ApiResponse<com.garbeno.core.data.network.model.Call, ApiError> {
                val maxRetries = 4
                val maxDelay = 1000L // 1 second cap
                var currentDelay = 100L // Start with 100ms
                val backoffFactor = 2.0
                val params = mapOf("state" to RemoteCallState.VOICEMAIL.toString())
                appLog.logInfo(TAG, "rejecting call: $uuid")

                var attempt = 0
                var lastResponse: ApiResponse<com.garbeno.core.data.network.model.Call, ApiError> =
                    callApi.patchCall(callId, params).await()

                // Only ApiNetworkResponseError is retried; success and other errors return at
                // once. There are up to 4 retries, so at most 5 calls. The waits are 100, 200, 400
                // and 800 ms, for 1500 ms in total, and the 1000 ms cap is never reached with
                // these values.
                while (lastResponse is ApiNetworkResponseError && attempt < maxRetries) {
                    delay(currentDelay)
                    // Apply the backoff factor and cap the delay
                    currentDelay = (currentDelay * backoffFactor).toLong().coerceAtMost(maxDelay)
                    attempt++
                    lastResponse = callApi.patchCall(callId, params).await()
                }
                appLog.logInfo(TAG, "Voicemail requested $lastResponse")

                return lastResponse
            }

            override suspend fun fetchFromNetwork(): ApiResponse<com.garbeno.core.data.network.model.Call, ApiError> {
                appLog.logVarz(CallingVarzMessages.REJECT_CALL.message)
                // A missing id is returned as an error response instead of being thrown, and no
                // request is sent.
                val id =
                    activeCallRepository.getCallIdByUuid(uuid)
                        ?: return ApiResponseUnknownError(
                            NullPointerException("Id for uuid $uuid was not found")
                        )
                return retryRejectCall(id)
            }

            /**
             * Null entries are dropped, so only stored calls are mapped to the domain model.
             */
            override fun loadFromDb() = activeCallRepository.observeCall(uuid)
                .filterNotNull()
                .map { it.asDomainModel() }

            override suspend fun onFetchFailed(apiResponseError: ApiResponseError<*>?) {
                appLog.logError(TAG, "Failed to reject call $uuid", apiResponseError?.error)
                updateLocalStateForFailure.invoke(uuid, CallingErrorCode.FAILED_TO_REJECT_CALL)
                callingNotificationManager.processNotificationAction(CallNotificationAction.RejectCallAction(uuid))
            }

            override suspend fun saveCallResult(item: com.garbeno.core.data.network.model.Call) {
                activeCallRepository.saveNetworkCall(item)
            }

            /**
             * Cached data never skips the request.
             */
            override suspend fun shouldFetch(data: Call?) = true
        }.asFlow().filterNot { it is Resource.Loading }.collect()
    }

    companion object {
        /**
         * The tag uses the interface's name, not the implementation's.
         */
        private val TAG: String = "ActiveCall: " + RejectIncomingCallUseCase::class.java.simpleName
    }
}
