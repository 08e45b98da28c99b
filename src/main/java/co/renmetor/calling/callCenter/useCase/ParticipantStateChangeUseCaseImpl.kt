/*
 * Moves a call-center participant from one state to the next and reports progress as a Flow of
 * Resource values. changeParticipantState computes the next state, emits Loading, and resolves the
 * call center call from ActiveCallRepository. It then either hands off to PlaceMonitorCallUseCase
 * for MONITOR or patches the supervisor call through CallApi in setCallSate. setCallSate and
 * refreshDisplayedCall share the same network-error retry loop, and each saves every successful
 * API call into the repository. After a TAKEOVER, the code instead waits for the repository to
 * show the swapped local operator call.
 */
package co.renmetor.calling.callCenter.useCase

import co.renmetor.calling.domain.usecase.callactions.PlaceMonitorCallUseCase
import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.CallType
import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

internal class ParticipantStateChangeUseCaseImpl(
    private val appLog: AppLog,
    private val callApi: CallApi,
    private val placeMonitorCallUseCase: PlaceMonitorCallUseCase,
    private val activeCallRepository: ActiveCallRepository
) : ParticipantStateChangeUseCase {
    companion object {
        /**
         * The tag is built from the interface's simple name, not this implementation's.
         */
        private val logTag = "ActiveCall: ${ParticipantStateChangeUseCase::class.java.simpleName}"
    }

    override fun changeParticipantState(
        callCenterCallUUID: String,
        callCenterCallId: Long,
        supervisorCallId: Long?,
        supervisorCallUUID: String?,
        fromState: ParticipantState
    ): Flow<Resource<ParticipantState>> = flow {
        // The call lookup still runs when fromState equals nextState, so a missing call yields
        // Error even for a no-op transition.
        val nextState = ParticipantState.getNextState(fromState)
        // Loading carries the target state, so collectors can show it before any network work
        // finishes.
        emit(Resource.Loading(nextState))

        val call = getCallCenterCall(callCenterCallUUID, callCenterCallId)

        if (call == null) {
            emit(Resource.Error("Could not fetch Call center call $callCenterCallUUID & id $callCenterCallId"))
            return@flow
        }

        if (fromState == nextState) {
            emit(Resource.Success(nextState))
            return@flow
        }

        if (nextState == ParticipantState.MONITOR) {
            val operatorKey = call.operatorKey
            // With a null operatorKey, nothing more is emitted, and the flow ends after the
            // Loading value.
            if (operatorKey != null) {
                // when changing to Monitor mode, the call that we want to monitor here
                // is the call center call (uuid and id)
                appLog.logDebug(
                    logTag,
                    "Initiating a monitor call for call center call $callCenterCallUUID using $callCenterCallId " +
                            "the original call id that we want to monitor is $callCenterCallId and uuid: $callCenterCallUUID"
                )
                // next state is monitor: place a monitor call
                emit(
                    placeMonitorCallUseCase.monitorCall(
                        callCenterCallUUID,
                        callCenterCallId,
                        operatorKey,
                        fromState
                    )
                )
            }
        } else {
            appLog.logDebug(
                logTag,
                "executing $nextState by connecting to the Call Api for id: $callCenterCallId " +
                        "and call center call $callCenterCallUUID & supervisor uuid $supervisorCallId"
            )

            // The !! makes a non-null supervisorCallId a precondition for every non-MONITOR
            // transition; a null value throws inside the flow.
            val setCallStateResource = setCallSate(
                callCenterCallUUID,
                supervisorCallId!!,
                callCenterCallId,
                supervisorCallUUID,
                nextState
            )
            emit(setCallStateResource)
        }

    }

    private suspend fun getCallCenterCall(
        callCenterCallUUID: String,
        callCenterCallId: Long
    ): ActiveCall? {
        // The UUID lookup comes first; loadCall by numeric id is the fallback, and null results
        // only when both return null.
        val call = run {
            var call = activeCallRepository.getCall(callCenterCallUUID)
            if (call == null)
                call = activeCallRepository.loadCall(callCenterCallId)
            call
        }
        return call
    }

    /**
     * Re-fetches the call center call, not the supervisor call, so the repository copy reflects
     * the participant state just patched.
     */
    private suspend fun refreshDisplayedCall(
        callCenterCallID: Long,
        nextState: ParticipantState
    ): Resource<ParticipantState> {
        var initialDelayMillis = 100L
        val maxDelayMillis = 1000L
        val factor = 2.0
        val maxAttempts = 9
        var currentAttempt = 0

        // retry on network errors with exponential backoff
        var result = callApi.getCallAsync(callCenterCallID).await()
        // Only ApiNetworkResponseError is retried. The delays run 100, 200, 400, 800, then 1000
        // five times, giving at most 10 requests and 6500 ms of waiting.
        while (result is ApiNetworkResponseError && currentAttempt < maxAttempts) {
            delay(initialDelayMillis)
            initialDelayMillis = (initialDelayMillis * factor).toLong().coerceAtMost(maxDelayMillis)
            currentAttempt++
            result = callApi.getCallAsync(callCenterCallID).await()
        }

        // A network error left after the last retry falls into the ApiResponseError branch,
        // because this when covers only the two types.
        return when (result) {
            is ApiResponseSuccess -> {
                activeCallRepository.saveNetworkCall(result.data)
                appLog.logDebug(
                    logTag,
                    "Api Response Success was able to go to next state $nextState"
                )
                Resource.Success(nextState)
            }

            is ApiResponseError -> {
                appLog.logDebug(
                    logTag,
                    "Api Request failed was not able to go to next state $nextState"
                )

                // A null error message becomes an empty string, and the original error is kept as
                // the exception.
                Resource.Error(result.error.message.orEmpty(), exception = result.error)
            }
        }


    }

    private suspend fun setCallSate(
        callCenterCallUUID: String,
        supervisorCallId: Long,
        callCenterCallId: Long,
        supervisorCallUUID: String?,
        nextState: ParticipantState,
    ): Resource<ParticipantState> {
        // The body sends the enum's toString under participant_state.
        val data = mapOf("participant_state" to nextState.toString())
        appLog.logInfo(logTag, "Setting participant state to $nextState for call $callCenterCallUUID with id $supervisorCallId")

        var initialDelayMillis = 100L
        val maxDelayMillis = 1000L
        val factor = 2.0
        val maxAttempts = 9
        var currentAttempt = 0

        // retry on network errors with exponential backoff
        var result = callApi.patchCallAsync(supervisorCallId, data).await()
        // Same backoff as refreshDisplayedCall, with the identical request body resent on each
        // attempt.
        while (result is ApiNetworkResponseError && currentAttempt < maxAttempts) {
            delay(initialDelayMillis)
            initialDelayMillis = (initialDelayMillis * factor).toLong().coerceAtMost(maxDelayMillis)
            currentAttempt++
            result = callApi.patchCallAsync(supervisorCallId, data).await()
        }


        return when (result) {
            is ApiResponseSuccess -> {
                val call = result.data
                activeCallRepository.saveNetworkCall(call)
                // For states other than TAKEOVER, the outcome of refreshing the call center call
                // replaces this success, so a failed refresh turns the whole transition into
                // Error.
                if (nextState != ParticipantState.TAKEOVER) {
                    return refreshDisplayedCall(callCenterCallId, nextState)
                } else {
                    appLog.logDebug(
                        logTag,
                        "Takeover information expecting swapped call: uuid: $supervisorCallUUID, ${call.id}, ${call.swap_call_id}, ${call.participants}, ${call.state}, ${call.entry_point_call_id}, ${call.entry_point_target_key}"
                    )
                    // we need to remove the supervisor call
                    supervisorCallUUID?.let { activeCallRepository.removeCall(it) }

                    return try {
                        // After 5000 ms, withTimeout throws a TimeoutCancellationException, which
                        // the catch turns into Error. A null supervisorCallUUID makes the !!
                        // throw, which the catch also handles.
                        withTimeout(5000) {
                            val activeCall =
                                activeCallRepository.observeCall(supervisorCallUUID!!).firstOrNull {
                                    // If the observed flow completes without a match, firstOrNull
                                    // returns null and the result is still Success.
                                    it?.callType == CallType.USER_OPERATOR_LOCAL_CALL
                                }
                            appLog.logDebug(
                                logTag,
                                "taken over ${activeCall?.uuid}, ${activeCall?.id} ${activeCall?.callType}"
                            )
                            return@withTimeout Resource.Success(nextState)
                        }
                    } catch (e: Exception) {
                        // Unlike the API error paths, this Error carries nextState as data and has
                        // no exception attached.
                        Resource.Error("Couldn't load next state for call $supervisorCallId", nextState)
                    }

                }
            }

            is ApiResponseError -> {
                appLog.logDebug(
                    logTag,
                    "Api Request failed was not able to go to next state $nextState"
                )
                Resource.Error(result.error.message.orEmpty(), exception = result.error)
            }
        }
    }
}
