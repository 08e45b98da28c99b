/*
 * Forwards non-empty strings to the downstream collector and drops empty ones without any signal.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFilterCollector2(
  private val downstream: FlowCollector<String>,
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    // Only length zero is rejected; blank text passes.
    if (value.isNotEmpty()) {
      downstream.emit(value)
    }
  }
}
