/*
 * Handles a successful connect by storing the leg uuid, setting the leg state to CONNECTING and
 * resuming the waiting continuation; the integer argument is unused.
 */
package co.renmetor.calling.domain.repository

import co.renmetor.calling.rtc.SwitchRTCLegConnectionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConnectSucceededCallback(
    private val wrapper: RtcWrapperImpl,
    private val uuid: String,
    private val continuation: Continuation<Unit>,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        wrapper.appLog.d(RtcWrapperImpl.TAG, "Connection succeeded to switchRTC")
        wrapper.switchRTCLegIdMaintainer.setSwitchRtcUUID(uuid)
        // The state is CONNECTING rather than CONNECTED, so awaitConnectedState does not return on
        // this step.
        wrapper.switchRTCLegConnectionStateSetter.setSwitchRTCState(
            SwitchRTCLegConnectionState.CONNECTING,
        )
        continuation.resume(Unit)
    }
}
