/*
 * Forwards every page of conversation items downstream after passing it through addLoadStateItems,
 * so downstream receives load-state-aware items instead of raw ones, one output per input, in
 * order.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import co.renmetor.conversation.domain.model.ConversationViewItem
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData
import com.garbeno.paging.addLoadStateItems
import kotlinx.coroutines.flow.FlowCollector

internal class LoadStateItemsCollector(private val downstream: FlowCollector<PagingData<LoadStateAwareItem<out ConversationViewItem>>>) :
    FlowCollector<PagingData<ConversationViewItem>> {
    /**
     * The emit suspends until downstream accepts the page, so a slow consumer also slows the
     * source.
     */
    override suspend fun emit(value: PagingData<ConversationViewItem>) {
        downstream.emit(value.addLoadStateItems())
    }
}
