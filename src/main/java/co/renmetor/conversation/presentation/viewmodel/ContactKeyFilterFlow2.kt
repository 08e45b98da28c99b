/*
 * Filters an upstream string flow down to the values equal to the view model's current contactKey.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactKeyFilterFlow2(
  private val upstream: Flow<String>,
  private val viewModel: ConversationViewModel,
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    // Upstream is collected anew on every collect call, with a new wrapper around the given
    // collector.
    upstream.collect(ContactKeyFilterCollector2(collector, viewModel))
  }
}
