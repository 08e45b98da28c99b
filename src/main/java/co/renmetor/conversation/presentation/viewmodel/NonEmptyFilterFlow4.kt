/*
 * Filters empty strings out of an upstream flow, collecting upstream afresh on every collect call.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFilterFlow4(
  private val upstream: Flow<String>,
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(NonEmptyFilterCollector4(collector))
  }
}
