/*
 * Maps a flow of nullable channels to their private channel names, wrapping the downstream
 * collector anew on every collection of the source.
 */
package co.renmetor.core.data

import co.renmetor.core.data.store.model.Channel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnsubscribeDialpadChannelFlow(
    private val flow: Flow<Channel?>
) : Flow<String?> {

    override suspend fun collect(
        collector: FlowCollector<String?>
    ) {
        flow.collect(
            UnsubscribeDialpadChannelNameCollector(collector)
        )
    }
}
