/*
 * Forwards nullable store Channel values downstream as domain Channels.
 */
package co.renmetor.core.data

import co.renmetor.core.domain.model.Channel
import kotlinx.coroutines.flow.FlowCollector

class ChannelMapCollector(private val collector: FlowCollector<Channel?>) :
    FlowCollector<co.renmetor.core.data.store.model.Channel?> {
    override suspend fun emit(value: co.renmetor.core.data.store.model.Channel?) =
        collector.emit(value?.asDomainModel())
}
