/*
 * Presents an untyped source flow as a Boolean flow by mapping each item through a new
 * MappedFlow3Collector on every collection.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow3(private val source: Flow<Any>) : Flow<Boolean> {
  
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    source.collect(MappedFlow3Collector(collector))
  }
}
