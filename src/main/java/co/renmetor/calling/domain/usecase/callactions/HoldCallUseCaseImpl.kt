/*
 * Changes a call's hold state on the server and reports progress as a cold flow of
 * HoldRequestStates. Each collection looks up the call in ActiveCallRepository and may skip the
 * request based on local state and source. It then, inside a ten-second timeout, checks for call
 * legs and patches the remote state, retrying network errors. A successful response is saved back
 * to the repository and decides the final Complete value. Failures, timeouts and cancellations end
 * in Error, Timeout or Cancelled.
 */
package co.renmetor.calling.domain.usecase.callactions

import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.util.api.ApiNetworkResponseError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.logging.AppLog
import java.time.Duration
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

internal class HoldCallUseCaseImpl(
    private val appLog: AppLog,
    private val callApi: CallApi,
    private val activeCallRepository: ActiveCallRepository,
) : HoldCallUseCase {

    private companion object {
        private val TAG = "ActiveCall: ${HoldCallUseCase::class.java.simpleName}"
        private val timeoutMillis = Duration.ofSeconds(10).toMillis()
    }

    override fun holdCall(
        uuid: String,
        shouldHold: Boolean,
        holdSource: HoldSource
    ): Flow<HoldCallUseCase.HoldRequestStates> {
        // Logged as soon as holdCall is called, while the flow body below runs only when the
        // returned flow is collected, and again on each collection.
        appLog.logInfo(TAG, "${toActionName(shouldHold)} is requested by source ${holdSource.name}")

        return flow {
            try {
                // A missing call ends the flow with a single Error carrying the opposite of the
                // requested hold value.
                val ongoingCall = activeCallRepository.getCall(uuid) ?: run {
                    appLog.logDebug(TAG, "Unable to find local call by uuid=$uuid when transitioning call to ${toActionName(shouldHold)}")

                    emit(HoldCallUseCase.HoldRequestStates.Error(onHold = !shouldHold))
                    return@flow
                }
                val callId = ongoingCall.id

                // Cancelled reports whether the remote call is currently on HOLD, not the
                // requested value.
                if (ongoingCall.isHoldIgnored(holdSource)) {
                    appLog.logDebug(TAG, "Ignored request to hold for call $uuid (state ${ongoingCall.localCallState})")
                    val state = HoldCallUseCase.HoldRequestStates.Cancelled(
                        ongoingCall.remoteCallState == RemoteCallState.HOLD
                    )
                    emit(state)
                    return@flow
                }

                // The timeout covers the leg check and every patch attempt, including backoff
                // delays; the lookup and ignore check above are not bounded by it.
                withTimeout(timeoutMillis) {
                    if (ongoingCall.internalLegIds.isEmpty()) {
                        // No call legs to update -> call is not connected
                        appLog.logWarning(TAG, "Attempted to change hold state for a call that is not connected.")
                        emit(HoldCallUseCase.HoldRequestStates.Error(!shouldHold, true))
                        return@withTimeout
                    }

                    updateRemoteHoldState(callId, shouldHold)
                }

            } catch (t: TimeoutCancellationException) {
                appLog.logError(TAG, "hold state: TIMEOUT when transitioning call to ${toActionName(shouldHold)}")
                emit(HoldCallUseCase.HoldRequestStates.Timeout(!shouldHold))
            } catch (t: CancellationException) {
                appLog.logError(TAG, "hold state: CANCELLED when transitioning call to ${toActionName(shouldHold)}")
                emit(HoldCallUseCase.HoldRequestStates.Cancelled(!shouldHold))
            } catch (e: Exception) {
                appLog.logError(TAG, "hold state: ERROR when transitioning call to ${toActionName(shouldHold)}, ${e.stackTraceToString()}")
                emit(HoldCallUseCase.HoldRequestStates.Error(!shouldHold))
            }
        }
    }

    private fun toActionName(shouldHold: Boolean) = if (shouldHold) "hold" else "unhold"

    /**
     * Sends the new state as a single "state" field patch, emitting Inflight before the first
     * request and then exactly one Complete or Error.
     */
    private suspend fun FlowCollector<HoldCallUseCase.HoldRequestStates>.updateRemoteHoldState(
        callId: Long, shouldHold: Boolean
    ) {
        emit(HoldCallUseCase.HoldRequestStates.Inflight(!shouldHold))
        val state = if (shouldHold) RemoteCallState.HOLD else RemoteCallState.CONNECTED
        val patchData = mapOf("state" to state.toString())
        val maxAttempts = 2
        var remotePatchCall = callApi.patchCall(callId, patchData).await()
        var currentBackoff = 100L
        var attempts = 0

        // Retry on network errors with exponential backoff capped at one second
        while (remotePatchCall is ApiNetworkResponseError && attempts < maxAttempts) {
            delay(currentBackoff)
            currentBackoff = (currentBackoff * 2.0).coerceAtMost(1000.0).toLong()
            attempts++
            remotePatchCall = callApi.patchCall(callId, patchData).await()
        }

        if (remotePatchCall is ApiResponseSuccess<*>) {
            // A body of another type throws ClassCastException here, which the generic Exception
            // catch in holdCall turns into Error.
            val updatedOngoingCall = remotePatchCall.body as com.garbeno.core.data.network.model.Call

            appLog.logDebug(TAG, "hold state: SUCCESSFUL")
            activeCallRepository.saveNetworkCall(updatedOngoingCall)
            // Complete reflects the state the server returned, which can differ from the requested
            // one.
            val isOnHold = RemoteCallState.fromString(updatedOngoingCall.state) == RemoteCallState.HOLD
            emit(HoldCallUseCase.HoldRequestStates.Complete(isOnHold))
        } else {
            // Error calling api endpoint
            appLog.logError(TAG, "hold state: ERROR when when transitioning call to ${toActionName(shouldHold)} due to attempts exhausted")
            emit(HoldCallUseCase.HoldRequestStates.Error(!shouldHold))
        }
    }

    /**
     * True only for TELECOM requests while the local state is SWITCH_TO_CARRIER, MERGED or
     * CONNECTED_NO_HOLD; UI requests are never ignored here.
     */
    private fun ActiveCall.isHoldIgnored(holdSource: HoldSource) =
        (localCallState == LocalCallState.SWITCH_TO_CARRIER ||
        localCallState == LocalCallState.MERGED ||
        localCallState ==  LocalCallState.CONNECTED_NO_HOLD) &&
        holdSource == HoldSource.TELECOM
}
