/*
 * Wraps a flow of conversation paging data so that collecting it yields the same pages, converted
 * by LoadStateItemsCollector into load-state-aware items. Each collect call starts a new
 * collection of the source, and nothing is cached or shared between collectors.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import co.renmetor.conversation.domain.model.ConversationViewItem
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LoadStateItemsFlow(private val source: Flow<PagingData<ConversationViewItem>>) :
    Flow<PagingData<LoadStateAwareItem<out ConversationViewItem>>> {
    override suspend fun collect(collector: FlowCollector<PagingData<LoadStateAwareItem<out ConversationViewItem>>>) {
        source.collect(LoadStateItemsCollector(collector))
    }
}
