/*
 * Declares the FeedItem queries on top of BaseDao<FeedItem>. Items are addressed either by feedKey
 * or by a contactKey and targetKey pair, and replies are grouped under a parent feed key. Reads
 * come as suspend calls for one-off lookups, as Flow for callers that watch values over time, and
 * as PagingSource for paged lists. Only deleteFeedItems and markAllRead carry their SQL here.
 * markAllRead rebuilds feedTags through json_each, so ["unread","pinned"] becomes ["pinned"],
 * ["unread"] becomes [], and rows whose feedTags is NULL are left alone.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.FeedItemWithTranslation
import androidx.paging.PagingSource
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * DAO for [FeedItem] database operations.
 */
public interface FeedItemDao : BaseDao<FeedItem> {

    /**
     * The nullable result leaves callers to handle the case where no item is found.
     */
    suspend fun getWithDetailsByFeedKey(feedKey: String): FeedItemWithDetails?

    fun pagingByContactAndTarget(contactKey: String, targetKey: String): PagingSource<Int, FeedItemWithDetails>

    suspend fun countByContactAndTarget(contactKey: String, targetKey: String): Int

    /**
     * Unlike the nullable lookups here, this return type offers callers no null case.
     */
    suspend fun getFeedItemByMmsUrl(contactKey: String, targetKey: String, mmsUrl: String): FeedItemWithDetails

    suspend fun deleteByFeedKey(feedKey: String)

    fun observeTranslations(contactKey: String, targetKey: String): Flow<List<FeedItemWithTranslation>>

    fun observeReplies(contactKey: String, targetKey: String, parentFeedKey: String): Flow<List<FeedItemWithDetails>>

    suspend fun getByRequestTimestamps(contactKey: String, targetKey: String, requestTimestamps: List<Long>): List<FeedItem>

    /**
     * Here the parent key comes before targetKey, while getReplies and observeReplies put
     * targetKey second; all three are Strings, so named arguments keep a swap from compiling
     * silently.
     */
    fun pagingReplies(contactKey: String, feedParentKey: String, targetKey: String): PagingSource<Int, FeedItemWithDetails>

    /**
     * dateReplied may be null, but numReplies and recentReplies must always be supplied, so the
     * count and the list are written together in one call.
     */
    suspend fun updateReplies(feedKey: String, dateReplied: Long?, numReplies: Long, recentReplies: List<Long>)

    suspend fun getFirst(contactKey: String, targetKey: String): FeedItem?

    suspend fun deleteRepliesBefore(contactKey: String, parentFeedKey: String, targetKey: String, timestamp: Long)

    fun observeWithDetails(contactKey: String, targetKey: String): Flow<List<FeedItemWithDetails>>

    suspend fun getReplies(contactKey: String, targetKey: String, parentFeedKey: String): List<FeedItemWithDetails>

    suspend fun deleteByTarget(targetKey: String)

    /**
     * Drops the stored replies of a thread, so its next load comes from the server.
     */
    suspend fun clearParentEntries(feedParentKey: String)

    /**
     * Takes a single feedKey, whereas markAllRead covers every item of a target.
     */
    suspend fun markAsRead(feedKey: String)

    suspend fun getLatest(contactKey: String, targetKey: String): FeedItem?

    suspend fun updateText(feedKey: String, text: String)

    suspend fun getByFeedKey(feedKey: String): FeedItem?

    fun observeFeedKeys(contactKey: String, targetKey: String): Flow<List<String>>

    /**
     * Uses the same key order as pagingReplies, with the parent key before targetKey.
     */
    suspend fun getFirstReply(contactKey: String, feedParentKey: String, targetKey: String): FeedItem?

    fun observeCount(contactKey: String, targetKey: String): Flow<Int?>

    suspend fun markAsPushed(feedKey: String)

    /**
     * This is the feedKey-addressed counterpart to updateCallFlags, which selects by callId.
     */
    suspend fun clearRecapAndSummary(feedKey: String)

    suspend fun getFeedItems(contactKey: String, targetKey: String): List<FeedItemWithDetails>

    /** The MMS viewer's media of a thread (GetMediaItemsUseCaseImpl): the parent's replies that carry a file, oldest first. */
    suspend fun getFeedItemsByParentFeedKey(contactKey: String, targetKey: String, parentFeedKey: String): List<FeedItemWithDetails>

    /**
     * The element type is FeedItem?, so the stream can carry null as well as items.
     */
    fun observeByFeedKey(feedKey: String): Flow<FeedItem?>

    suspend fun getUnreadItems(contactKey: String, targetKey: String): List<FeedItem>

    suspend fun getByFeedKeyAndContact(contactKey: String, feedKey: String, targetKey: String): FeedItem?

    suspend fun getInRange(contactKey: String, targetKey: String, from: Long, to: Long): List<FeedItem>

    /**
     * Trims replies for a parent message, keeping only the most recent [messagesToKeep] replies.
     */
    suspend fun trimReplies(contactKey: String, parentFeedKey: String, targetKey: String, messagesToKeep: Int)

    suspend fun deleteAll(contactKey: String, targetKey: String)

    /** The conversation of the contact with the target. */
    @Query("DELETE FROM FeedItem WHERE contactKey = :contactKey AND targetKey = :targetKey")
    suspend fun deleteFeedItems(contactKey: String, targetKey: String)

    /** Takes the unread tags off every item of the target. */
    @Query("UPDATE FeedItem SET feedTags = (SELECT json_group_array(value) FROM json_each(FeedItem.feedTags) WHERE value NOT IN ('unread', 'locally_unread')) WHERE targetKey = :targetKey AND feedTags IS NOT NULL")
    suspend fun markAllRead(targetKey: String)

    /**
     * Uses the same parent-before-target key order as getFirstReply.
     */
    suspend fun getLatestReply(contactKey: String, feedParentKey: String, targetKey: String): FeedItem?

    suspend fun getLocallyUnreadItems(contactKey: String, targetKey: String): List<FeedItem>

    /**
     * Both flags are set in one call, so a caller changing only one must pass the current value of
     * the other.
     */
    suspend fun updateCallFlags(callId: Long, hasRecap: Boolean, hasSummary: Boolean)

    suspend fun deleteBefore(contactKey: String, targetKey: String, timestamp: Long)

    fun observeAll(contactKey: String, targetKey: String): Flow<List<FeedItemWithDetails>>

    /**
     * flag is the full new state, so the same call both sets and clears the flag.
     */
    suspend fun setFlagged(feedKey: String, flag: Boolean)

    /**
     * Uses the same key order as getReplies, plus requestTimestamps to narrow which replies are
     * returned.
     */
    suspend fun getRepliesByTimestamps(contactKey: String, targetKey: String, parentFeedKey: String, requestTimestamps: List<Long>): List<FeedItem>
}
