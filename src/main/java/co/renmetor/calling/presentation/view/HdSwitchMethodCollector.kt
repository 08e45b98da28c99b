/*
 * Turns a chosen switch-to-this-device method into a permission request. VOIP launches the HD
 * permissions launcher with the selected call's uuid. CARRIER launches the cell permissions
 * launcher with Unit.
 */
package co.renmetor.calling.presentation.view

import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceMethod
import com.garbeno.core.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class HdSwitchMethodCollector(private val fragment: ActiveCallFragment) : FlowCollector<EventWrapper<SwitchToThisDeviceMethod>> {
  suspend fun handleSwitchMethod(event: EventWrapper<SwitchToThisDeviceMethod>?) {
    event ?: return
    // A null wrapper or null content ends handling without launching anything.
    val method = event.contentIfNotHandled ?: return
    when (method) {
      SwitchToThisDeviceMethod.VOIP -> onVoipSelected()
      SwitchToThisDeviceMethod.CARRIER -> onCellularSelected()
    }
  }

  private suspend fun onVoipSelected() {
    val hdPermissionsLauncher = fragment.hdPermissionsLauncher
    // Suspends until selectedCall() emits, and uses only its first value.
    val call = fragment.activeCallViewModel.selectedCall().first()

    hdPermissionsLauncher.launch(call.uuid)
  }

  private fun onCellularSelected() {
    fragment.cellPermissionsLauncher.launch(Unit)
  }

  override suspend fun emit(value: EventWrapper<SwitchToThisDeviceMethod>) = handleSwitchMethod(value)
}
