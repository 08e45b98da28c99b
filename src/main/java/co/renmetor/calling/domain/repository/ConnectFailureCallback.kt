/*
 * Handles a failed switchRTC connect attempt by its integer error code. Listed codes mark the leg
 * disconnected, destroy the endpoint, resume the waiting continuation and report the failure,
 * while code 3 retries the call over POST.
 */
package co.renmetor.calling.domain.repository

import co.renmetor.calling.rtc.SwitchRTCLegConnectionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

internal class ConnectFailureCallback(
    private val wrapper: RtcWrapperImpl,
    private val continuation: Continuation<Unit>,
    private val uuid: String,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        wrapper.appLog.w(RtcWrapperImpl.TAG, "Call Failed with error $p1")
        // Any code outside this list, apart from 3, is only logged and leaves the continuation
        // unresumed.
        when (p1) {
            -300, 6, 200,
            480, 487,
            2,
            -> {
                wrapper.switchRTCLegConnectionStateSetter.setSwitchRTCState(
                    SwitchRTCLegConnectionState.DISCONNECTED,
                )
                wrapper.switchRtc.destroyEndpoint()
                wrapper.appLog.d(RtcWrapperImpl.TAG, "Error connecting to switchRTC with error type: $p1")
                // Resumed before sendFailure, so the suspended caller continues regardless of how
                // the failure report goes.
                continuation.resume(Unit)
                wrapper.sendFailure(p1)
            }

            // Retry placing the call over POST
            3 -> {
                wrapper.externalScope.launch { wrapper.callRepo.executePlaceCallUsingPost(uuid) }
            }
        }
    }
}
