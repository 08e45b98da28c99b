/*
 * Queries the feed table of conversation items, each scoped by contact key and target key and
 * ordered by created_at. Reads marked @Transaction return FeedItemWithDetails, and Room loads
 * their related rows in the same transaction as the feed rows. The paging source lets a list load
 * a conversation newest-first, page by page, and refresh when the table changes.
 */
package co.renmetor.core.data.store.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.renmetor.core.data.store.model.FeedItem
import co.renmetor.core.data.store.model.FeedItemWithDetails

@Dao
interface FeedItemDao : BaseDao<FeedItem> {
    /**
     * Returns the earliest row by created_at.
     */
    @Query("SELECT * FROM feed WHERE contact_key = :contactKey AND target_key = :targetKey ORDER BY created_at ASC LIMIT 1")
    suspend fun getFeedFirstItem(
        contactKey: String,
        targetKey: String,
    ): FeedItem?

    @Query("SELECT * FROM feed WHERE contact_key = :contactKey AND target_key = :targetKey ORDER BY created_at DESC LIMIT 1")
    suspend fun getFeedLastItem(
        contactKey: String,
        targetKey: String,
    ): FeedItem?

    @Transaction
    @Query("SELECT * FROM feed WHERE contact_key = :contactKey AND target_key = :targetKey ORDER BY created_at DESC LIMIT 30")
    suspend fun getMmsMessages(
        contactKey: String,
        targetKey: String,
    ): List<FeedItemWithDetails>

    /**
     * It is neither suspend nor a Flow, so it blocks the caller. The cutoff is SQLite's UTC text
     * timestamp for 24 hours before now, compared against created_at as it is stored.
     */
    @Query("SELECT * FROM feed WHERE contact_key = :contactKey AND target_key = :targetKey AND created_at > (datetime('now', '-24 hours')) ORDER BY created_at ASC")
    fun getFeedItemsForSmartReply(
        contactKey: String,
        targetKey: String,
    ): List<FeedItemWithDetails>

    /**
     * Room invalidates this PagingSource whenever the feed table changes, and the pager then
     * creates a new one.
     */
    @Transaction
    @Query("SELECT * FROM feed WHERE contact_key = :contactKey AND target_key = :targetKey ORDER BY created_at DESC")
    fun getFeedItems(
        contactKey: String,
        targetKey: String,
    ): PagingSource<Int, FeedItemWithDetails>

    /**
     * Looks up a single item by key in any conversation, and returns null when it is absent.
     */
    @Query("SELECT * FROM feed WHERE `key` = :feedKey")
    suspend fun getFeedItem(feedKey: String): FeedItem?

    @Transaction
    @Query("DELETE FROM feed WHERE sync_status=0 AND contact_key = :contactKey AND target_key = :targetKey")
    suspend fun deleteUnprocessedFeedItems(
        contactKey: String,
        targetKey: String,
    )

    /**
     * Removing a key that is not present deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM feed WHERE `key` = :feedKey")
    suspend fun deleteFeedItem(feedKey: String)
}
