/*
 * Keeps a local channel store in step with the channel network API and exposes stored channels as
 * flows. Reads come from ChannelDao flows mapped to domain Channel values, while most write
 * operations call ChannelApi first and, on a successful response with a body, write the returned
 * row into the dao with update so dao observers see the change. Network failures are logged
 * through appLog and returned as false, null, error strings or Error results;
 * CancellationException is rethrown each time so coroutine cancellation still propagates.
 * observeChannel also launches fetchChannel in externalScope, and member and channel search are
 * paged straight from the network with the Paging library.
 */
package com.garbeno.core.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.garbeno.core.data.network.api.ChannelApi
import com.garbeno.core.data.network.model.AddMemberRequest
import com.garbeno.core.data.network.model.AddMemberRequestJsonAdapter
import com.garbeno.core.data.network.model.ChannelMember
import com.garbeno.core.data.store.dao.ChannelDao
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.NotifyState
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.ChannelRepository.ConvertToChannelsResult
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.withSideEffect
import com.garbeno.logging.AppLog
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * externalScope hosts work that must outlive a single collector: the sharing of channelsState and
 * the fetches launched by observeChannel.
 */
class ChannelRepositoryImpl(
    private val appLog: AppLog,
    private val channelApi: ChannelApi,
    private val channelDao: ChannelDao,
    private val externalScope: CoroutineScope,
    moshi: Moshi,
    private val transactionRunner: TransactionRunner,
    private val userRepo: UserRepository
) : ChannelRepository {

    /**
     * Built once from the injected Moshi and reused by addMembers to turn an AddMemberRequest into
     * the JSON request body.
     */
    private val addMemberRequestJsonAdapter = AddMemberRequestJsonAdapter(moshi)

    /**
     * Counts rows from observeChannels; distinctUntilChanged drops emissions where a dao write
     * changes row contents but not the number of rows, so a count of 3 stays one emission of 3
     * after an unread update. It is a shared val, but the operators are cold, so each collector
     * subscribes to the dao on its own.
     */
    private val channelCount: Flow<Int> = channelDao.observeChannels().map { it.size }.distinctUntilChanged()

    /**
     * Reads observeAllChannels, a different dao query from the one observeChannels uses. With
     * SharingStarted.Lazily the upstream starts at the first subscriber and then keeps running in
     * externalScope, and the replay of 1 hands late subscribers the latest list.
     */
    private val channelsState: SharedFlow<List<Channel>> = channelDao.observeAllChannels()
        .map { it.map { it.asDomainModel() } }
        .distinctUntilChanged()
        .shareIn(externalScope, SharingStarted.Lazily, 1)

    override fun getChannelCount(): Flow<Int> {
        return channelCount
    }

    /**
     * Replaces the whole stored channel table with the network list and reports privateChannelName
     * values of what changed. An item counts as added when no local item equals it and as deleted
     * when no network item equals it, so both lists rest on the store model's equals.
     */
    override suspend fun refreshLocalChannels(): ChannelRepository.RefreshLocalChannelsResult {
        try {
            // The value from getChannelMemberCount is passed as is to getChannelMembers, so these
            // two calls must stay in this order.
            val requestParams = channelApi.getChannelMemberCount()
            val apiResponse = channelApi.getChannelMembers(requestParams)
            if (!apiResponse.isSuccessful) {
                val errorBody = apiResponse.errorBody()?.string() ?: "Unknown error"
                val message = "Error fetching channels from the network!\n$errorBody"
                appLog.logError(TAG, message)
                return ChannelRepository.RefreshLocalChannelsResult.Error(message)
            } else {
                // first() takes the current snapshot of the table before it is overwritten below,
                // which is what makes the added/deleted diff possible.
                val localItems = channelDao.observeChannels().first()
                // A missing body returns an Error before the transaction, so the stored table is
                // left as it was.
                val networkItems = apiResponse.body()?.map { it.asStoreModel() } ?: return ChannelRepository.RefreshLocalChannelsResult.Error("Api response doesn't contain body")
                val addedItems = (networkItems - localItems.toSet()).map { it.asDomainModel().privateChannelName }
                val deletedItems = (localItems - networkItems.toSet()).map { it.asDomainModel().privateChannelName }

                // Clearing and inserting are grouped in one runInTransaction call; rows missing
                // from the network list disappear because of deleteAll, not through any per-row
                // delete.
                transactionRunner.runInTransaction {
                    channelDao.deleteAll()
                    channelDao.insert(*networkItems.toTypedArray())
                }
                return ChannelRepository.RefreshLocalChannelsResult.Success(addedItems, deletedItems)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = "Error fetching/parsing channels from the network!\n$e"
            appLog.logError(TAG, message)
            return ChannelRepository.RefreshLocalChannelsResult.Error(message)
        }
        // Every path above returns its own result before reaching this line
        return ChannelRepository.RefreshLocalChannelsResult.Error("Channels are disabled")
    }

    /**
     * Returns the first member in the response for channelKey after storing it. An empty key, an
     * error response, an empty or missing list, and any exception all give null, and only the
     * success path writes to the dao.
     */
    override suspend fun fetchChannel(channelKey: String): ChannelMember? {
        if (channelKey.isEmpty()) {
            appLog.logError(TAG, "channelKey should not not be empty!")
            return null
        }
        return try {
            val response = channelApi.getChannelMembersForChannels(channelKey)
            if (response.isSuccessful) {
                val memberNetwork = response.body()?.firstOrNull()
                    ?: return null
                channelDao.update(memberNetwork.asStoreModel())
                memberNetwork
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                appLog.logError(TAG, "Error fetching a channel from the network!\n$errorBody")
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error loading channel with key=$channelKey", e)
            null
        }
    }

    /**
     * Result-less refresh: failures are only logged. The second argument is passed verbatim, while
     * updateLastAccessedDate calls the same endpoint without it.
     */
    override suspend fun refreshMembership(memberId: String) {
        try {
            val response = channelApi.getChannelMember(memberId, "-member,recent_mentions")
            if (response.isSuccessful) {
                val memberNetwork = response.body() ?: return
                channelDao.update(memberNetwork.asStoreModel())
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                appLog.logError(TAG, "Error fetching a channel from the network!\n$errorBody")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error loading channel with memberId=$memberId", e)
        }
    }

    /**
     * A null from the dao becomes 0, so collectors always receive an Int.
     */
    override fun getUnreadCount(key: String): Flow<Int> {
        return channelDao.observeUnreadCount(key).map { it ?: 0 }
    }

    /**
     * Emits the stored row mapped to the domain model, null while none is stored; the fetched data
     * only reaches the caller by way of the dao write inside fetchChannel.
     */
    override fun observeChannel(channelKey: String): Flow<Channel?> {
        return channelDao.observeChannel(channelKey)
            .withSideEffect {
                // The fetch is launched in externalScope, not the collector's scope, so it is not
                // cancelled with the collector. Its dao write feeds back into observeChannel, also
                // when equal to the stored row (ChannelViewModel.currentChannel drops the first value).
                externalScope.launch { fetchChannel(channelKey) }
            }
            .map { it?.asDomainModel() }
    }

    /**
     * The result is response.isSuccessful, except that a successful response without a body
     * returns false early.
     */
    override suspend fun joinChannel(channelKey: String): Boolean {
        return try {
            val response = channelApi.createChannelMember(mapOf("channel_key" to channelKey))
            when {
                !response.isSuccessful -> {
                    appLog.logError(TAG, "Error joining a channel!\n${response.errorBody()?.string()}")
                }

                else -> {
                    // This return leaves the whole function, not just the when branch, so the
                    // isSuccessful line below is skipped.
                    channelDao.update(response.body()?.asStoreModel() ?: return false)
                }
            }
            response.isSuccessful
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error joining a channel!\n$e")
            false
        }
    }

    /**
     * Nothing is cached locally: pages of 25 come straight from the API, the next page is
     * requested when 5 items from the end, and the factory lambda gives Paging a fresh
     * MemberRemotePagingSource each time it needs one.
     */
    override fun getMembers(channelKey: String, query: String?): Flow<PagingData<ChannelMember>> {
        return Pager(
            PagingConfig(
                pageSize = 25,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 25
            ),
            pagingSourceFactory = {
                MemberRemotePagingSource(channelApi, channelKey, query)
            }
        ).flow
    }

    /**
     * Returns "success" or an error text. description is always sent, while name and privacy are
     * added only when non-null; with both null the body is just {"description": description}.
     */
    override suspend fun saveChanges(
        channel: Channel,
        name: String?,
        description: String,
        privacy: ChannelPrivacy?
    ): String {
        return try {
            val body = mutableMapOf("description" to description)
            name?.also {
                body["name"] = it
            }
            privacy?.also {
                body["privacy"] = it.privacy
            }
            val response = channelApi.updateChannel(channel.key, body)
            if (response.isSuccessful) {
                // memberId, memberKey, isMuted and notify come from the passed channel, so those
                // stored fields keep the caller's values rather than anything from this response.
                val result = response.body()?.asStoreModel(
                    channel.memberId,
                    channel.memberKey,
                    channel.isMuted,
                    channel.notify
                ) ?: return "Empty response"
                channelDao.update(result)
                "success"
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                appLog.logError(TAG, "Error saving channel changes!\n$errorBody")
                errorBody
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error saving channel changes!\n$e")
            e.message ?: "Unknown error"
        }
    }

    /**
     * mute takes precedence: when both arguments are non-null, only the mute flag is sent and
     * notifyState is ignored. When both are null, no request is made, response is null, and the
     * else branch logs and returns "Unknown error".
     */
    override suspend fun updateNotificationSettings(memberId: String, notifyState: NotifyState?, mute: Boolean?): String {
        return try {
            val response = when {
                mute == null && notifyState != null -> {
                    channelApi.updateChannelMember(memberId, mapOf("notify" to notifyState.state))
                }
                mute != null -> {
                    channelApi.updateChannelMemberFlags(memberId, mapOf("mute" to mute))
                }
                else -> null
            }
            // The null check covers the case where neither setting was given.
            if (response != null && response.isSuccessful) {
                val memberNetwork = response.body() ?: return "Empty response"
                channelDao.update(memberNetwork.asStoreModel())
                "success"
            } else {
                val errorBody = response?.errorBody()?.string() ?: "Unknown error"
                appLog.logError(TAG, "Error updating notification settings!\n$errorBody")
                errorBody
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error updating notification settings!\n$e")
            e.message ?: "Unknown error"
        }
    }

    /**
     * The request is serialized by the Moshi adapter and sent as a raw JSON body with an explicit
     * UTF-8 media type; this method writes nothing to the dao.
     */
    override suspend fun addMembers(
        key: String,
        shortKey: String,
        contactKeys: List<String>
    ): Boolean {
        return try {
            val requestBody = addMemberRequestJsonAdapter.toJson(AddMemberRequest(key, shortKey, contactKeys))
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = channelApi.createChannelMembers(requestBody)
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                appLog.logError(TAG, "Error adding members to a channel!\n$errorBody")
            }
            response.isSuccessful
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error adding members to a channel!\n$e")
            false
        }
    }

    /**
     * Network only: the dao is not touched here, and deleteLocally clears a stored row separately.
     */
    override suspend fun deleteChannel(key: String): Boolean {
        return try {
            val response = channelApi.deleteChannel(key)
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                appLog.logError(TAG, "Error deleting channel!\n$errorBody")
            }
            response.isSuccessful
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error deleting channel!\n$e")
            false
        }
    }

    /**
     * Only memberId is sent to the API, and the dao is not updated.
     */
    override suspend fun leaveChannel(memberId: String, channelKey: String): Boolean {
        return try {
            val response = channelApi.removeChannelMember(memberId)
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                appLog.logError(TAG, "Error leaving channel!\n$errorBody")
            }
            response.isSuccessful
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error leaving channel!\n$e")
            false
        }
    }

    override suspend fun removeMember(memberId: String): Boolean {
        return try {
            // This uses deleteChannelMember, a different endpoint from the removeChannelMember
            // call in leaveChannel, also keyed by memberId alone.
            val response = channelApi.deleteChannelMember(memberId)
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                appLog.logError(TAG, "Error removing member!\n$errorBody")
            }
            response.isSuccessful
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error removing member!\n$e")
            false
        }
    }

    /**
     * On success the returned string is the stored row's key; on failure it is the server error
     * body or "Unknown error".
     */
    override suspend fun createChannel(
        name: String,
        description: String,
        privacy: String
    ): String {
        return try {
            val body = mapOf(
                "name" to name,
                "description" to description,
                "privacy" to privacy
            )
            val response = channelApi.createChannel(body)
            if (response.isSuccessful) {
                val channel = response.body() ?: return "Unknown error"
                // first() suspends until the user repository emits, and that user's key is passed
                // to asStoreModel together with an empty string and false, as in
                // convertGroupToChannel.
                val myId = userRepo.observeUser().first().key
                val channelModel = channel.asStoreModel("", myId, false) ?: return "Unknown error"
                channelDao.update(channelModel)
                // The stored model's key can be null, in which case the caller gets "Unknown
                // error" even though the row was already written.
                channelModel.key ?: "Unknown error"
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                appLog.logError(TAG, "Error creating a channel!\n$errorBody")
                errorBody
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error creating a channel!\n$e")
            "Unknown error"
        }
    }

    /**
     * Optimistic update: the row is marked read locally first, then on the server. On an error
     * response or exception the row captured before markAsRead is written back, undoing the local
     * change. A missing row is logged and returns before any network call.
     */
    override suspend fun markChannelRead(channelKey: String) {
        val channel = channelDao.observeChannel(channelKey).firstOrNull()
        if (channel == null) {
            appLog.logError(TAG, "Channel (key=$channelKey) doesn't exists")
            return
        }

        try {
            channelDao.markAsRead(channel.key)

            val response: Response<ChannelMember> = channelApi.markAllMessagesAsRead(channel.memberId)
            if (response.isSuccessful) {
                // A successful response without a body returns here, leaving the local read mark
                // in place.
                channelDao.update(response.body()?.asStoreModel() ?: return)
            } else {
                channelDao.update(channel)
                appLog.logError(TAG, "Unable to mark channel(memberId=${channel.memberId}) messages as read, code=${response.code()}")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            channelDao.update(channel)
            appLog.logError(TAG, "Unable to mark channel(memberId=${channel.memberId}) messages as read", e)
        }
    }

    /**
     * Two sequential calls: the first sets the unread marker from feedDate, the second refetches
     * the member so the dao stores the server's updated state. If the first succeeds and the
     * second fails, false is returned while the server already applied the marker.
     */
    override suspend fun updateLastAccessedDate(feedDate: Long, memberId: String): Boolean {
        return try {
            val response = channelApi.updateChannelMemberUnread(
                memberId,
                mapOf("mark_as_unread_from" to feedDate)
            )
            if (!response.isSuccessful) {
                appLog.logError(TAG, "Unable to mark channel(memberId=${memberId}) messages after $feedDate as unread, code=${response.code()}")
                return false
            }

            val memberResponse = channelApi.getChannelMember(memberId)
            if (!memberResponse.isSuccessful) {
                appLog.logError(TAG, "Unable to request channel(memberId=${memberId}) messages update, code=${memberResponse.code()}")
                return false
            }

            val model = memberResponse.body() ?: return false
            channelDao.update(model.asStoreModel() ?: return false)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Unable to mark channel(memberId=${memberId}) messages after $feedDate as unread", e)
            false
        }
    }

    /**
     * Results are network Channel models rather than domain ones, and none of them are written to
     * the dao.
     */
    override fun searchChannels(query: String?): Flow<PagingData<com.garbeno.core.data.network.model.Channel>> {
        return Pager(
            PagingConfig(
                pageSize = 25,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 25
            ),
            pagingSourceFactory = {
                ChannelsRemotePagingSource(channelApi, query)
            }
        ).flow
    }

    /**
     * Local first: a stored row is returned without any network call. Otherwise the API result is
     * mapped to the domain model without being stored, and an error response gives null.
     */
    override suspend fun getChannel(key: String): Channel? {
        val channel = channelDao.observeChannel(key).firstOrNull()
        if (channel != null) {
            return channel.asDomainModel()
        }
        val response = channelApi.getChannel(key)
        if (response.isSuccessful) {
            return response.body()?.asDomainModel()
        }
        return null
    }

    /**
     * Removes only the stored row; no network call is made.
     */
    override fun deleteLocally(key: String) {
        channelDao.clearByKey(key)
    }

    override fun observeChannels(): Flow<List<Channel>> {
        // Each call builds a new mapping over the dao; distinctUntilChanged drops lists equal to
        // the previous one, so dao writes that leave the mapped list unchanged do not reach
        // collectors.
        return channelDao.observeChannels().map { it.map { it.asDomainModel() } }.distinctUntilChanged()
    }

    /**
     * Emits true while any stored channel has unread messages.
     */
    override fun observeHasUnreadChannels(): Flow<Boolean> {
        return channelDao.observeChannels().map { channels -> channels.any { it.unread > 0 } }.distinctUntilChanged()
    }

    override fun getChannelLocally(key: String): Flow<Channel?> {
        // Reads the dao only; unlike observeChannel, no network load is triggered.
        return channelDao.observeChannel(key).map { it?.asDomainModel() }
    }

    /**
     * Follows the same flow as createChannel but returns a typed result holding the stored model.
     * skipCopyFeed is sent as a Boolean, which is why the body map mixes value types.
     */
    override suspend fun convertGroupToChannel(
        groupKey: String,
        name: String,
        privacy: String,
        skipCopyFeed: Boolean
    ): ConvertToChannelsResult {
        return try {
            val body = mapOf(
                "contact_group" to groupKey,
                "name" to name,
                "privacy" to privacy,
                "skip_copy_feed" to skipCopyFeed
            )
            val response = channelApi.createChannelWithOptions(body)
            if (response.isSuccessful) {
                val channel = response.body() ?: return ConvertToChannelsResult.Error("Unknown error")
                val myId = userRepo.observeUser().first().key
                val channelModel = channel.asStoreModel("", myId, false) ?: return ConvertToChannelsResult.Error("Unknown error")

                channelDao.update(channelModel)
                ConvertToChannelsResult.Success(channelModel)
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                appLog.logError(TAG, "Error converting group to channel!\n$errorBody")
                ConvertToChannelsResult.Error(errorBody)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error converting group to channel!\n$e")
            ConvertToChannelsResult.Error("Unknown error")
        }
    }

    /**
     * Returns false on an error response, an empty body, or a null store model; the dao is updated
     * only when all three checks pass.
     */
    override suspend fun toggleFavorite(memberId: String, favorite: Boolean): Boolean {
        return try {
            val response = channelApi.updateChannelMemberSettings(memberId, mapOf("favorite" to favorite))
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                appLog.logError(TAG, "Error toggling favorite!\n$errorBody")
                return false
            }
            channelDao.update(response.body()?.asStoreModel() ?: return false)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error toggling favorite!\n$e")
            false
        }
    }

    /**
     * Success is decided only by whether inviteToChannelFeed throws; nothing is written to the
     * dao.
     */
    override suspend fun inviteToChannel(
        action: ChannelInviteAction,
        contactKeys: List<String>,
        feedKey: String,
        channelKey: String
    ): Boolean {
        return try {
            val body = mapOf(
                "action" to action.actionName,
                "user_keys" to contactKeys
            )
            channelApi.inviteToChannelFeed(channelKey, feedKey, body)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error inviting contacts to a channel. channelKey=$channelKey", e)
            false
        }
    }

    companion object {
        /**
         * Uses the class's simple name, attached to every log entry written by this repository.
         */
        private val TAG = ChannelRepositoryImpl::class.java.simpleName
    }
}
