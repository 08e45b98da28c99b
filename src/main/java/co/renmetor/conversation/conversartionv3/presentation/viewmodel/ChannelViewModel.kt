package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics
import co.renmetor.conversation.conversartionv3.data.ConversationDetails
import co.renmetor.conversation.conversartionv3.usecase.GetFeedItemActionsUseCase
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.factory.v3.ChannelItemFactory
import co.renmetor.conversation.usecase.ChannelBannerUseCase
import co.renmetor.conversation.usecase.GetPaginatedFeedUseCase
import com.garbeno.ably.data.AblySubscriptionManager
import com.garbeno.conversationtoolbar.R
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.core.data.pusher.PusherSubscriptionManager
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.MeetingsRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.logging.AppLog
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData
import com.garbeno.paging.addLoadStateItems
import com.garbeno.router.airecap.AiRecapRouter
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.router.navigation.NavigationRouter
import com.garbeno.util.clipboard.Clipboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class ChannelViewModel internal constructor(
    private val ablySubscriptionManager: AblySubscriptionManager,
    aiRecapRouter: AiRecapRouter,
    private val appLog: AppLog,
    private val channelBanner: ChannelBannerUseCase,
    private val channelDescription: String?,
    private val channelItemFactory: ChannelItemFactory,
    private var channelName: String?,
    private val channelOwnerKey: String?,
    private val channelRepo: ChannelRepository,
    clipboard: Clipboard,
    conversationRouter: ConversationRouter,
    dialpadMeetingsUtils: DialpadMeetingsUtils,
    private val externalScope: CoroutineScope,
    private val feedItemRepo: FeedItemRepository,
    getFeedItemActions: GetFeedItemActionsUseCase,
    private val getPaginatedFeed: GetPaginatedFeedUseCase,
    private var isChannelPrivate: Boolean,
    meetingAnalytics: ConversationMeetingsAnalytics,
    meetingsRepo: MeetingsRepository,
    navigationRouter: NavigationRouter,
    private val peekFeedKey: String?,
    private val pusherSubscriptionManager: PusherSubscriptionManager,
    private val resources: Resources,
    targetKey: String,
    userRepo: UserRepository,
) : BaseConversationViewModel(
    appLog,
    aiRecapRouter,
    clipboard,
    conversationRouter,
    dialpadMeetingsUtils,
    externalScope,
    feedItemRepo,
    getFeedItemActions,
    meetingAnalytics,
    meetingsRepo,
    navigationRouter,
    resources,
    targetKey,
    userRepo,
) {

    companion object {
        private val TAG = ChannelViewModel::class.java.simpleName
    }

    /**
     * 0L means "not captured yet". Only the first channel emission with a non-null dateAccessed
     * sets this value, so later repository updates cannot move it. After that, only
     * handleFeedItemAction changes it.
     */
    private val lastAccessedDate = MutableStateFlow(0L)

    // Channel state
    private val channelState: StateFlow<Channel?> = channelRepo.observeChannel(targetKey)
        .onEach { channel ->
            if (channel != null && lastAccessedDate.value == 0L) {
                // A null dateAccessed stores 0L, which leaves the slot open, so the next emission
                // can still capture a date.
                lastAccessedDate.value = channel.dateAccessed ?: 0L
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Until the repository has a channel, the feed is built from the constructor values, so it can
     * render without a stored record.
     */
    private val channelFlow: Flow<Channel> = channelState.map { channel ->
        channel ?: Channel(
            channelDescription,
            channelName,
            channelOwnerKey,
            if (isChannelPrivate) ChannelPrivacy.PRIVATE else ChannelPrivacy.PUBLIC
        )
    }

    // Feed paging data
    private val feedPagingState: StateFlow<PagingData<LoadStateAwareItem<ConversationViewItem>>> =
        channelItemFactory.createChannelItemPagingFlow(
            targetKey = targetKey,
            channelFlow = channelFlow,
            dataFlow = getPaginatedFeed(
                contactKey = targetKey,
                peekFeedKey = peekFeedKey,
                targetKey = targetKey
            ).flow,
            allRecentRepliedContactsFlow = feedItemRepo.getFeedItemContacts(targetKey, targetKey).map { it.orEmpty().filterNotNull() },
            peakedFeedItemKey = peekFeedKey.orEmpty(),
            feedSearchQuery = "",
            latestAccessDateFlow = lastAccessedDate,
            user = currentUser
        )
            .map { pagingData -> pagingData.addLoadStateItems() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, PagingData.empty())

    // Toolbar info
    private val toolbarInfoState: StateFlow<ToolbarInfo?> = channelState.map { channel ->
        val isPrivate = channel?.privacy == ChannelPrivacy.PRIVATE
        // The title falls back from the stored display name to the constructor name, then to an
        // empty string.
        ToolbarInfo.ChannelToolbarInfo(
            subtitle = resolveDisplayPhone(),
            title = channel?.displayName ?: channelName ?: "",
            isPrivateChannel = isPrivate
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts as a known channel, so the UI does not flag it as unknown before the first repository
     * emission arrives.
     */
    private val channelDetailsState: StateFlow<ConversationDetails.ChannelDetails> =
        channelState
            .map { ConversationDetails.ChannelDetails(isChannelMember = it != null) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ConversationDetails.ChannelDetails(true))

    /**
     * Direct reply needs both the user's setting and a loaded channel. It stays false until both
     * are true.
     */
    private val canDirectReplyState: StateFlow<Boolean> =
        combine(
            userRepo.observeUser(),
            channelState
        ) { user, channel ->
            user.isDirectReplyEnabled && channel != null
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val canDirectReply: StateFlow<Boolean>
        get() = canDirectReplyState

    override val conversationDetails: StateFlow<ConversationDetails.ChannelDetails>
        get() = channelDetailsState

    override val feedPagingData: StateFlow<PagingData<LoadStateAwareItem<ConversationViewItem>>>
        get() = feedPagingState

    override val toolbarInfo: StateFlow<ToolbarInfo?>
        get() = toolbarInfoState

    override val loadingState: StateFlow<Boolean>
        get() = channelLoadingState

    private val channelLoadingState: StateFlow<Boolean> =
        channelState.map { it == null }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private fun isPublicChannel(isPrivateChannel: Boolean): Boolean {
        return !isPrivateChannel
    }

    private fun resolveDisplayPhone(): String {
        // The channel's own phone wins. Otherwise, public channels show the generic subtitle and
        // private ones show nothing.
        return channelState.value?.displayPrimaryPhone
            ?: if (isPublicChannel(isChannelPrivate)) {
                resources.getString(R.string.conversationSubtitleString)
            } else ""
    }

    override fun markAsRead(force: Boolean) {
        appLog.logInfo(TAG, "Check if need to mark channel as read: conversationListIsAtTheBottom = ${isAtBottom} markedAsUnreadDuringTheSession = $hasPendingScroll force = $force")
        // Marks as read when the list is at the bottom and no mark-as-unread is pending. A forced
        // call bypasses both conditions.
        if ((isAtBottom && !hasPendingScroll) || force) {
            markChannelAsRead(force)
        }
    }

    /**
     * Sets lastAccessedDate before the repository call, and restores the previous value if the
     * update returns false. Does nothing while the channel is not loaded.
     */
    override fun handleFeedItemAction(feedItem: FeedItemForActions) {
        externalScope.launch {
            val channel = channelState.value ?: return@launch
            val previousDate = lastAccessedDate.value
            lastAccessedDate.value = feedItem.feedDate
            if (channelRepo.updateLastAccessedDate(
                    feedItem.feedDate,
                    channel.memberId
                )
            ) {
                // Marks the session as having a pending scroll, which blocks the non-forced path
                // in markAsRead.
                hasPendingScroll = true
            } else {
                // On failure, the restored date keeps the feed consistent with what the repository
                // kept, and the user sees a failure message.
                lastAccessedDate.value = previousDate
                feedKeyEvents.send(resources.getString(com.garbeno.core.R.string.markAsUnreadFailed))
            }
        }
    }

    private fun markChannelAsRead(force: Boolean) {
        externalScope.launch {
            // channelState is a StateFlow, so first() returns its current value at once and does
            // not wait. A null value (not loaded yet) skips marking.
            val channel = channelState.first() ?: return@launch
            // The API call is made only when something is unread or mentioned, or when forced.
            // This avoids a request for an already-read channel.
            val needToMarkAsRead = channel.unread > 0 || channel.mentionCount > 0 || force
            appLog.logInfo(
                TAG,
                "Mark channel as read: unread = ${channel.unread} mentions = ${channel.mentionCount} force = $force -> needToMakeApiCall = $needToMarkAsRead"
            )
            if (needToMarkAsRead) {
                channelRepo.markChannelRead(channel.key)
            }
        }
    }

    fun subscribeForChannelUpdates() {
        viewModelScope.launch {
            // Subscriptions are redone only when shortKey changes, not on every field update of
            // the same channel.
            channelState
                .distinctUntilChangedBy { it?.shortKey }
                .collect { channel ->
                    channel ?: return@collect
                    pusherSubscriptionManager.unsubscribe(channel.privateChannelName.plus("-update"))
                    ablySubscriptionManager.subscribeToChannel(channel.ablyChannelName.plus(":update"))
                }
        }
    }

    /**
     * Uses the current channel only. If no channel was ever loaded, there is nothing to release.
     */
    private fun unsubscribeChannelUpdates() {
        channelState.value?.let { channel ->
            pusherSubscriptionManager.releaseChannel(channel.privateChannelName.plus("-update"))
            ablySubscriptionManager.unsubscribeFromChannel(channel.ablyChannelName.plus(":update"))
        }
    }

    override fun onCleared() {
        super.onCleared()
        unsubscribeChannelUpdates()
    }
}
