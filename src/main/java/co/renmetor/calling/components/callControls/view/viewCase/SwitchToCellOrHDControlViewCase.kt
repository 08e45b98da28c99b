/*
 * An internal control that suspends while moving the call to this device by a given method. It
 * publishes a nullable wrapped event for each switch.
 */
package co.renmetor.calling.components.callControls.view.viewCase

import kotlinx.coroutines.flow.StateFlow
import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceMethod
import com.garbeno.core.util.EventWrapper

internal interface SwitchToCellOrHDControlViewCase : InternalControlViewCase {
    suspend fun switchToDevice(method: SwitchToThisDeviceMethod)

    val switchEvents: StateFlow<EventWrapper<SwitchToThisDeviceMethod>?>
}
