/*
 * Presents a nullable store Channel flow as a nullable domain Channel flow.
 */
package co.renmetor.core.data

import co.renmetor.core.domain.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelMapFlow(private val upstream: Flow<co.renmetor.core.data.store.model.Channel?>) : Flow<Channel?> {
    override suspend fun collect(collector: FlowCollector<Channel?>) {
        // Conversion runs only while a collector is active.
        upstream.collect(ChannelMapCollector(collector))
    }
}
