/*
 * Accepts an incoming call. If the leg is not already connected to this call, it first connects
 * Telecom and connects the leg only if that succeeds; if Telecom fails, it records a
 * failed-to-initiate error on the call. It then logs each combined connection and registration
 * state and suspends until isCallSettled accepts one.
 */
package co.renmetor.calling.rtc

import com.garbeno.core.domain.model.CallingErrorCode
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

internal suspend fun DpSwitchRtcInteractionsImpl.acceptCallFlow(callUuid: String) =
    with(switchRtcLegConnectionManager) {
        // Only connect when the leg is not already connected to this call
        if (checkSwitchRtcNotConnected(connectionState.value) && connectionState.value?.uuid != callUuid) {
            val success = invokeConnectTelecomForIncomingCalls(callUuid)
            if (success) {
                invokeConnectForIncomingCall(callUuid)
            } else {
                appLog.logError(tag, "Cannot accept call due-to Telecom failure")
                activeCallRepository.updateCallError(
                    callUuid,
                    CallingErrorCode.FAILED_TO_INITIATE_CALL
                )
            }
        }

        // first returns the earliest state pair that isCallSettled accepts, so that pair is the
        // result of the whole function.
        combine(
            connectionState, registrationState
        ) { legConnectionState, registrationState ->
            legConnectionState to registrationState
        }.onEach { (connectionState, registrationState) ->
            appLog.logInfo(
                tag,
                "Observing connection=$connectionState and registration=$registrationState for $callUuid",
            )
        }.first {
            isCallSettled(callUuid, it)
        }
    }
