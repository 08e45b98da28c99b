/*
 * Forwards only strings equal to the view model's contactKey; any non-matching value is dropped
 * without a signal.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ContactKeyFilterCollector2(
  private val downstream: FlowCollector<String>,
  private val viewModel: ConversationViewModel,
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    // contactKey is looked up at each emit, not captured once at construction.
    if (value == viewModel.contactKey) {
      downstream.emit(value)
    }
  }
}
