/*
 * Passes each call event that has content on to the switch view model. The value inside the event
 * is never read.
 */
package co.renmetor.calling.presentation.view

import com.garbeno.core.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class CallEventCollector(private val fragment: ActiveCallFragment) : FlowCollector<EventWrapper<out Any>> {
  fun handleCallEvent(callEventUnit: EventWrapper<out Any>) {
    // The payload only acts as a trigger, because onCallEvent takes no arguments.
    callEventUnit.contentIfNotHandled?.let { fragment.switchViewModel.onCallEvent() }
  }

  override suspend fun emit(
    value: EventWrapper<out Any>,
  ) = handleCallEvent(value)
}
