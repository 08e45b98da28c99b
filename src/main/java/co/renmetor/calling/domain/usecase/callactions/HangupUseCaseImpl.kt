/*
 * Hangs up a call by its uuid. It first sends a hangup action to the call notification, then
 * drives a NetworkBoundResource that reads the stored call, decides from its local and remote
 * states and the other active calls whether to patch the backend, and saves or reports the result.
 * The stored call's local state is the shared record. Each branch writes FORCE_HANGUP,
 * LOCAL_HANGUP or FAILURE into it through ActiveCallRepository. Outgoing calls that have no
 * backend id yet are held for up to ten seconds, waiting for one before the hangup is sent or
 * retried.
 */
package co.renmetor.calling.domain.usecase.callactions

import co.renmetor.calling.notifications.view.CallNotificationAction
import co.renmetor.calling.notifications.view.CallingNotificationManager
import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.data.network.model.Call as NetworkCall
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
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class HangupUseCaseImpl(
    private val api: CallApi,
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val callingNotificationManager: CallingNotificationManager,
    private val ioDispatcher: CoroutineDispatcher
) : HangupUseCase {

    companion object {
        /**
         * Built from the interface name, not the implementation, so it reads
         * "ActiveCallHangupUseCase".
         */
        private val TAG = "ActiveCall" + HangupUseCase::class.java.simpleName
        /**
         * How long waitForCallIdForOutgoingCall waits for the stored call to stop counting as a
         * new outgoing call.
         */
        private val TIMEOUT = 10.seconds
    }

    /**
     * Suspends until observeHangup emits its first non-Loading resource. That resource can be a
     * success or an error, so callers learn only that the attempt settled.
     */
    override suspend fun hangup(uuid: String) {
        appLog.logInfo(TAG, "Hanging up notification for call $uuid")
        callingNotificationManager.processNotificationAction(CallNotificationAction.HangupCallAction(uuid))
        // Collecting with first cancels the flow after that emission, so later database updates
        // are not observed.
        observeHangup(uuid).first { it !is Resource.Loading }
    }

    /**
     * Each call builds a new resource bound to this uuid, and every override below reads the
     * stored call again rather than sharing a cached copy.
     */
    override fun observeHangup(uuid: String): Flow<Resource<Call?>> {
        return object : NetworkBoundResource<Call?, NetworkCall>(ioDispatcher) {

            override fun loadFromDb(): Flow<Call?> {
                return activeCallRepository.observeCall(uuid)
                    .map { activeCall -> activeCall?.asDomainModel() }
            }

            /**
             * Returns true only when a PATCH to the backend is still needed. Most branches also
             * write a local state first, so the local state is updated even when no request
             * follows.
             */
            override suspend fun shouldFetch(data: Call?): Boolean {
                // A missing stored call still triggers a fetch. fetchFromNetwork then finds no
                // call and returns an unknown error.
                data ?: run {
                    appLog.logError(
                        TAG,
                        "Data fetched from BD is null re-fetching call",
                    )
                    return true
                }
                // No other active call and the backend doesn't know this call yet: end it locally
                if (!areOtherCallsActive(uuid) && data.remoteCallState == RemoteCallState.NONE) {
                    appLog.logWarning(TAG, "Force hangup-up call:$uuid locally ")
                    activeCallRepository.updateLocalState(uuid, LocalCallState.FORCE_HANGUP)
                    return false
                }

                if (shouldHangupLocallyWithNoOtherActiveCalls(data)) {
                    appLog.logWarning(TAG, "Hanging-up call:$uuid locally ")
                    activeCallRepository.updateLocalState(uuid, LocalCallState.LOCAL_HANGUP)
                    return true
                }

                // With no other active call, a still-active local call is marked LOCAL_HANGUP. The
                // request is then sent only if the remote state is not already REMOTE_CALL_HANGUP.
                return if (areOtherCallsActive(uuid).not()) {
                    if (isLocalCallActive(data)) {
                        appLog.logWarning(TAG, "Hanging-up call:$uuid locally ")
                        activeCallRepository.updateLocalState(uuid, LocalCallState.LOCAL_HANGUP)
                    }
                    isRemoteCallNotHungUp(data)
                } else {
                    // TODO what if we are hanging up an incoming call?
                    appLog.logWarning(TAG, "Hanging-up call:$uuid locally ")
                    activeCallRepository.updateLocalState(uuid, LocalCallState.LOCAL_HANGUP)

                    // The fetch goes ahead only if an id arrives within TIMEOUT. On timeout the
                    // wait has already marked the call FAILURE.
                    waitForCallIdForOutgoingCall(uuid) != null
                }
            }

            /**
             *  A new outgoing call that is not yet terminated remotely, has not failed locally
             *  and has no other active call beside it can be hung up locally.
             */
            private suspend fun shouldHangupLocallyWithNoOtherActiveCalls(data: Call) =
                data.remoteCallState.isTerminal().not() &&
                    !areOtherCallsActive(uuid) &&
                    Call.isNewOutgoingCall(data.id) &&
                    !data.localCallState.isFailure()

            /**
             * Runs when the request has failed. A new outgoing call beside other active calls
             * waits for its id and tries the whole hangup once more. Every other existing call is
             * marked FAILURE with FAILED_TO_HANGUP.
             */
            override suspend fun onFetchFailed(apiResponseError: ApiResponseError<*>?) {
                val call = activeCallRepository.getCall(uuid)

                call ?: run {
                    appLog.logError(
                        TAG,
                        "no call for $uuid can't hangup a call that doesn't exist",
                    )
                    return
                }

                if (call.isNewOutgoingCall()) {
                    if (areOtherCallsActive(call.uuid).not()) {
                        appLog.logError(
                            TAG,
                            "call $uuid failed to hangup propagating failure state",
                            error = apiResponseError?.error
                        )
                        activeCallRepository.updateLocalState(
                            uuid,
                            LocalCallState.FAILURE,
                            CallingErrorCode.FAILED_TO_HANGUP,
                        )
                        return
                    }

                    // A null result means the wait timed out and already stored FAILURE, so
                    // nothing is left to do here.
                    waitForCallIdForOutgoingCall(uuid) ?: return

                    appLog.logInfo(
                        TAG,
                        "Fetching failed for call ${call.uuid} re-executing hangup for new outgoing call"
                    )

                    // Starts a fresh resource, so shouldFetch is evaluated again against the
                    // now-updated stored call.
                    observeHangup(uuid).first { it !is Resource.Loading }
                } else {
                    appLog.logError(
                        TAG,
                        "call $uuid failed to hangup propagating failure state",
                        error = apiResponseError?.error
                    )
                    activeCallRepository.updateLocalState(uuid, LocalCallState.FAILURE, CallingErrorCode.FAILED_TO_HANGUP)
                }
            }

            override suspend fun saveCallResult(item: NetworkCall) {
                activeCallRepository.saveNetworkCall(item)
            }

            /**
             * Returns an unknown error when the call is no longer stored. Otherwise it sends a
             * PATCH that sets the state to REMOTE_CALL_HANGUP, using the stored backend id.
             */
            override suspend fun fetchFromNetwork(): ApiResponse<NetworkCall, ApiError> {
                activeCallRepository.getCall(uuid)?.also { activeCall ->
                    val id = activeCall.id
                    appLog.logInfo(TAG, "Hanging call with uuid:$uuid and id: $id")

                    suspend fun doExetuteCall(): ApiResponse<NetworkCall, ApiError> {
                        return api.patchCall(
                            id,
                            mapOf("state" to RemoteCallState.REMOTE_CALL_HANGUP.toString()),
                        ).await()
                    }
                    /**
                     * Exponential backoff for network errors.
                     */
                    var retries = 4
                    var duration = 100L
                    // Only ApiNetworkResponseError is retried; success and other errors return at
                    // once. The delays are 100, 200, 400 and 800 ms, which stays under the 1000 ms
                    // cap. A fifth request then follows, and its result is returned whatever it
                    // is.
                    while (retries > 0) {
                        val dpResponseCall = doExetuteCall()
                        if (dpResponseCall !is ApiNetworkResponseError) {
                            return dpResponseCall
                        }
                        delay(duration)
                        duration = (duration * 2.0).toLong().coerceAtMost(1000L)
                        retries--
                    }
                    return doExetuteCall()
                }
                appLog.logError(TAG, "Trying to hangup a deleted call: $uuid from DB ")

                return ApiResponseUnknownError(
                    Exception(),
                )
            }
        }.asFlow()
    }

    /**
     * A null call counts as already hung up, so no request is made for it.
     */
    private fun isRemoteCallNotHungUp(call: Call?): Boolean {
        return call != null && call.remoteCallState != RemoteCallState.REMOTE_CALL_HANGUP
    }

    /**
     * False when the call or its local state is null, or the state is terminal or a failure.
     */
    private fun isLocalCallActive(call: Call?): Boolean {
        return call?.localCallState?.run {
            !isTerminal() && !isFailure()
        } ?: false
    }

    /**
     * Takes one snapshot of the active calls, not a live stream. A call counts only if its local
     * state is active and its callType is non-null and a user local call.
     */
    private suspend fun areOtherCallsActive(uuid: String): Boolean {
        return activeCallRepository.observeActiveCalls().first().filter { it.uuid != uuid }
            .any { it.localCallState.isActive() && it.callType?.isUserLocalCall() == true }
    }

    /**
     * Returns the call's id once the stored call stops counting as a new outgoing call. Null
     * entries are skipped while waiting. Returns null after TIMEOUT.
     */
    private suspend fun waitForCallIdForOutgoingCall(uuid: String): Long? {
        appLog.logDebug(TAG, "QUEUEING FOR HANGUP FOR $uuid")
        return try {
            val call = withTimeout(TIMEOUT) {
                activeCallRepository.observeCall(uuid)
                    .filterNotNull()
                    .first { call -> call.isNewOutgoingCall().not() }
            }
            call.id
        } catch (timeout: TimeoutCancellationException) {
            appLog.logError(
                TAG,
                "outgoing call $uuid timeout without receiving a call id" +
                    " need to force hangup and propagate failure",
            )
            // Marks the call FAILURE before returning null, so callers can simply stop without
            // writing any state themselves.
            activeCallRepository.updateLocalState(
                uuid = uuid,
                localState = LocalCallState.FAILURE,
                errorCode = CallingErrorCode.FAILED_TO_HANGUP
            )
            null
        }
    }
}
