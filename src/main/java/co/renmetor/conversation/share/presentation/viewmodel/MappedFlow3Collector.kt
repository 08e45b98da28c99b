/*
 * Maps each emitted value, expected to be a nullable User, to whether messaging is disabled for
 * that user.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow3Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
  
  override suspend fun emit(value: T) {
    // A null value becomes false, while a non-null value that is not a User throws on this cast.
    val user = value as User?
    collector.emit(user != null && user.isMessagingDisabled)
  }
}
