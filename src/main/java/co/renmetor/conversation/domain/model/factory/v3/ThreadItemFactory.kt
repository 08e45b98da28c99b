package co.renmetor.conversation.domain.model.factory.v3

import flow.Flow2

import co.renmetor.conversation.domain.model.ConversationViewItem

import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.model.User
import com.garbeno.paging.PagingData

internal interface ThreadItemFactory {
    /**
     * dataFlow is a Flow2 of PagingData rather than a PagingFeedData value, and the result uses
     * the same PagingData type.
     */
    fun createThreadItemPagingFlow(
        dataFlow: Flow2<PagingData<FeedItemWithDetails>>,
        parentFeedKey: String,
        peakedFeedItemKey: String,
        feedSearchQuery: String,
        latestAccessDateFlow: Flow2<Long>,
        user: User
    ): Flow2<PagingData<ConversationViewItem>>
}
