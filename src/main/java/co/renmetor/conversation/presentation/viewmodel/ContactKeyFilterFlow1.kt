/*
 * Wraps an upstream string flow so that each collection sees only the values matching the view
 * model's contactKey.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactKeyFilterFlow1(
  private val upstream: Flow<String>,
  private val viewModel: ConversationViewModel,
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    // Each collect starts one new collection of upstream through a fresh filtering collector.
    upstream.collect(ContactKeyFilterCollector1(collector, viewModel))
  }
}
