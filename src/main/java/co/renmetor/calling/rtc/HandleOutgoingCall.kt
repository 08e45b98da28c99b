/*
 * Drives an outgoing call from the leg connection state. Once the leg is connected, it starts
 * tracking the stored call and places it through the API use case. While the leg is disconnected
 * or has no state, it asks for a connection for the call.
 */
package co.renmetor.calling.rtc

import com.garbeno.switchrtcinfra.data.CallOrigin
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun DpSwitchRtcInteractionsImpl.handleOutgoingCallFlow(
    callUuid: String,
    scope: CoroutineScope,
) = with(switchRtcLegConnectionManager) {
    connectionState.collect { state ->
        when (state) {
            is SwitchRTCLegConnectionState.Connected -> {
                // If the call is missing from the repository, this emission is skipped without
                // cancelling, so collection goes on.
                val callLog = activeCallRepository.getCall(callUuid) ?: return@collect
                startTrackingCall(callUuid, callOrigin = CallOrigin.OUTGOING, isConference = false)
                placeOutgoingCallViaApiUseCase.placeCall(
                    callUuid = callLog.uuid,
                    username = callLog.contactKey,
                    from = callLog.targetKey,
                    unparkNumber = callLog.phoneNumber.takeIf { it.startsWith("unpark_") }
                )
                // Cancelling the passed scope ends the collection.
                scope.cancel()
            }

            is SwitchRTCLegConnectionState.Disconnected, null -> {
                invokeConnectToSwitchRtcForOutgoingCall(callUuid)
                scope.cancel()
            }

            else -> appLog.logInfo(tag, "Invalid state we should not be here")
        }
    }
}
