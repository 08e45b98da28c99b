/*
 * Keeps a local channel store in step with a REST channel API and with events on Pusher private
 * channels. Construction connects the Pusher client. A background coroutine then subscribes to the
 * user's private channel and, if channels are enabled, bulk-authorizes and subscribes to each
 * stored channel's private channel once a socket id is available. Most write calls save the parsed
 * server response through ChannelDao, and reads are flows over that DAO, so callers see changes
 * through the store. Incoming Pusher events are routed by type and event to DAO updates or to the
 * message and conversation processors, and all background work runs in one supervised scope that
 * logs uncaught failures.
 */
package co.renmetor.core.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.renmetor.core.data.network.api.ChannelApi
import co.renmetor.core.data.network.api.ChannelAuthApi
import co.renmetor.core.data.network.api.bulkChannelAuth
import co.renmetor.core.data.network.model.AddMemberRequest
import co.renmetor.core.data.network.model.BulkChannelAuthItemData
import co.renmetor.core.data.network.model.ChannelMember
import co.renmetor.core.data.pusher.Payload
import co.renmetor.core.data.pusher.PusherChannelMessageProcessor
import co.renmetor.core.data.pusher.PusherClient
import co.renmetor.core.data.pusher.PusherConnectedOperationRunner
import co.renmetor.core.data.pusher.PusherConversationUpdateProcessor
import co.renmetor.core.data.store.dao.ChannelDao
import co.renmetor.core.data.store.model.Channel
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.model.ChannelPrivacy
import co.renmetor.core.domain.model.NotifyState
import co.renmetor.core.domain.repository.ChannelRepository
import co.renmetor.core.domain.repository.UserRepository
import co.renmetor.core.util.AppLog

import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.squareup.moshi.Moshi

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import co.renmetor.core.data.network.model.Channel as NetworkChannel
import co.renmetor.core.domain.model.Channel as DomainChannel

/**
 * Implementation of [ChannelRepository].
 */
@AppScope
class ChannelRepositoryImpl(
    private val appLog: AppLog,
    private val channelApi: ChannelApi,
    private val channelAuthApi: ChannelAuthApi,
    private val channelDao: ChannelDao,
    private val channelMessageProcessor: PusherChannelMessageProcessor,
    private val conversationUpdateProcessor: PusherConversationUpdateProcessor,
    private val pusherClient: PusherClient,
    private val pusherConnectedOperationRunner: PusherConnectedOperationRunner,
    private val transactionRunner: TransactionRunner,
    private val userRepo: UserRepository,
    dispatcher: CoroutineDispatcher,
    moshi: Moshi
) : ChannelRepository, PrivateChannelEventListener {

    /**
     * The only constructor marked for injection; it passes Dispatchers.IO as the dispatcher for
     * the primary constructor, which builds the coroutine scope from it.
     */
    @Inject
    constructor(
        appLog: AppLog,
        channelApi: ChannelApi,
        channelAuthApi: ChannelAuthApi,
        channelDao: ChannelDao,
        channelMessageProcessor: PusherChannelMessageProcessor,
        conversationUpdateProcessor: PusherConversationUpdateProcessor,
        pusherClient: PusherClient,
        pusherConnectedOperationRunner: PusherConnectedOperationRunner,
        transactionRunner: TransactionRunner,
        userRepo: UserRepository,
        moshi: Moshi
    ) : this(
        appLog,
        channelApi,
        channelAuthApi,
        channelDao,
        channelMessageProcessor,
        conversationUpdateProcessor,
        pusherClient,
        pusherConnectedOperationRunner,
        transactionRunner,
        userRepo,
        Dispatchers.IO,
        moshi
    )

    /**
     * Turns each bulk-auth item back into a JSON string so the items can be handed to the Pusher
     * client's authorizer cache as text.
     */
    private val authItemAdapter = moshi.adapter(BulkChannelAuthItemData::class.java)
    /**
     * Parses the raw data string of an incoming Pusher event in onEvent; its inner data field
     * carries the type, event and keys used for routing.
     */
    private val dataAdapter = moshi.adapter(Payload::class.java)
    /**
     * Serializes the add-members request into the JSON body sent by addMembers.
     */
    private val requestAdapter = moshi.adapter(AddMemberRequest::class.java)

    /**
     * Logs any exception that escapes a coroutine launched in scope, so a failed background job
     * ends up in the log instead of going unreported.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        appLog.e(TAG, "Uncaught coroutine exception", throwable)
    }
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later launches from
     * onEvent, getChannel and resetUnreadCount still run after an earlier failure.
     */
    private val scope = CoroutineScope(dispatcher + errorHandler + SupervisorJob())

    init {
        // Connects before any subscription is requested; the subscriptions below are issued
        // afterwards from the launched coroutine.
        pusherClient.connect()

        scope.launch {
            // Waits for the first user emission; until the user repository emits, no subscription
            // is made.
            val user = userRepo.get().first()
            val areChannelsEnabled = user.areChannelsEnabled
            val privateChannel = user.privateChannel

            // The user's own private channel is subscribed whether or not channels are enabled.
            pusherClient.subscribeToPrivateChannel(
                privateChannel,
                this@ChannelRepositoryImpl
            )

            if (areChannelsEnabled) {
                // Bulk authorization needs the socket id, so the work is deferred until the runner
                // reports a connection. The channel list is read from the DAO at that point, not
                // at construction time.
                pusherConnectedOperationRunner.runWhenConnected { socketId ->
                    val privateChannelNames = channelDao.getChannels().first()
                        .map { it.asDomainModel().privateChannelName }
                    bulkAuthAndSubscribeToPrivateChannels(socketId, privateChannelNames)
                }
            }
        }
    }

    /**
     * Returns true only when the HTTP status is successful; a failed status is logged with its
     * error body, and any thrown exception, including during serialization, gives false. The local
     * store is not touched.
     */
    override suspend fun addMembers(
        key: String,
        shortKey: String,
        contactKeys: List<String>
    ): Boolean {
        return try {
            val requestBody = requestAdapter.toJson(
                AddMemberRequest(key, shortKey, contactKeys)
            ).toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = channelApi.addMembers(requestBody)
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string() ?: UNKNOWN_ERROR
                appLog.e(TAG, "Error adding members to a channel!\n$errorBody")
            }
            response.isSuccessful
        } catch (t: Throwable) {
            appLog.e(TAG, "Error adding members to a channel!\n$t")
            false
        }
    }

    /**
     * Returns the new channel's key on success, or the server's error body, or UNKNOWN_ERROR, so
     * the caller must tell a key from an error text by its content.
     */
    override suspend fun createChannel(
        name: String,
        description: String,
        privacy: String
    ): String {
        return try {
            val response = channelApi.create(
                mapOf(
                    NAME to name,
                    DESCRIPTION to description,
                    PRIVACY to privacy
                )
            )
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string() ?: UNKNOWN_ERROR
                appLog.e(TAG, "Error creating a channel!\n$errorBody")
                return errorBody
            }

            // The created channel is stored with an empty string, the current user's key and false
            // as the extra asStoreModel arguments; a missing body returns UNKNOWN_ERROR before any
            // insert.
            val channel = response.body()?.asStoreModel("", userRepo.get().first().key, false)
                ?: return UNKNOWN_ERROR
            channelDao.insert(channel)
            // A stored row without a key still counts as inserted, but the caller receives
            // UNKNOWN_ERROR.
            channel.key ?: UNKNOWN_ERROR
        } catch (t: Throwable) {
            appLog.e(TAG, "Error creating a channel!\n$t")
            UNKNOWN_ERROR
        }
    }

    /**
     * distinctUntilChanged compares the mapped lists by equality, so a DAO emission that maps to
     * the same domain list as before is dropped.
     */
    override fun getChannels(): Flow<List<DomainChannel>> {
        return channelDao.getChannels()
            .map { channels -> channels.map { it.asDomainModel() } }
            .distinctUntilChanged()
    }

    /**
     * A new ChannelsRemotePagingSource is built for each refresh. Pages hold 25 items, the next
     * page loads when the user is within 5 items of the end, and the first load also fetches 25
     * items.
     */
    override fun getChannelsPaged(query: String?): Flow<PagingData<NetworkChannel>> {
        return Pager(
            config = PagingConfig(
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
     * When the row is absent, a network load is launched; loadChannel inserts the fetched row and
     * the DAO flow then emits it. If that fetch fails, the flow stays null, and each later null
     * emission starts another load.
     */
    override fun getChannel(key: String): Flow<DomainChannel?> {
        return channelDao.getChannel(key).onEach {
            if (it == null) {
                scope.launch { loadChannel(key) }
            }
        }.map { it?.asDomainModel() }.distinctUntilChanged()
    }

    /**
     * Returns false when the status fails or the body is null. Otherwise it stores the channel and
     * then subscribes to its private channel.
     */
    override suspend fun joinChannel(channelKey: String): Boolean {
        return try {
            val response = channelApi.joinChannel(mapOf(CHANNEL_KEY to channelKey))
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string()
                appLog.e(TAG, "Error joining a channel!\n$errorBody")
                return false
            }
            val storeModel = response.body()?.asStoreModel() ?: return false
            channelDao.insert(storeModel)
            // This must follow the insert, because subscribeToDialpadChannel looks the private
            // channel name up from the stored row and returns silently if no row exists.
            subscribeToDialpadChannel(storeModel.key)
            response.isSuccessful
        } catch (t: Throwable) {
            appLog.e(TAG, "Error joining a channel!\n$t")
            false
        }
    }

    override fun getUnread(key: String): Flow<Int> {
        return channelDao.getUnread(key)
    }

    /**
     * Uses the same paging settings as getChannelsPaged, with a fresh MemberRemotePagingSource per
     * refresh for the given channel and optional query.
     */
    @ExperimentalPagingApi
    override fun getMembers(
        channelKey: String,
        query: String?
    ): Flow<PagingData<ChannelMember>> {
        return Pager(
            config = PagingConfig(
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
     * Sends the mark request, then fetches the member record again and stores it, so the local row
     * reflects the server's counts. Only the second request's status decides whether anything is
     * stored or logged.
     */
    override suspend fun markAllMentionsAsRead(memberId: String) {
        try {
            channelApi.markAllMentionsAsRead(memberId)
            val response = channelApi.getChannelMember(memberId)
            if (response.isSuccessful) {
                response.body()?.asStoreModel()?.let { channelDao.insert(it) }
            } else {
                appLog.e(
                    TAG,
                    "Unable to mark channel(memberId=$memberId) mentions as read, code=${response.code()}"
                )
            }
        } catch (t: Throwable) {
            appLog.e(TAG, "Unable to mark channel(memberId=$memberId) mentions as read", t)
        }
    }

    /**
     * Stores the updated member record returned by the mark request itself; a failed status only
     * logs its code.
     */
    override suspend fun markAllMessagesAsRead(memberId: String) {
        try {
            val response = channelApi.markAllMessagesAsRead(memberId)
            if (response.isSuccessful) {
                response.body()?.asStoreModel()?.let { channelDao.insert(it) }
            } else {
                appLog.e(
                    TAG,
                    "Unable to mark channel(memberId=$memberId) messages as read, code=${response.code()}"
                )
            }
        } catch (t: Throwable) {
            appLog.e(TAG, "Unable to mark channel(memberId=$memberId) messages as read", t)
        }
    }

    /**
     * Replaces the whole local channel table with the server's member list and adjusts Pusher
     * subscriptions to match. A null body leaves the store unchanged.
     */
    override suspend fun refreshAllChannels() {
        val areChannelsEnabled = userRepo.get().map { it.areChannelsEnabled }.first()
        if (!areChannelsEnabled) {
            // no need to attempt a fetch
            return
        }

        try {
            val response = channelApi.getChannelMembers()
            if (response.isSuccessful) {
                // The local snapshot is taken before replacement so replaceAllChannels can work
                // out which subscriptions to add and drop.
                val localChannels = channelDao.getChannels().first()
                response.body()?.map { channelMember -> channelMember.asStoreModel() }?.let {
                    replaceAllChannels(it, localChannels)
                }
            } else {
                val errorBody = response.errorBody()?.string() ?: UNKNOWN_ERROR
                appLog.e(TAG, "Error fetching channels from the network!\n$errorBody")
            }
        } catch (t: Throwable) {
            appLog.e(TAG, "Error fetching/parsing channels from the network!\n$t")
        }
    }

    /**
     * The server call is keyed by memberId, while the local row is removed by channelKey, and only
     * after a successful status.
     */
    override suspend fun leaveChannel(memberId: String, channelKey: String): Boolean {
        return try {
            val response = channelApi.leaveChannel(memberId)
            if (response.isSuccessful) {
                removeChannelLocally(channelKey)
            } else {
                val errorBody = response.errorBody()?.string() ?: UNKNOWN_ERROR
                appLog.e(TAG, "Error leaving channel!\n$errorBody")
            }
            response.isSuccessful
        } catch (t: Throwable) {
            appLog.e(TAG, "Error leaving channel!\n$t")
            false
        }
    }

    override suspend fun deleteChannel(key: String): Boolean {
        return try {
            val response = channelApi.deleteChannel(key)
            if (response.isSuccessful) {
                removeChannelLocally(key)
            } else {
                val errorBody = response.errorBody()?.string() ?: UNKNOWN_ERROR
                appLog.e(TAG, "Error deleting channel!\n$errorBody")
            }
            response.isSuccessful
        } catch (t: Throwable) {
            appLog.e(TAG, "Error deleting channel!\n$t")
            false
        }
    }

    /**
     * A non-null mute wins: mute=true with any notifyState sends only toggleMute. With both
     * arguments null no request is made, response is null, and UNKNOWN_ERROR is logged and
     * returned.
     */
    override suspend fun updateNotificationSettings(
        memberId: String,
        notifyState: NotifyState?,
        mute: Boolean?
    ): String {
        return try {
            val response = if (mute != null) {
                channelApi.toggleMute(memberId, mapOf("mute" to mute))
            } else {
                notifyState?.let {
                    channelApi.setNotificationSettings(memberId, mapOf("notify" to it.state))
                }
            }

            // Comparing with true also catches the null response, so after this check response is
            // a non-null successful response.
            if (response?.isSuccessful != true) {
                val errorBody = response?.errorBody()?.string() ?: UNKNOWN_ERROR
                appLog.e(TAG, "Error updating notification settings!\n$errorBody")
                return errorBody
            }

            // A successful response with no body returns EMPTY_RESPONSE and stores nothing;
            // otherwise the updated row is stored and SUCCESS is returned.
            val channel = response.body()?.asStoreModel() ?: return EMPTY_RESPONSE
            channelDao.insert(channel)
            SUCCESS
        } catch (t: Throwable) {
            appLog.e(TAG, "Error updating notification settings!\n$t")
            // The exception message is returned when there is one, so the string can be neither
            // SUCCESS nor one of the fixed error texts.
            t.message ?: UNKNOWN_ERROR
        }
    }

    override suspend fun removeMember(memberId: String): Boolean {
        return try {
            val response = channelApi.removeMember(memberId)
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string() ?: UNKNOWN_ERROR
                appLog.e(TAG, "Error removing member!\n$errorBody")
            }
            response.isSuccessful
        } catch (t: Throwable) {
            appLog.e(TAG, "Error removing member!\n$t")
            false
        }
    }

    /**
     * The unread increment and the optional mention increment run inside one transactionRunner
     * call; a mention raises both counts by one.
     */
    override suspend fun incrementUnreadCountsByOne(channelKey: String, mention: Boolean) {
        transactionRunner.runInTransaction {
            channelDao.incrementUnread(channelKey)
            if (mention) {
                channelDao.incrementMentionCount(channelKey)
            }
        }
    }

    /**
     * Returns SUCCESS, EMPTY_RESPONSE, the server's error body, or an exception message.
     */
    override suspend fun saveChanges(
        channel: DomainChannel,
        name: String?,
        description: String,
        privacy: ChannelPrivacy?
    ): String {
        return try {
            // Description is always sent; name and privacy join the parameters only when non-null,
            // so a null leaves that field out of the request.
            val params = mutableMapOf(DESCRIPTION to description)
            name?.let { params[NAME] = it }
            privacy?.let { params[PRIVACY] = it.privacy }
            val response = channelApi.saveChannelDetails(channel.key, params)

            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string() ?: UNKNOWN_ERROR
                appLog.e(TAG, "Error saving channel changes!\n$errorBody")
                return errorBody
            }

            // Member-specific values (member id, member key, mute and notify state) come from the
            // passed domain channel, because the response body is converted together with them.
            val channelModel = response.body()?.asStoreModel(
                channel.memberId,
                channel.memberKey,
                channel.isMuted,
                channel.notify
            ) ?: return EMPTY_RESPONSE

            channelDao.insert(channelModel)
            SUCCESS
        } catch (t: Throwable) {
            appLog.e(TAG, "Error saving channel changes!\n$t")
            t.message ?: UNKNOWN_ERROR
        }
    }

    /**
     * Runs as a Pusher listener callback and is not suspending, so every DAO or network step it
     * triggers is launched in scope.
     */
    override fun onEvent(event: PusherEvent?) {
        appLog.d(TAG, "Received pusher event: ${event?.data}")

        // Returns early when the event, its data string, the parsed payload or its inner data is
        // null.
        val data = event?.data?.let { dataAdapter.fromJson(it) }?.data ?: return
        appLog.d(TAG, "type: ${data.type}")

        // For a newly created channel, the load must finish before the subscription, because the
        // subscription reads the private channel name from the row the load stores.
        if (data.type == TYPE_CHANNEL && data.event == CREATE) {
            data.channel_key?.let { channelKey ->
                scope.launch {
                    loadChannel(channelKey)
                    subscribeToDialpadChannel(channelKey)
                }
            }
        } else if (data.type == TYPE_CHANNEL && data.event == MEMBER_ADD) {
            data.channel_key?.let { scope.launch { channelDao.incrementMemberCount(it) } }
        } else if (data.type == TYPE_CHANNEL && data.event == MEMBER_REMOVE) {
            data.channel_key?.let { scope.launch { channelDao.decrementMemberCount(it) } }
        } else if (data.type == TYPE_CHANNEL && data.event == DELETE) {
            // A deleted channel is marked inactive in the store rather than removed.
            data.channel_key?.let { scope.launch { channelDao.setChannelInactive(it) } }
        } else if (data.type == TYPE_TEXT_MESSAGE && data.text_message?.feed_key?.contains("_Channel:") == true) {
            channelMessageProcessor.process(data.text_message, TYPE_TEXT_MESSAGE)
        } else if (data.type == TYPE_FEED_ITEM_UPDATE) {
            data.feed_item?.let { channelMessageProcessor.process(it, TYPE_FEED_ITEM_UPDATE) }
        } else if (data.type == TYPE_CONFERENCE_UPDATE) {
            // Conference updates go to the conversation processor as ACTION_UPDATE_INVITE; events
            // that match no branch are ignored.
            data.feed_item?.let { conversationUpdateProcessor.process(it, ACTION_UPDATE_INVITE) }
        }
    }

    override fun onSubscriptionSucceeded(channelName: String?) {
        appLog.d(TAG, "Successfully subscribed to $channelName")
    }

    override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
        appLog.e(TAG, "Error authenticating pusher channel! $message", e)
    }

    /**
     * Collection minus compares whole rows. For example, local [A, B] and remote [B, C] subscribe
     * C and unsubscribe A. A row whose contents changed counts as both new and old under the same
     * name, so that channel is unsubscribed and then subscribed again once connected.
     */
    private suspend fun replaceAllChannels(
        replacementChannels: List<Channel>,
        local: List<Channel>
    ) {
        val newFound = (replacementChannels - local)
            .map { it.asDomainModel().privateChannelName }
        val oldRemaining = (local - replacementChannels)
            .map { it.asDomainModel().privateChannelName }

        // Clearing and re-inserting run together inside transactionRunner's transaction, so the
        // table is replaced as one step.
        transactionRunner.runInTransaction {
            channelDao.removeAllChannels()
            channelDao.insert(*replacementChannels.toTypedArray())
        }

        // Unsubscription happens at once, while new subscriptions wait for a socket id from the
        // runner.
        pusherClient.unsubscribeFromPrivateChannels(oldRemaining)

        pusherConnectedOperationRunner.runWhenConnected { socketId ->
            bulkAuthAndSubscribeToPrivateChannels(socketId, newFound)
        }
    }

    /**
     * Authorizes every listed channel in one request. Each result is stored as a JSON string in
     * the client's authorizer cache before the subscriptions are made. A failure anywhere in the
     * request, caching or subscribing is logged and not thrown.
     */
    private suspend fun bulkAuthAndSubscribeToPrivateChannels(
        pusherClientSocketId: String,
        privateChannelNames: List<String>
    ) {
        // An empty list returns without a network request, which happens when a refresh finds no
        // new channels.
        if (privateChannelNames.isEmpty()) return

        try {
            val result = channelAuthApi.bulkChannelAuth(pusherClientSocketId, privateChannelNames)
            val mappedData = result.mapValues { (_, value) ->
                authItemAdapter.toJson(value)
            }
            pusherClient.addToAuthorizerCache(mappedData)
            pusherClient.subscribeToPrivateChannels(privateChannelNames, this)
        } catch (t: Throwable) {
            appLog.e(
                TAG,
                "Exception occurred during bulk channel authorization or subscription",
                t
            )
        }
    }

    /**
     * Returns the first member record the server lists for the channel key and stores it. An empty
     * key, a failed status, an exception, or an empty or missing list all return null without
     * storing anything.
     */
    override suspend fun loadChannel(channelKey: String): ChannelMember? {
        if (channelKey.isEmpty()) {
            appLog.e(TAG, "channelKey should not not be empty!")
            return null
        }

        return try {
            val response = channelApi.getChannelMemberWithChannelKey(channelKey)
            if (response.isSuccessful) {
                val channel = response.body()?.firstOrNull() ?: return null

                channelDao.insert(channel.asStoreModel())
                channel
            } else {
                val errorBody = response.errorBody()?.string() ?: UNKNOWN_ERROR
                appLog.e(TAG, "Error fetching a channel from the network!\n$errorBody")
                null
            }
        } catch (t: Throwable) {
            appLog.e(TAG, "Error loading channel with key=$channelKey", t)
            null
        }
    }

    override fun removeChannelLocally(key: String) {
        channelDao.removeChannel(key)
    }

    /**
     * Looks up the channel's private channel name from the stored row; if no row exists, it
     * returns without subscribing.
     */
    override suspend fun subscribeToDialpadChannel(channelKey: String) {
        val privateChannelName = channelDao.getChannel(channelKey)
            .map { it?.asDomainModel()?.privateChannelName }.first() ?: return
        pusherClient.subscribeToPrivateChannel(privateChannelName, this)
    }

    /**
     * Mirrors subscribeToDialpadChannel: the name comes from the stored row, and a missing row
     * means nothing is unsubscribed.
     */
    override suspend fun unsubscribeFromDialpadChannel(channelKey: String) {
        val privateChannelName = channelDao.getChannel(channelKey)
            .map { it?.asDomainModel()?.privateChannelName }.first() ?: return
        pusherClient.unsubscribeFromPrivateChannel(privateChannelName)
    }

    /**
     * The update channel name is the given name with "-update" appended; for example "abc"
     * subscribes to "abc-update".
     */
    override fun subscribeForChannelUpdates(channelName: String) {
        pusherClient.subscribeToPrivateChannel("$channelName-update", this)
    }

    override fun unsubscribeFromChannelUpdates(channelName: String) {
        pusherClient.unsubscribeFromPrivateChannel("$channelName-update")
    }

    /**
     * Launched in scope without waiting, so the unread reset may land after this call returns.
     */
    override fun resetUnreadCount(key: String) {
        scope.launch { channelDao.markAsRead(key) }
    }

    companion object {
        private const val TAG = "ChannelRepositoryImpl"

        private const val TYPE_CHANNEL = "channel"
        const val TYPE_TEXT_MESSAGE = "text_message"
        private const val TYPE_FEED_ITEM_UPDATE = "feed_item_update"
        private const val DELETE = "delete"
        const val CHANNEL_KEY = "channel_key"
        const val TYPE_CONFERENCE_UPDATE = "conference_update"
        const val ACTION_UPDATE_INVITE = "update_invite"
        private const val NAME = "name"
        private const val DESCRIPTION = "description"
        private const val PRIVACY = "privacy"

        const val CREATE = "create"
        const val MEMBER_ADD = "member_add"
        const val MEMBER_REMOVE = "member_remove"

        /**
         * onEvent compares against the event-type constants above, while callers of the
         * string-returning methods compare against these results; SUCCESS is the only value
         * meaning the save succeeded.
         */
        const val UNKNOWN_ERROR = "Unknown error"
        const val EMPTY_RESPONSE = "Empty response"
        const val SUCCESS = "success"
    }
}
