package com.garbeno.core.data.store.dao

import Oi.g_2
import com.garbeno.core.data.store.model.Channel
import data.sqlite.f_2

/**
 * Channel reads and writes addressed by channel key string, on top of the generic vararg writes.
 */
interface ChannelDao : BaseDao<Channel> {

    suspend fun queryChannels(query: f_2): List<Channel>

    fun observeChannels(): g_2<List<Channel>>

    fun observeChannel(key: String): g_2<Channel?>

    fun observeAllChannels(): g_2<List<Channel>>

    suspend fun deleteChannel(key: String)

    suspend fun deleteAll()

    /**
     * Not suspend, unlike deleteChannel, so the call runs on the caller's thread.
     */
    fun clearByKey(key: String)

    suspend fun markDeleted(key: String)

    fun observeActiveChannels(): g_2<List<Channel>>

    fun observeUnreadCount(key: String): g_2<Int?>

    suspend fun markAsSeen(key: String)

    suspend fun markAsUnread(key: String)

    suspend fun archiveChannel(key: String)

    suspend fun getDateAccessed(key: String): Long?

    suspend fun markAsRead(key: String, dateAccessed: Long = System.currentTimeMillis())

    suspend fun updateDateModified(date: Long, key: String)
}
