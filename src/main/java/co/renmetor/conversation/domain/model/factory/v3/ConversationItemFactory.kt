/*
 * Internal variant of the conversation factory built on com.garbeno.paging.PagingData, so it can
 * be implemented and called only within its module.
 */
package co.renmetor.conversation.domain.model.factory.v3

import kotlinx.coroutines.flow.Flow

import co.renmetor.conversation.domain.model.ConversationViewItem

import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.User
import com.garbeno.paging.PagingData

internal interface ConversationItemFactory {
    /**
     * Unlike the androidx variant, contactGroup is a flow, typing state may emit null, group style
     * values are non-null, and the peaked key and search query cannot be null.
     */
    fun createConversationItemPagingFlow(
        contactKey: String,
        contactFlow: Flow<ContactWithDetails>,
        contactGroup: Flow<Group?>,
        contactTypingFlow: Flow<Boolean?>,
        dataFlow: Flow<PagingData<FeedItemWithDetails>>,
        groupStyles: Flow<Map<String, GroupStyle>>,
        peakedFeedItemKey: String,
        feedSearchQuery: String,
        latestAccessDateFlow: Flow<Long>,
        targetKey: String,
        translatedItems: Flow<Map<String, String>>,
        user: User,
    ): Flow<PagingData<ConversationViewItem>>
}
