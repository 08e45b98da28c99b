/*
 * Suspends while collecting the switch view model's available switch methods through a
 * SwitchMethodsCollector.
 */
package co.renmetor.calling.presentation.view

internal class SwitchMethodsObserver(private val fragment: ActiveCallFragment) {
  suspend fun observe() {
    fragment.switchViewModel
      .switchMethods()
      .collect(SwitchMethodsCollector(fragment))
  }
}
