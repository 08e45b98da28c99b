/*
 * Forwards each user's key to the downstream collector, one string per user, in the order users
 * arrive.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class Map3Collector(
    private val collector: FlowCollector<String>
) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        collector.emit(value.key)
    }
}
