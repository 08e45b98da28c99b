/*
 * Navigates from the active call screen to the switch-to-this-device destination when a switch
 * methods event carries a non-empty set.
 */
package co.renmetor.calling.presentation.view

import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceMethod
import com.garbeno.core.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class SwitchMethodsCollector(private val fragment: ActiveCallFragment) : FlowCollector<EventWrapper<Set<SwitchToThisDeviceMethod>>> {
  fun handleSwitchMethods(switchMethodsEvent: EventWrapper<Set<SwitchToThisDeviceMethod>>) {
    // Null content skips navigation. Only the size of the set matters here, not which methods it
    // holds.
    switchMethodsEvent.getContentIfNotHandled()?.let { switchMethods ->
      // Only offer switching when at least one method is available.
      if (switchMethods.isNotEmpty()) {
        fragment.navigateTo(ActiveCallFragmentDirections.actionToSwitchToThisDevice())
      }
    }
  }

  override suspend fun emit(
    value: EventWrapper<Set<SwitchToThisDeviceMethod>>,
  ) = handleSwitchMethods(value)
}
