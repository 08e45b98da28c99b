package co.renmetor.conversation.domain.model.factory

import flow.Flow2

import co.renmetor.conversation.domain.model.ConversationViewItem

import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.User

import paging.PagingDataV2

interface ChannelItemFactory {
    /**
     * Turns the channel, paged feed items, allRecentRepliedContactsFlow and latest access date
     * into one paged view-item flow. The two key and query strings are plain values, fixed for
     * each call.
     */
    fun createChannelItemFlow(
        targetKey: String,
        channelFlow: Flow2<Channel>,
        dataFlow: Flow2<PagingDataV2<FeedItemWithDetails>>,
        allRecentRepliedContactsFlow: Flow2<List<FeedItemContact>>,
        peakedFeedItemKey: String,
        feedSearchQuery: String,
        latestAccessDateFlow: Flow2<Long>,
        user: User,
    ): Flow2<PagingDataV2<ConversationViewItem>>
}
