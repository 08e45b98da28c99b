/*
 * Builds the channel's item stream from paged conversation items, feed contacts and view model
 * state, then forwards every value to the collector until that stream ends.
 */
package co.renmetor.conversation.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

public suspend fun ChannelViewModel.emitChannelItems(collector: FlowCollector<Any?>, channelKeys: Pair<*, *>)
{
	// Every key is cast to String, so a non-string pair throws ClassCastException; cachedIn ties
	// paging to viewModelScope, and messageComposer.first() suspends until a value arrives.
	val channelItems = channelItemFactory.createChannelItemFlow(channelKeys.first as String, currentChannelFlow, feedItemRepository.getPagedConversationItems(channelKeys.first as String, null, channelKeys.second as String, false, channelKeys.first as String).flow.cachedIn(viewModelScope), feedItemRepository.observeFeedItemContacts(channelKeys.first as String, channelKeys.first as String), userToken, privateChannelName, lastAccessedDate, messageComposer.first() as User)
	collector.emitAll(channelItems)
}
