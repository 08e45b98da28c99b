package co.renmetor.core.domain.repository

import androidx.paging.PagingData
import com.garbeno.core.data.network.model.Channel
import co.renmetor.core.data.network.model.ChannelMember
import co.renmetor.core.domain.model.Channel as DomainChannel
import co.renmetor.core.domain.model.ChannelPrivacy
import co.renmetor.core.domain.model.NotifyState
import kotlinx.coroutines.flow.Flow

/**
 * Domain layer interface for channel repositories.
 * Provides access to channel data stored locally and through network.
 */
interface ChannelRepository {

    /**
     * Gets a flow of list of channels, by name, from a remote or local data source.
     *
     * @param query search term to return in the list of channels.
     * @return A flow containing a list of channels.
     */
    fun getChannelsPaged(query: String? = null): Flow<PagingData<Channel>>

    /**
     * Gets a flow of a channel, by key, from a remote or local data source.
     *
     * @param key key of the channel to return.
     * @return A flow containing the channel.
     */
    fun getChannel(key: String): Flow<DomainChannel>

    /**
     * Gets a flow of list of channels from a remote or local data source.
     *
     * @return A flow containing a list of channels.
     */
    fun getChannels(): Flow<List<DomainChannel>>

    /**
     * Gets a flow of list of members of a channel, by name, from a remote or local data source.
     *
     * @param channelKey key of the channel whose members needs to be returned.
     * @param query for filtering the members.
     * @return A flow containing a list of channel members.
     */
    fun getMembers(channelKey: String, query: String? = null): Flow<PagingData<ChannelMember>>

    suspend fun createChannel(name: String, description: String, privacy: String): String
    suspend fun saveChanges(channel: DomainChannel, name: String, description: String, privacy: ChannelPrivacy): String
    suspend fun leaveChannel(memberId: String, channelKey: String): Boolean
    suspend fun removeMember(memberId: String): Boolean
    suspend fun deleteChannel(key: String): Boolean
    suspend fun loadChannel(channelKey: String): ChannelMember
    suspend fun joinChannel(channelKey: String): Boolean

    /**
     * Refresh all channels from network.
     */
    suspend fun refreshAllChannels()

    suspend fun addMembers(key: String, shortKey: String, contactKeys: List<String>): Boolean
    /**
     * Both settings default to null, so a caller may pass only notifyState, only mute, both or
     * neither.
     */
    suspend fun updateNotificationSettings(
        memberId: String,
        notifyState: NotifyState? = null,
        mute: Boolean? = null
    ): String

    suspend fun markAllMessagesAsRead(memberId: String)
    suspend fun markAllMentionsAsRead(memberId: String)

    /** Return the number of unread messages and missed mentions for this channel.
     @param key As it is a shared repo. key is used to track the update for the specific id.
     **/
    fun getUnread(key: String): Flow<Int>

    /**
     * Keyed by channel name and not suspending, unlike the key-based suspend pair below;
     * unsubscribe with the same name used to subscribe.
     */
    fun subscribeForChannelUpdates(channelName: String)
    fun unsubscribeFromChannelUpdates(channelName: String)
    /**
     * Not suspending, so it can be called from code outside a coroutine.
     */
    fun resetUnreadCount(key: String)
    suspend fun subscribeToDialpadChannel(channelKey: String)
    suspend fun unsubscribeFromDialpadChannel(channelKey: String)
    /**
     * The mention flag marks the new message as a mention; getUnread reports unread messages and
     * missed mentions together.
     */
    suspend fun incrementUnreadCountsByOne(channelKey: String, mention: Boolean)
    fun removeChannelLocally(key: String)

    /**
     * Paging settings. These are const, so their values are inlined where they are used, and code
     * that uses them must be rebuilt after a change.
     */
    companion object {
        // Each page holds 25 items.
        const val PAGE_SIZE = 25
        // The next page loads once access comes within 5 items of the loaded end, for example
        // around item 20 of 25.
        const val PREFETCH_DISTANCE = 5
    }
}
