/*
 * Maps each emitted User to a (defaultRegion, country) pair for the downstream collector.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow2Collector<T>(private val collector: FlowCollector<Pair<String, String>>) : FlowCollector<T> {
  
  override suspend fun emit(value: T) {
    // A null or non-User value fails this cast and throws, which ends the collection.
    val user = value as User
    collector.emit(Pair(user.defaultRegion, user.country))
  }
}
