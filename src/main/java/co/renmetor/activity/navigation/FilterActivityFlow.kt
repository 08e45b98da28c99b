package co.renmetor.activity.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the source values that are NavigationActivity instances.
internal class FilterActivityFlow(
  private val source: Flow<Any?>,
) : Flow<NavigationActivity> {

  /**
   * Each collect call starts a new collection of the source, filtered by a fresh collector.
   */
  override suspend fun collect(collector: FlowCollector<NavigationActivity>) {
    source.collect(FilterActivityCollector(collector))
  }
}
