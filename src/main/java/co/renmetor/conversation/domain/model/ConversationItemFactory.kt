/*
 * Declares the contract that turns a channel's paged feed items, for a given user id and key, into
 * paged conversation view items.
 */
package co.renmetor.conversation.domain.model

import androidx.paging.PagingData
import co.renmetor.core.data.store.model.FeedItemWithDetails
import co.renmetor.core.domain.model.Channel
import kotlinx.coroutines.flow.Flow

interface ConversationItemFactory {
    fun getItems(
        channel: Channel,
        feedItemFlow: Flow<PagingData<FeedItemWithDetails>>,
        userId: Long,
        userKey: String
    ): Flow<PagingData<ConversationViewItem>>
}
