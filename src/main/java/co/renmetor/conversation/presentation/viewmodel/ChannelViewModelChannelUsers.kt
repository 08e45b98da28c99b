/*
 * Forwards each channel-user update for one key to the collector until that stream ends.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

public suspend fun ChannelViewModel.emitChannelUsers(collector: FlowCollector<Any?>, channelKey: String)
{
	collector.emitAll(channelRepository.observeChannelUsers(channelKey))
}
