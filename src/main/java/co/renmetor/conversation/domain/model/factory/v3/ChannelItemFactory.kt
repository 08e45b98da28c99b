package co.renmetor.conversation.domain.model.factory.v3

import kotlinx.coroutines.flow.Flow

import co.renmetor.conversation.domain.model.ConversationViewItem

import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.User
import com.garbeno.paging.PagingData

internal interface ChannelItemFactory {
    /**
     * Takes and returns com.garbeno.paging.PagingData instead of PagingDataV2. Being internal, it
     * can be implemented and called only from within its own module.
     */
    fun createChannelItemPagingFlow(
        targetKey: String,
        channelFlow: Flow<Channel>,
        dataFlow: Flow<PagingData<FeedItemWithDetails>>,
        allRecentRepliedContactsFlow: Flow<List<FeedItemContact>>,
        peakedFeedItemKey: String,
        feedSearchQuery: String,
        latestAccessDateFlow: Flow<Long>,
        user: User,
    ): Flow<PagingData<ConversationViewItem>>
}
