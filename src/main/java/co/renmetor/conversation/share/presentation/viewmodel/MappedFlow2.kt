/*
 * Turns a source flow of User values into (defaultRegion, country) pairs by mapping each item
 * through a new MappedFlow2Collector on every collection.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow2(private val source: Flow<Any>) : Flow<Pair<String, String>> {
  
  override suspend fun collect(collector: FlowCollector<Pair<String, String>>) {
    source.collect(MappedFlow2Collector(collector))
  }
}
