/*
 * Presents an untyped source flow as a Boolean flow; each collect subscribes to the source through
 * a new MappedFlow1Collector.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow1(private val source: Flow<Any>) : Flow<Boolean> {
  
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    source.collect(MappedFlow1Collector(collector))
  }
}
