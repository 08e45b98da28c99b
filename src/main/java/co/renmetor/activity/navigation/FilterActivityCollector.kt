/*
 * Forwards only NavigationActivity values to the downstream collector and silently drops every
 * other value.
 */
package co.renmetor.activity.navigation

import kotlinx.coroutines.flow.FlowCollector

internal class FilterActivityCollector<T>(
  private val downstream: FlowCollector<NavigationActivity>,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    if (value is NavigationActivity) {
      downstream.emit(value)
    }
  }
}
