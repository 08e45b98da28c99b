/*
 * Turns a chosen switch-to-this-device method into a permission request. VOIP passes the selected
 * call's uuid to the VoIP permissions launcher. CARRIER launches the carrier permissions launcher
 * with Unit.
 */
package co.renmetor.calling.presentation.view

import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceMethod
import com.garbeno.core.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class VoipSwitchMethodCollector(private val fragment: ActiveCallFragment) : FlowCollector<EventWrapper<SwitchToThisDeviceMethod>> {
  suspend fun handleSwitchMethod(event: EventWrapper<SwitchToThisDeviceMethod>?) {
    event ?: return
    // A null wrapper or null content returns early without launching any permission request.
    val method = event.getContentIfNotHandled() ?: return
    when (method) {
      SwitchToThisDeviceMethod.VOIP -> onVoipSelected()
      SwitchToThisDeviceMethod.CARRIER -> onCellularSelected()
    }
  }

  private suspend fun onVoipSelected() {
    val voipPermissionsLauncher = fragment.voipPermissionsLauncher
    // selectedCall is read as a flow property, suspending until its first value arrives.
    val call = fragment.activeCallViewModel.selectedCall.first()

    voipPermissionsLauncher.launch(call.uuid)
  }

  private fun onCellularSelected() {
    fragment.carrierPermissionsLauncher.launch(Unit)
  }

  override suspend fun emit(value: EventWrapper<SwitchToThisDeviceMethod>) = handleSwitchMethod(value)
}
