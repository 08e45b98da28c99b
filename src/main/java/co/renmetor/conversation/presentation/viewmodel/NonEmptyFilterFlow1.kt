/*
 * Each collect re-collects upstream and delivers only its non-empty strings to the caller's
 * collector.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFilterFlow1(
  private val upstream: Flow<String>,
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    // Exceptions and cancellation pass through, since nothing is caught here.
    upstream.collect(NonEmptyFilterCollector1(collector))
  }
}
