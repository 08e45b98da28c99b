/*
 * Write access for updating the SwitchRTC leg connection state.
 */
package co.renmetor.calling.rtc

interface SwitchRTCLegConnectionStateSetter {
    fun setSwitchRTCState(switchRTCLegConnectionState: SwitchRTCLegConnectionState)
}
