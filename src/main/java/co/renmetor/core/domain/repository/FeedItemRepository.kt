package co.renmetor.core.domain.repository

import androidx.paging.PagingData
import co.renmetor.core.data.store.model.FeedItem
import co.renmetor.core.data.store.model.FeedItemWithDetails
import co.renmetor.core.domain.model.Reaction
import kotlinx.coroutines.flow.Flow

/**
 * Domain layer interface for feed item repositories.
 * Provides access to feed item data stored locally and through network.
 */
interface FeedItemRepository {


    /**
     * Gets the paged feed items of a conversation from a local or network data source.
     *
     * @param contactKey The contact for which feed items are to be fetched.
     * @param targetKey current logged in user.
     * @return The feed items with their related entities as a flow.
     */
    fun getPagedConversationItems(contactKey: String, targetKey: String): Flow<PagingData<FeedItemWithDetails>>


    /**
     * Retrieves a list of feed items from the local database.
     *
     * @param contactKey The contact for which feed items are to be fetched.
     * @param targetKey current logged in user.
     * @return The list of feed items with their related entities.
     */
    fun getFeedItemsForSmartReply(
        contactKey: String,
        targetKey: String
    ): List<FeedItemWithDetails>

    /**
     * Retrieves item identifier from local database or network in case it does not exists in local db
     *
     * @param feedKey key of the feed item to fetch.
     * @return The feed item associated to the provided key.
     */
    suspend fun getFeedItem(feedKey: String): FeedItem


    /**
     * Fetches an item using network and store in local database
     *
     * @param feedKey of the feed item to fetch.
     * @return The feed item associated to the provided key.
     */
    suspend fun fetchFeedItem(feedKey: String): FeedItem

    /**
     * React to an item using network.
     *
     * @param feedKey the feed key to react to
     * @return the updated feeditem
     */
    suspend fun react(feedKey: String, reaction: Reaction, reactionCode: String): FeedItem

    /**
     * Edits an existing feed item.
     *
     * @param feedKey key of the feed item to edit.
     * @param text The new text of the feed item.
     * @return if the edit operation was successful.
     */
    suspend fun edit(feedKey: String, text: String): Boolean

    /**
     * Deletes a feed item associated to the given key using network
     *
     * @param feedKey key of the feed item to delete.
     * @return If the operation was successful.
     */
    suspend fun delete(feedKey: String): Boolean

    /**
     * Sends a dm invite using network
     * @param contactKey contact where the dm invite is posted
     * @param inviteId id of the invite
     * @param meetingId id of the meeting
     * @param targetKey the person id who sends this message
     * @return the sent feed item
     */
    suspend fun sendDmInvite(
        contactKey: String,
        inviteId: Long,
        meetingId: String,
        targetKey: String
    ): FeedItem

    /**
     * Paging settings kept with the interface so implementations share the same numbers. These are
     * const, so their values are inlined where they are used.
     */
    companion object {
        const val PAGE_SIZE = 30
        /**
         * Derived from PAGE_SIZE at compile time: 30 * 2 = 60 items in the first load. Changing
         * PAGE_SIZE changes this too.
         */
        const val INITIAL_PAGE_SIZE = PAGE_SIZE * 2
        /**
         * The next page loads once access comes within 10 items of the loaded end, for example
         * around item 50 of the first 60.
         */
        const val PREFETCH_DISTANCE = 10
    }
}
