/*
 * Shows a toast for each mute toggle result that has content, passing the muted flag through to
 * the fragment.
 */
package co.renmetor.calling.presentation.view

import com.garbeno.core.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class MuteResultCollector(private val fragment: ActiveCallFragment) : FlowCollector<EventWrapper<Boolean>> {
  fun handleBooleanEvent(muteToggleResultEvent: EventWrapper<Boolean>) {
    // When the content is null, no toast is shown.
    muteToggleResultEvent.contentIfNotHandled?.let { muted ->
      fragment.showMuteResultToast(muted)
    }
  }

  override suspend fun emit(value: EventWrapper<Boolean>) = handleBooleanEvent(value)
}
