package co.renmetor.conversation.domain.model.factory.v3

import kotlinx.coroutines.flow.Flow

import co.renmetor.conversation.domain.model.ConversationViewItem

import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.model.User
import com.garbeno.paging.PagingData

internal interface ThreadItemFactory {
    /**
     * dataFlow is a Flow of PagingData rather than a PagingFeedData value, and the result uses
     * the same PagingData type.
     */
    fun createThreadItemPagingFlow(
        dataFlow: Flow<PagingData<FeedItemWithDetails>>,
        parentFeedKey: String,
        peakedFeedItemKey: String,
        feedSearchQuery: String,
        latestAccessDateFlow: Flow<Long>,
        user: User
    ): Flow<PagingData<ConversationViewItem>>
}
