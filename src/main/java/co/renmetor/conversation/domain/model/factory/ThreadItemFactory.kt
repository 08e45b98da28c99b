package co.renmetor.conversation.domain.model.factory

import flow.Flow2

import co.renmetor.conversation.domain.model.ConversationViewItem

import com.garbeno.core.data.pagingmediator.PagingFeedData
import com.garbeno.core.domain.model.User

import paging.PagingDataV2

internal interface ThreadItemFactory {
    /**
     * dataFlow here is a PagingFeedData value rather than a Flow2 of paging data, unlike the
     * sibling factories.
     */
    fun createThreadItemFlow(
        dataFlow: PagingFeedData,
        parentFeedKey: String,
        peakedFeedItemKey: String,
        feedSearchQuery: String,
        latestAccessDateFlow: Flow2<Long>,
        user: User
    ): Flow2<PagingDataV2<ConversationViewItem>>
}
