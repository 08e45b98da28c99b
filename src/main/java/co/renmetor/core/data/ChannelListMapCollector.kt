/*
 * Converts each emitted list of store Channel models to domain Channels and sends the new list
 * downstream.
 */
package co.renmetor.core.data

import co.renmetor.core.domain.model.Channel
import kotlinx.coroutines.flow.FlowCollector

class ChannelListMapCollector(private val collector: FlowCollector<List<Channel>>) :
    FlowCollector<List<co.renmetor.core.data.store.model.Channel>> {
    /**
     * Size and order are kept, and an empty list emits an empty list.
     */
    override suspend fun emit(value: List<co.renmetor.core.data.store.model.Channel>) =
        collector.emit(value = value.map { it.asDomainModel() })
}
