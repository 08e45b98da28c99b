/*
 * Provides call data as flows that combine the locally stored call with a refresh from the call
 * API, looked up either by numeric call id or by call uuid. Each public method builds an anonymous
 * NetworkBoundResource. Its local side observes ActiveCallRepository, and its network side calls
 * CallApi.getCall with a capped exponential backoff on network errors. A successful fetch is saved
 * back through saveNetworkCall. For a uuid, the numeric id is looked up first; for a new outgoing
 * call the fetch waits until the repository holds a real id, and the stored call is marked as
 * failed if that never happens.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.data.network.model.Call as NetworkCall
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.CallingErrorCode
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
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout

class GetCallUseCaseImpl(
    private val appLog: AppLog,
    private val dispatcher: CoroutineDispatcher,
    private val getCallIdentification: CallIdentificationConversionUseCase,
    private val activeCallRepository: ActiveCallRepository,
    private val callApi: CallApi,
) : GetCallUseCase {

    /**
     * Bound reference to the repository's updateCallError, taking a uuid and a CallingErrorCode;
     * it is used only when a new outgoing call never gets its real id.
     */
    private val updateLocalStateForFailure = activeCallRepository::updateCallError

    /**
     * The shouldFetch flag forces a network refresh even when a stored call exists. The flow of
     * Resource<Call?> is cast to a non-null element type.
     */
    override fun getCallResourceById(id: Long, shouldFetch: Boolean): Flow<Resource<Call>> =
        object : NetworkBoundResource<Call?, NetworkCall>(dispatcher) {
            override suspend fun fetchFromNetwork(): ApiResponse<NetworkCall, ApiError> {
                // Backoff waits start at 100 ms, double each time and cap at 1000 ms: 100, 200,
                // 400, 800, then 1000 for each later retry.
                var currentDelay = 100L
                val maxDelay = 1000L
                val factor = 2.0

                // Only ApiNetworkResponseError causes a retry; any other response, success or API
                // error, is returned at once. The nine retried attempts wait
                // 100+200+400+800+5×1000 = 6500 ms in total before the last call.
                repeat(9) {
                    val response = callApi.getCall(callId = id).await()
                    if (response is ApiNetworkResponseError) {
                        delay(currentDelay)
                        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
                    } else {
                        return response
                    }
                }

                // Returning the final call result, success or error, after trying 10 times.
                return callApi.getCall(callId = id).await()
            }

            // Emits null while no call with this id is stored, and a null value makes shouldFetch
            // return true.
            override fun loadFromDb(): Flow<Call?> {
                return activeCallRepository.observeCallById(id)
                    .map { it?.asDomainModel() }
            }

            // Only logs; the error is not written to the repository here.
            override suspend fun onFetchFailed(apiResponseError: ApiResponseError<*>?) {
                appLog.logError(TAG, "Fetching call: $id has failed!", apiResponseError?.error)
            }

            // loadFromDb observes the same repository that this writes to.
            override suspend fun saveCallResult(item: NetworkCall) {
                activeCallRepository.saveNetworkCall(networkCall = item)
            }

            override suspend fun shouldFetch(data: Call?): Boolean {
                return data == null || shouldFetch
            }
        }.asFlow() as Flow<Resource<Call>>

    /**
     * Keeps only resources that carry data, so loading or error states without a stored call are
     * skipped rather than emitted as null.
     */
    override fun getCallFlow(uuid: String, shouldFetch: Boolean): Flow<Call> =
        getCallResource(uuid, shouldFetch).map { it.data }.filterNotNull()

    override fun getCallResource(
        uuid: String,
        shouldFetch: Boolean
    ): Flow<Resource<Call>> =
        object : NetworkBoundResource<Call?, NetworkCall>(dispatcher) {
            override suspend fun fetchFromNetwork(): ApiResponse<NetworkCall, ApiError> {
                // Without a local id there is nothing to fetch, so an unknown error is returned
                // without calling the API.
                val localId = getCallIdentification.getCallId(uuid = uuid)
                    ?: return ApiResponseUnknownError(error = Exception("Cannot find call for uuid:$uuid")) as ApiResponse<NetworkCall, ApiError>

                val callId = if (Call.isNewOutgoingCall(localId)) {
                    // A new outgoing call only has a temporary client-side id.
                    // We need to wait for the call matching the uuid to get its real id locally.
                    appLog.logInfo(
                        TAG,
                        "waiting for sip to connect and get push for new call $uuid before " +
                                "fetching from API"
                    )
                    // Waits at most 30 seconds for the stored call with this uuid to stop being a
                    // new outgoing call, then takes its id. A timeout yields null.
                    val realId: Long? = try {
                        withTimeout(30_000L) {
                            activeCallRepository.observeCall(uuid = uuid)
                                .filterNotNull()
                                .first { call ->
                                    if (call.isNewOutgoingCall()) {
                                        // Wait until the DB has access to the real id
                                        false
                                    } else {
                                        return@first true
                                    }
                                }.id
                        }
                    } catch (e: TimeoutCancellationException) {
                        null
                    }
                    // On timeout the stored call is marked FAILED_TO_INITIATE_CALL before the
                    // error is returned, so observers of the local call see the failure.
                    if (realId == null) {
                        updateLocalStateForFailure(
                            uuid,
                            CallingErrorCode.FAILED_TO_INITIATE_CALL
                        )
                        appLog.logInfo(
                            TAG,
                            "call $uuid is stuck push notification was never received"
                        )
                        return ApiResponseUnknownError(
                            error = Exception("Cannot find call for uuid:$uuid")
                        ) as ApiResponse<NetworkCall, ApiError>
                    }
                    realId
                } else {
                    localId
                }

                // Same backoff as the id variant, but with four retries, so the waits total
                // 100+200+400+800 = 1500 ms before the final attempt.
                var currentDelay = 100L
                val maxDelay = 1000L
                val factor = 2.0

                repeat(4) {
                    val response = callApi.getCall(callId = callId).await()
                    if (response is ApiNetworkResponseError) {
                        delay(currentDelay)
                        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
                    } else {
                        return response
                    }
                }

                // Returning the final call result, success or error, after trying 5 times.
                return callApi.getCall(callId = callId).await()
            }

            // Null rows are dropped, so this flow emits nothing until a call with the uuid is
            // stored.
            override fun loadFromDb(): Flow<Call?> {
                return activeCallRepository.observeCall(uuid = uuid)
                    .filterNotNull()
                    .map { it.asDomainModel() }
            }

            // The message names the uuid, not the numeric id resolved during the fetch.
            override suspend fun onFetchFailed(apiResponseError: ApiResponseError<*>?) {
                appLog.logError(TAG, "Fetching call: $uuid has failed!", apiResponseError?.error)
            }

            override suspend fun saveCallResult(item: NetworkCall) {
                activeCallRepository.saveNetworkCall(networkCall = item)
            }

            override suspend fun shouldFetch(data: Call?): Boolean {
                // Always fetch if we have no data
                return data == null || shouldFetch
            }
        }.asFlow() as Flow<Resource<Call>>

    companion object {
        // The tag uses the simple name of the GetCallUseCase interface, prefixed with "ActiveCall:
        // ".
        private val TAG = "ActiveCall: ${GetCallUseCase::class.java.simpleName}"
    }
}
