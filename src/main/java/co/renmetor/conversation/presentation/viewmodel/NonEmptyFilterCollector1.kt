/*
 * Passes each string downstream unless it is empty; empty strings are dropped silently.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFilterCollector1(
  private val downstream: FlowCollector<String>,
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    // Whitespace-only strings are not empty and still pass.
    if (value.isNotEmpty()) {
      downstream.emit(value)
    }
  }
}
