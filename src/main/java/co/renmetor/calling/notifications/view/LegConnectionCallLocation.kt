package co.renmetor.calling.notifications.view

import com.garbeno.core.data.isConnected
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState

/**
 * Maps the leg connection state and the user's call location to a pair of flags:
 * whether the leg is connected or connecting, and whether the call location counts as connected.
 */
internal fun combine(
    legConnectionState: SwitchRTCLegConnectionState?,
    callLocation: UserCallLocation?,
): Pair<Boolean, Boolean> {
    // A connecting leg counts as connected, and a null leg state counts as not connected.
    val isConnected = legConnectionState?.let {
        it.isConnected || it.isConnecting
    } ?: false
    // The nullable location is passed to isConnected as it is, without a null check here.
    val isUserConnected = callLocation.isConnected()
    return isConnected to isUserConnected
}
