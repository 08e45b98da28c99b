/*
 * Declares channel operations in two shapes. Suspend functions handle one-shot reads and changes,
 * most of them returning a Boolean or String. Flow or PagingData streams let callers collect and
 * watch counts, channels and member lists. Two sealed result types let refreshLocalChannels and
 * convertGroupToChannel return either data or an error message.
 */
package com.garbeno.core.domain.repository

import androidx.paging.PagingData
import com.garbeno.core.data.ChannelInviteAction
import com.garbeno.core.data.network.model.ChannelMember
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.NotifyState
import kotlinx.coroutines.flow.Flow

/**
 * The user's channels: the memberships stored in Room, kept up to date from the channel API.
 * ChannelRepositoryImpl is its implementation.
 */
interface ChannelRepository {
    fun getChannelCount(): Flow<Int>

    /**
     * Because the result interface is sealed, a when over Success and Error covers every result.
     */
    suspend fun refreshLocalChannels(): RefreshLocalChannelsResult

    suspend fun fetchChannel(channelKey: String): ChannelMember?

    suspend fun refreshMembership(memberId: String)

    fun getUnreadCount(key: String): Flow<Int>

    fun observeChannel(channelKey: String): Flow<Channel?>

    suspend fun joinChannel(channelKey: String): Boolean

    fun getMembers(channelKey: String, query: String?): Flow<PagingData<ChannelMember>>

    suspend fun saveChanges(channel: Channel, name: String?, description: String, privacy: ChannelPrivacy?): String

    suspend fun updateNotificationSettings(memberId: String, notifyState: NotifyState?, mute: Boolean?): String

    suspend fun addMembers(key: String, shortKey: String, contactKeys: List<String>): Boolean

    suspend fun deleteChannel(key: String): Boolean

    suspend fun leaveChannel(memberId: String, channelKey: String): Boolean

    suspend fun removeMember(memberId: String): Boolean

    suspend fun createChannel(name: String, description: String, privacy: String): String

    suspend fun markChannelRead(channelKey: String)

    suspend fun updateLastAccessedDate(feedDate: Long, memberId: String): Boolean

    /**
     * Returns the network Channel, written out in full because the imported Channel is the domain
     * one used by observeChannel and getChannel.
     */
    fun searchChannels(query: String?): Flow<PagingData<com.garbeno.core.data.network.model.Channel>>

    /**
     * A one-time suspend read whose result is nullable, so callers must handle a missing channel;
     * getChannelLocally and observeChannel return Flows instead.
     */
    suspend fun getChannel(key: String): Channel?

    fun deleteLocally(key: String)

    fun observeChannels(): Flow<List<Channel>>

    fun observeHasUnreadChannels(): Flow<Boolean>

    fun getChannelLocally(key: String): Flow<Channel?>

    suspend fun convertGroupToChannel(groupKey: String, name: String, privacy: String, skipCopyFeed: Boolean): ConvertToChannelsResult

    suspend fun toggleFavorite(memberId: String, favorite: Boolean): Boolean

    suspend fun inviteToChannel(action: ChannelInviteAction, contactKeys: List<String>, feedKey: String, channelKey: String): Boolean

    /** What refreshLocalChannels did: the private channel names added and removed, or why it failed. */
    sealed interface RefreshLocalChannelsResult {
        data class Success(val addedChannels: List<String>, val deletedChannels: List<String>) : RefreshLocalChannelsResult
        data class Error(val message: String) : RefreshLocalChannelsResult
    }

    /** The channel a group was converted into, or why the conversion failed. */
    sealed interface ConvertToChannelsResult {
        /**
         * Carries the store model Channel, named in full for the same reason as in searchChannels.
         */
        data class Success(val channel: com.garbeno.core.data.store.model.Channel) : ConvertToChannelsResult
        data class Error(val message: String) : ConvertToChannelsResult
    }
}
