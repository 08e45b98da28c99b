/*
 * Forwards each channel as its domain model's private channel name, emitting null downstream when
 * the channel itself is null.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.Channel

import kotlinx.coroutines.flow.FlowCollector

class SubscribeDialpadChannelNameCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Channel?> {

    override suspend fun emit(value: Channel?) {
        collector.emit(
            value?.asDomainModel()?.privateChannelName
        )
    }
}
