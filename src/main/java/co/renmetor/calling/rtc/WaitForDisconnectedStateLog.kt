/*
 * Logs the current leg state under the shared tag while waiting for a disconnected state.
 */
package co.renmetor.calling.rtc

import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState

private fun DpSwitchRtcInteractionsImpl.logWaitingForDisconnectedState(state: SwitchRTCLegConnectionState?) {
    appLog.logInfo(DpSwitchRtcInteractionsImpl.TAG, "Waiting for disconnected state current state $state")
}
