/*
 * Declares a contract that merges a contact's flows, feed pages, group styles and translations
 * into one paged flow of conversation view items, using androidx PagingData.
 */
package co.renmetor.conversation.domain.model.factory

import kotlinx.coroutines.flow.Flow

import co.renmetor.conversation.domain.model.ConversationViewItem

import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.User

import androidx.paging.PagingData

interface ConversationItemFactory {
    /**
     * contactGroup, peakedFeedItemKey and feedSearchQuery are nullable values fixed for each call,
     * while contact details, typing state, styles, translations and access date arrive as flows.
     */
    fun createConversationItemFlow(
        contactKey: String,
        contactFlow: Flow<ContactWithDetails>,
        contactGroup: Group?,
        contactTypingFlow: Flow<Boolean>,
        dataFlow: Flow<PagingData<FeedItemWithDetails>>,
        groupStyles: Flow<Map<String, GroupStyle?>>,
        peakedFeedItemKey: String?,
        feedSearchQuery: String?,
        latestAccessDateFlow: Flow<Long>,
        targetKey: String,
        translatedItems: Flow<Map<String, String>>,
        user: User,
    ): Flow<PagingData<ConversationViewItem>>
}
