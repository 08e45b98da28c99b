/*
 * Suspends while collecting the controls view model's progress indication flow through a
 * ProgressIndicationCollector.
 */
package co.renmetor.calling.presentation.view

internal class ProgressIndicationObserver(private val fragment: ActiveCallFragment) {
  suspend fun observe() {
    fragment.controlsViewModel
      .progressIndication()
      .collect(ProgressIndicationCollector(fragment))
  }
}
