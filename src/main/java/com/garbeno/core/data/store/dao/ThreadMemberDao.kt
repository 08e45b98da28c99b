package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.ThreadMember
import kotlinx.coroutines.flow.Flow

@Suppress("TooManyFunctions")
interface ThreadMemberDao : BaseDao<ThreadMember> {

    /**
     * The nullable element lets the flow report that no member row exists for the key.
     */
    fun observeByParentFeedKey(parentFeedKey: String): Flow<ThreadMember?>

    /**
     * This is not a suspend function, so the call blocks its thread until the query finishes.
     */
    fun findByParentFeedKey(parentFeedKey: String): ThreadMember?

    fun deleteAll()

    /**
     * The result is empty when the table has no rows.
     */
    suspend fun getAllIds(): List<String>

    suspend fun isMember(parentFeedKey: String): Boolean

    fun observeUnreadTuples(): Flow<ThreadMemberUnreadTuple>

    fun updateUnread(unread: Int, parentFeedKey: String)

    fun updateMentionsCount(mentionsCount: Int, parentFeedKey: String)

    /** One more mention of the user in the thread (its _Impl's query). */
    fun incrementMentionsCount(parentFeedKey: String)

    /** One more new message in the thread, which is then unread (its _Impl's query). */
    fun incrementCountAndMarkUnread(parentFeedKey: String)

    fun resetMentions(parentFeedKey: String)

    fun clearMentions(parentFeedKey: String)

    fun deleteByParentFeedKey(parentFeedKey: String)

    suspend fun updateDateAccessed(
        id: String,
        dateAccessed: Long
    )

    suspend fun updateDateForFeed(
        date: Long,
        feedKey: String
    )

    /** Null when the thread has no member row (callers read it as never accessed). */
    suspend fun getDateAccessed(
        feedKey: String
    ): Long?
}
