/*
 * Adapts a User collector into a Boolean one that passes on only each user's areChannelsEnabled
 * value.
 */
package co.renmetor.core.data

import co.renmetor.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class AreChannelsEnabledCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<User> {
    override suspend fun emit(value: User) = collector.emit(value.areChannelsEnabled)
}
