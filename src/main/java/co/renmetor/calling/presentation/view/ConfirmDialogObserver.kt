/*
 * Sends the active call view model's mute toggles to a ConfirmDialogCollector, suspending while it
 * collects them.
 */
package co.renmetor.calling.presentation.view

internal class ConfirmDialogObserver(private val fragment: ActiveCallFragment) {
  suspend fun observe() {
    fragment.activeCallViewModel
      .muteToggles()
      .collect(ConfirmDialogCollector(fragment))
  }
}
