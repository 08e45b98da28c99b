/*
 * Forwards a string downstream only when it equals the view model's contactKey and drops every
 * other value.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ContactKeyFilterCollector1(
  private val downstream: FlowCollector<String>,
  private val viewModel: ConversationViewModel,
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    // The key is read again for each value, so a change to it applies from the next emit.
    if (value == viewModel.contactKey) {
      downstream.emit(value)
    }
  }
}
