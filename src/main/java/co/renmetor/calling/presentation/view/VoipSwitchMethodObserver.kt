/*
 * Suspends while collecting the switch view model's chosen switch methods through a
 * VoipSwitchMethodCollector.
 */
package co.renmetor.calling.presentation.view

internal class VoipSwitchMethodObserver(private val fragment: ActiveCallFragment) {
  suspend fun observe() {
    fragment.switchViewModel
      .switchMethod()
      .collect(VoipSwitchMethodCollector(fragment))
  }
}
