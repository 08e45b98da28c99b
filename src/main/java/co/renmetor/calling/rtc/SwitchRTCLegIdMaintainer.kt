/*
 * Exposes the current leg UUID, null when unset, with set and reset.
 */
package co.renmetor.calling.rtc

import kotlinx.coroutines.flow.StateFlow

interface SwitchRTCLegIdMaintainer {
    val switchRtcUUID: StateFlow<String?>

    fun setSwitchRtcUUID(uuid: String)

    fun resetSwitchRtcUUID()
}
