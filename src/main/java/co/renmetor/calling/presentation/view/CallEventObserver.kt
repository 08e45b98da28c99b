/*
 * Suspends while collecting the controls view model's call events through a CallEventCollector.
 */
package co.renmetor.calling.presentation.view

internal class CallEventObserver(private val fragment: ActiveCallFragment) {
  suspend fun observe() {
    fragment.controlsViewModel
      .callEvents()
      .collect(CallEventCollector(fragment))
  }
}
