/*
 * Suspends while collecting the controls view model's switch method events through an
 * HdSwitchMethodCollector.
 */
package co.renmetor.calling.presentation.view

internal class HdSwitchMethodObserver(private val fragment: ActiveCallFragment) {
  suspend fun observe() {
    fragment.controlsViewModel
      .switchMethod()
      .collect(HdSwitchMethodCollector(fragment))
  }
}
