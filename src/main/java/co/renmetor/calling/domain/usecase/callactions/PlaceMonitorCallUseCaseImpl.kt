/*
 * Places a VoIP monitor call from the current user to an operator's call, then confirms that the
 * user has joined as a supervisor in MONITOR state. monitorCall first calls executeVoip and treats
 * the returned string as the uuid of the new call. It then watches that call through
 * getCallResource for up to 20 seconds. isMonitoring decides whether a call result counts as
 * success. propagateErrorAndLog handles every failure path by logging it, marking the placed call
 * as failed in the active call repository, and returning a generic error.
 */
package co.renmetor.calling.domain.usecase.callactions

import co.renmetor.calling.domain.usecase.GetCallUseCase
import co.renmetor.calling.rtc.withE2eTimestamp
import com.garbeno.callanalytics.models.CallTrigger
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import java.time.Clock
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

internal class PlaceMonitorCallUseCaseImpl(
    private val appLog: AppLog,
    private val activeCallRepository: ActiveCallRepository,
    private val clock: Clock,
    private val placeCallUseCase: PlaceCallUseCase,
    private val getCallUseCase: GetCallUseCase,
    private val userRepository: UserRepository,
) : PlaceMonitorCallUseCase {

    /**
     * Bound reference to the repository method, used only by propagateErrorAndLog to record a
     * failed call.
     */
    private val updateLocalStateForFailure = activeCallRepository::updateLocalStateForFailure

    override suspend fun monitorCall(
        uuid: String,
        id: Long,
        operatorKey: String,
        currentState: ParticipantState,
    ): Resource<ParticipantState> {
        // Suspends until the user flow emits, then uses that single snapshot for every key below.
        val currentUser = userRepository.observeUser().first()
        // For id 42 this gives "monitor_42", which is passed as the phone number of the VoIP call.
        val callId = "monitor_$id"

        appLog.logInfo(
            TAG,
            "monitor contactKey: ${currentUser.key}, targetKey: $operatorKey, callId: $id, uuid:$uuid",
        )

        // Place the monitor call.
        val e2eTimestamps = withE2eTimestamp(E2EKey.E2E_PREFIX_CLICK, clock)
        val callResource = placeCallUseCase.executeVoip(
            phoneNumber = callId,
            contactKey = currentUser.key,
            targetKey = operatorKey,
            entryPointCallId = id,
            entryPointTargetKey = operatorKey,
            trigger = CallTrigger.MONITOR_CALL,
            e2eTimestamp = e2eTimestamps,
        )
        val callLog: Resource<String>
        when (callResource) {
            is Resource.Success -> {
                callLog = callResource
            }

            is Resource.Error -> {
                // The error result is passed on as is, so its data, if present, is still marked as
                // failed.
                return propagateErrorAndLog(callResource, uuid, callResource.exception)
            }

            else -> {
                // Any other result, such as Loading, returns at once without waiting for the call.
                return Resource.Loading()
            }
        }

        // Ensure monitor is successful, waiting at most 20 seconds.
        try {
            // Success is expected to carry the new call's uuid.
            val supervisorCallId = callLog.data!!
            // The block ends when first finds a matching emission, and throws
            // TimeoutCancellationException after 20 seconds otherwise.
            withTimeout(20_000L) {
                getCallUseCase.getCallResource(uuid = supervisorCallId)
                    .filterNot { it is Resource.Loading }
                    .first { resource ->
                        isMonitoring(resource, currentUser.key)
                    }
            }.also {
                if (isMonitoring(it, currentUser.key)) {
                    return Resource.Success(ParticipantState.MONITOR)
                }
            }
            return propagateErrorAndLog(callLog, uuid)
        } catch (e: TimeoutCancellationException) {
            // On timeout, the placed call is marked FAILED_TO_INITIATE_CALL and the exception is
            // logged.
            return propagateErrorAndLog(callLog, uuid, e)
        }
    }

    private fun isMonitoring(
        callResource: Resource<Call>,
        userKey: String,
    ): Boolean {
        // Only a Success with non-null data can count, so an Error result or empty data gives
        // false.
        return (callResource as? Resource.Success<Call>)?.data?.let {
            // find the monitoring user
            val monitorUser = it.getSupervisorList(userKey)
                ?.firstOrNull { sup ->
                    sup.state == ParticipantState.MONITOR
                }
            monitorUser != null
        } ?: false
    }

    private suspend fun propagateErrorAndLog(
        supervisorCallResult: Resource<String>,
        uuid: String,
        throwable: Throwable? = null,
    ): Resource.Error<ParticipantState> {
        appLog.logError(TAG, "supervisor call: ${supervisorCallResult.data} failed to initiate", throwable)
        // The placed call is marked as failed only when its id is known.
        supervisorCallResult.data?.let { updateLocalStateForFailure(it, CallingErrorCode.FAILED_TO_INITIATE_CALL) }

        // The message names the monitored call's uuid, not the uuid of the supervisor call.
        return Resource.Error("Couldn't monitor call $uuid")
    }

    companion object {
        /**
         * Tags are built from the interface name, not from this class's name.
         */
        private val TAG = "ActiveCall: ${PlaceMonitorCallUseCase::class.java.simpleName}"
    }
}
