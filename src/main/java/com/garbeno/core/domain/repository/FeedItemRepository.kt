/*
 * Contract for conversation feed items, scoped by contact and target keys. It covers paged
 * conversation and thread lists, streams of items with translations, contacts or details, and
 * unread counts. Suspend calls create, update, react to, mark read and delete single items by feed
 * key. Nearly every key parameter is nullable.
 */
package com.garbeno.core.domain.repository

import com.garbeno.core.data.network.model.DialpadMeeting
import com.garbeno.core.data.pagingmediator.PagingFeedData
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemTranslation
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.FeedItemWithTranslation
import com.garbeno.core.domain.model.Reaction
import kotlinx.coroutines.flow.Flow

interface FeedItemRepository {
    /**
     * parentFeedKey, peekFeedKey and startThreadFromTop have defaults. targetKey comes last and
     * has none, so it must be passed by name when any earlier default is skipped.
     */
    suspend fun getPagedConversationItems(contactKey: String?,
                                          parentFeedKey: String? = null,
                                          peekFeedKey: String? = null,
                                          startThreadFromTop: Boolean = false,
                                          targetKey: String?): PagingFeedData
    suspend fun getPagedThreadItems(contactKey: String?, parentFeedKey: String?, targetKey: String?): PagingFeedData
    /**
     * Both the list and its elements are nullable, so collectors must handle a null list and null
     * entries.
     */
    fun getFeedItemsWithTranslation(contactKey: String?, targetKey: String?): Flow<MutableList<FeedItemWithTranslation?>?>
    /**
     * Stream form of the unread count; getUnreadCount below gives a single non-null value from a
     * coroutine.
     */
    fun getUnread(contactKey: String?, targetKey: String?): Flow<Int?>
    suspend fun hasThreadReplies(contactKey: String?, feedKey: String?, targetKey: String?): Boolean
    suspend fun getUnreadCount(contactKey: String?, targetKey: String?): Int
    suspend fun createMeetingFeedItem(meeting: DialpadMeeting?): FeedItem?
    suspend fun getMessageLinkState(key: String?): MessageLinkState?
    suspend fun deleteFeedItem(feedKey: String?)
    suspend fun hasFeedItem(feedKey: String?): Boolean
    /**
     * The Boolean reports the update's outcome. isFailed and the direct-reply and original-text
     * fields go with the new text.
     */
    suspend fun updateFeedItem(feedKey: String?,
                               text: String?,
                               isFailed: Boolean,
                               directReplyFeedKey: String?,
                               directReplySenderKey: String?,
                               directReplyText: String?,
                               originalText: String?): Boolean
    suspend fun addFeedItemsReaction(feedKey: String?, reaction: Reaction?, reactionCode: String?): FeedItem?
    suspend fun markFeedItemRead(feedKey: String?)
    suspend fun markConversationRead(contactKey: String?, targetKey: String?)
    /**
     * from and to bound the range as Long values; the list, its entries or the whole result may be
     * null.
     */
    suspend fun getFeedItemsInRange(contactKey: String?, targetKey: String?, from: Long, to: Long): MutableList<FeedItem?>?
    suspend fun emitFeedItemsMarkedRead(contactKey: String?, targetKey: String?)
    suspend fun updateFeedItems(items: Array<FeedItem?>?)
    suspend fun saveFeedItemsTranslations(items: Array<FeedItemTranslation?>?)
    fun getFeedItemContacts(contactKey: String?, targetKey: String?): Flow<MutableList<FeedItemContact?>?>
    suspend fun getFeedItem(feedKey: String?): FeedItem?
    suspend fun findFeedItem(feedKey: String?): FeedItem?
    suspend fun getFeedItemWithDetails(feedKey: String?): FeedItemWithDetails?
    suspend fun isFeedItemPinned(feedKey: String?): Boolean
    suspend fun isFeedItemStarred(feedKey: String?): Boolean
    fun getFeedItemsWithContacts(contactKey: String?, targetKey: String?): Flow<MutableList<FeedItemWithDetails?>?>
    /**
     * Removes the item's AI-generated data (call recap and summary); true when the server took it.
     */
    suspend fun removeAiGeneratedData(feedKey: String): Boolean

    /**
     * This is not sealed, so a when over it needs an else branch. getMessageLinkState can also
     * return null instead of any state.
     */
    interface MessageLinkState {
        /**
         * Only Success carries data; Failed and Denied are singletons, matched by identity.
         */
        data class Success(val item: FeedItem) : MessageLinkState
        object Failed : MessageLinkState
        object Denied : MessageLinkState
    }
    /** The conversation's latest text messages (the smart replies read them). */
    fun observeFeedItemsWithDetails(contactKey: String, targetKey: String): Flow<List<FeedItemWithDetails>>
}
