/*
 * Read-only view of the current SwitchRTC leg connection state.
 */
package co.renmetor.calling.rtc

import kotlinx.coroutines.flow.StateFlow

interface SwitchRTCLegConnectionStateGetter {
    val switchRTCState: StateFlow<SwitchRTCLegConnectionState>
}
