/*
 * Declares a contract that combines channel, feed-page, contact and access-date flows with fixed
 * keys and a user into one paged flow of conversation view items, using androidx PagingData.
 */
package co.renmetor.conversation.domain.model.factory

import kotlinx.coroutines.flow.Flow

import co.renmetor.conversation.domain.model.ConversationViewItem

import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.User

import androidx.paging.PagingData

interface ChannelItemFactory {
    /**
     * The peaked key and search query are plain strings, so changing them takes a new call.
     */
    fun createChannelItemFlow(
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
