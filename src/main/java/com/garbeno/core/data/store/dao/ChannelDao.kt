/*
 * Declares Channel storage on top of BaseDao's insert, update and delete. Most operations are
 * suspend reads or writes keyed by a channel key, such as marking a channel read, unread, seen,
 * archived or deleted, and reading or updating its dates. Flow-returning observers cover channel
 * lists, a single channel and its unread count, while queryChannels runs a SupportSQLiteQuery
 * built by the caller.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.Channel
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

interface ChannelDao : BaseDao<Channel> {

    suspend fun queryChannels(query: SupportSQLiteQuery): List<Channel>

    fun observeChannels(): Flow<List<Channel>>

    fun observeChannel(key: String): Flow<Channel?>

    fun observeAllChannels(): Flow<List<Channel>>

    fun observeFavoriteChannels(): Flow<List<Channel>>

    suspend fun deleteChannel(key: String)

    suspend fun deleteAll()

    fun clearByKey(key: String)

    suspend fun markDeleted(key: String)

    fun observeActiveChannels(): Flow<List<Channel>>

    fun observeUnreadCount(key: String): Flow<Int?>

    suspend fun markAsSeen(key: String)

    suspend fun markAsUnread(key: String)

    suspend fun archiveChannel(key: String)

    suspend fun getDateAccessed(key: String): Long?

    suspend fun markAsRead(key: String, dateAccessed: Long = System.currentTimeMillis())

    suspend fun updateDateModified(date: Long, key: String)
}
