/*
 * Presents a flow of store Channel lists as a flow of domain Channel lists, converting through
 * ChannelListMapCollector.
 */
package co.renmetor.core.data

import co.renmetor.core.domain.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelListMapFlow(private val upstream: Flow<List<co.renmetor.core.data.store.model.Channel>>) :
    Flow<List<Channel>> {
    override suspend fun collect(collector: FlowCollector<List<Channel>>) {
        // Each collect call starts its own upstream collection, so results are not shared.
        upstream.collect(ChannelListMapCollector(collector))
    }
}
