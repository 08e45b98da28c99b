/*
 * Treats a missing leg connection state the same as Disconnected.
 */
package co.renmetor.calling.rtc

import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState

private fun isDisconnectedOrNull(state: SwitchRTCLegConnectionState?): Boolean =
    state is SwitchRTCLegConnectionState.Disconnected || state == null
