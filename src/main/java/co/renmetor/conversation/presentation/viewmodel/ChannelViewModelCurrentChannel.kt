/*
 * Relays each update of one observed channel to the collector; the flow { } wrapper passes values
 * through unchanged and in order.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

public suspend fun ChannelViewModel.emitCurrentChannel(collector: FlowCollector<Any?>, channelKey: String)
{
	val channelFlow: Flow<Channel> = channelRepository.observeChannel(channelKey)
	collector.emitAll(flow {
		emitAll(channelFlow)
	})
}
