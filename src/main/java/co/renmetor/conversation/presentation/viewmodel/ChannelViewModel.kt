/*
 * Drives a channel conversation screen. setUp pushes the navigation arguments into flows, and from
 * those flows the paged items, the observed channel, the member count and the draft text are built
 * with flatMapLatest, so a new target key replaces every stream built for the old key. The
 * observed channel updates the banner's visibility, and the banner's debounced state decides
 * whether the composer is enabled and whether a private channel can be opened. Read state lives in
 * mutableCurrentChannelKey: it is seeded from the channel's access date on first load, moved back
 * by markAsUnread, and restored if the server update fails. Repository calls that must outlive the
 * screen run in externalScope, and their results come back through conflated channels and state
 * flows.
 */
package co.renmetor.conversation.presentation.viewmodel

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.paging.map
import co.renmetor.conversation.R as ConversationR
import co.renmetor.conversation.analytics.ConversationAnalytics
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics
import co.renmetor.conversation.datastore.ConversationsDataStore
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.factory.ChannelItemFactory
import co.renmetor.conversation.presentation.view.ChannelFragmentArgs
import co.renmetor.conversation.presentation.view.ConversationType
import co.renmetor.conversation.repository.MediaDownloader
import co.renmetor.conversation.richmedia.models.DirectReplyBannerModel
import co.renmetor.conversation.usecase.ChannelBannerUseCase
import co.renmetor.conversation.usecase.CheckMessageRestrictionUseCase
import co.renmetor.conversation.usecase.DraftMessageUseCase
import co.renmetor.conversation.usecase.GetPreviewInfoUseCase
import co.renmetor.conversation.usecase.JoinDpChannelUseCase
import co.renmetor.conversation.usecase.ThreadMemberUseCase
import co.renmetor.conversation.util.createMessage
import co.renmetor.notifications.models.NotificationsActions
import com.garbeno.ably.data.AblySubscriptionManager
import com.garbeno.composer.MessageComposer
import com.garbeno.composer.MessageLinkPreview
import com.garbeno.conversationtoolbar.R as ToolbarR
import com.garbeno.core.R
import com.garbeno.core.data.ChannelInviteAction
import com.garbeno.core.data.pusher.PusherSubscriptionManager
import com.garbeno.core.data.store.dao.LocalReactionDao
import com.garbeno.core.domain.ActionRequestState
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.MeetingsRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.emojipicker.repository.EmojisRepository
import com.garbeno.logging.AppLog
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.wrapup.WrapUpTime
import com.garbeno.wrapup.domain.usecase.EndWrapUpTimeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel as ActionRequestChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Channel version of BaseConversationViewModel: it passes the shared collaborators to the base and
 * keeps as properties only the ones its own methods use.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class ChannelViewModel internal constructor(
    private val ablySubscriptionManager: AblySubscriptionManager,
    private val analytics: ConversationAnalytics,
    private val appLog: AppLog,
    private val channelBannerUseCase: ChannelBannerUseCase,
    private val channelRepo: ChannelRepository,
    private val channelItemFactory: ChannelItemFactory,
    checkMessageRestriction: CheckMessageRestrictionUseCase,
    dataStore: ConversationsDataStore,
    dialpadMeetingsUtils: DialpadMeetingsUtils,
    dmAnalytics: ConversationMeetingsAnalytics,
    private val draftMessageUseCase: DraftMessageUseCase,
    endWrapUpTimeUseCase: EndWrapUpTimeUseCase,
    private val externalScope: CoroutineScope,
    private val feedItemRepo: FeedItemRepository,
    getPreviewInfo: GetPreviewInfoUseCase,
    private val joinDpChannel: JoinDpChannelUseCase,
    localReactionDao: LocalReactionDao,
    mediaDownloader: MediaDownloader,
    meetingsRepo: MeetingsRepository,
    private val messageComposer: MessageComposer,
    private val pusherSubscriptionManager: PusherSubscriptionManager,
    private val resources: Resources,
    private val themeProvider: DialpadThemeProvider,
    threadMemberUseCase: ThreadMemberUseCase,
    systemNotificationActions: NotificationsActions,
    userRepo: UserRepository,
    wrapUpTime: WrapUpTime,
    emojisRepository: EmojisRepository
) : BaseConversationViewModel(
    checkMessageRestriction,
    dataStore,
    dialpadMeetingsUtils,
    dmAnalytics,
    endWrapUpTimeUseCase,
    externalScope,
    feedItemRepo,
    getPreviewInfo,
    localReactionDao,
    mediaDownloader,
    meetingsRepo,
    messageComposer,
    systemNotificationActions,
    threadMemberUseCase,
    resources,
    userRepo,
    wrapUpTime,
    emojisRepository
) {

    companion object {
        /**
         * Used as the log tag for every appLog call in this class.
         */
        private val TAG: String = ChannelViewModel::class.java.simpleName
    }

    // Set by setUp from the arguments, then overwritten by each non-null channel emission; title
    // falls back to "" while this is null.
    var displayName: String? = null
    var channelKey: String? = null
        private set
    var draftText: String? = null
        private set
    // Starts false, is set from the arguments in setUp, then follows the observed channel's
    // privacy; channelSubtitle passes it to canAccessChannel.
    var isPrivateChannel: Boolean = false

    private val theme: Resources.Theme = resources.newTheme().apply {
        applyStyle(themeProvider.getThemeStyle(), true)
    }
    // Results of deleteChannel. Because the channel is CONFLATED, an unread result is replaced by
    // a newer one, and receiveAsFlow hands each state to only one collector.
    private val shouldInvite = ActionRequestChannel<ActionRequestState>(ActionRequestChannel.CONFLATED)
    val actionRequestUpdates: Flow<ActionRequestState> = shouldInvite.receiveAsFlow()

    // The join flow reports here: joinChannel submits Loading and then the join result to the
    // banner use case.
    val actionRequests: Flow<ActionRequestState> = channelBannerUseCase.actionRequests

    // Set true by showInviteDialog and false by hideInviteDialog and leaveChannel.
    val mutableInviteDialogShowing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Feed date up to which the channel counts as read; 0 until the channel is first loaded
    private val mutableCurrentChannelKey = MutableStateFlow(0L)

    // Feed item the channel opens at (the arguments' feedKey), null for the latest items
    private val forwardFeedKeyFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    // Search query the channel was opened with, if any
    private var searchQuery: String? = null

    // Collector started by subscribeForChannelUpdates, if any
    private var channelUpdatesJob: Job? = null

    // Messages for the screen's snackbar; CONFLATED keeps only the latest
    val snackbarMessages = ActionRequestChannel<String>(ActionRequestChannel.CONFLATED)

    // Waits for a non-empty target key and pairs it with the forward feed key; a change to either
    // restarts the item flow through flatMapLatest, which drops the previous page source.
    // searchQuery and the user are read once, when the lambda runs, so setUp must set searchQuery
    // before it sets the target key. currentUser.first() suspends the rebuild until a user is
    // available.
    val conversationPagingItems: Flow<PagingData<ConversationViewItem>> = combine(
        targetKeyFlow.filterNot { it.isEmpty() },
        forwardFeedKeyFlow
    ) { targetKey, forwardFeedKey -> targetKey to forwardFeedKey }
        .flatMapLatest { (targetKey, forwardFeedKey) ->
            channelItemFactory.createChannelItemFlow(
                targetKey = targetKey,
                channelFlow = _currentChannel.filterNotNull(),
                dataFlow = feedItemRepo
                    .getPagedConversationItems(targetKey, peekFeedKey = forwardFeedKey, targetKey = targetKey)
                    .flow
                    .cachedIn(viewModelScope),
                allRecentRepliedContactsFlow = feedItemRepo
                    .getFeedItemContacts(targetKey, targetKey)
                    .map { contacts -> contacts.orEmpty().filterNotNull() },
                peakedFeedItemKey = forwardFeedKey.orEmpty(),
                feedSearchQuery = searchQuery.orEmpty(),
                latestAccessDateFlow = mutableCurrentChannelKey,
                user = currentUser.first(),
            )
        }

    // Fixed answers for this screen: a channel is always shown as a group conversation.
    val isChannel: Boolean = true
    val isGroupConversation: Boolean = true

    // A cold flow, so each collector (currentChannel, channelUpdates, the collector in
    // subscribeForChannelUpdates) starts its own observeChannel stream and runs these side effects
    // again.
    private val _currentChannel: Flow<Channel?> = targetKeyFlow
        .flatMapLatest { targetKey -> channelRepo.observeChannel(targetKey) }
        .onEach { channel ->
            if (channel != null) {
                // Only non-null emissions update the cached name and privacy, so the last known
                // values stay after the channel disappears.
                displayName = channel.displayName
                isPrivateChannel = channel.privacy == ChannelPrivacy.PRIVATE
            }
            // Called for every emission, including null, so the banner also reacts when no channel
            // is found.
            channelBannerUseCase.updateBannerVisibility(channel)
        }

    // The first emission is skipped; the read date is taken from the channel once it is known
    val currentChannel: StateFlow<Channel?> = _currentChannel
        .drop(1)
        .onEach { channel ->
            if (channel != null && mutableCurrentChannelKey.value == 0L) {
                // Runs only while the key is still 0. Example: dateAccessed 500 gives a key of 500
                // and the block is not entered again; a null dateAccessed leaves 0, so the next
                // non-null emission repeats the seeding and the forced markAsRead.
                mutableCurrentChannelKey.value = channel.dateAccessed ?: 0L
                // force = true skips both the list-position check and the session-unread check,
                // and it makes the API call even when the unread and mention counts are 0.
                markAsRead(true)
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // Emits null for any channel whose key differs from targetKey.
    private val channelUpdates: Flow<Channel?> = _currentChannel.map { channel ->
        channel?.takeIf { it.key == targetKey }
    }

    // Only a value that stays unchanged for 50 ms reaches the state; the state is false until
    // something first collects it.
    val bannerIsShown: StateFlow<Boolean> = channelBannerUseCase.bannerVisible
        .debounce(50L)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /** For the channel's action sheet: the channel shown (null until it is known), as currentChannel holds it. */
    val channelState: StateFlow<Channel?>
        get() = currentChannel

    /** For the channel's action sheet: the user may write here, the composer shows (no join banner in its place). */
    fun canSendMessages(): Boolean = isBannerHidden()

    /** For the channel's action sheet: this screen's name in analytics. */
    fun screenName(): String = ConversationType.Channel.analyticsName

    // Uses its own observeChannel stream and maps a missing channel to 0 members.
    val memberCount: StateFlow<Int> = targetKeyFlow
        .flatMapLatest { targetKey -> channelRepo.observeChannel(targetKey).map { it?.memberCount ?: 0 } }
        .stateIn(viewModelScope, SharingStarted.Lazily, 0)

    // Built on first access. Empty keys are filtered out, and the draft is looked up with the
    // channel key as both the contact and the target, as saveDraft stores it.
    val draftMessage: Flow<String> by lazy {
        targetKeyFlow
            .filterNot { it.isEmpty() }
            .flatMapLatest { targetKey -> draftMessageUseCase.get(contactKey = targetKey, targetKey = targetKey) }
            .onEach { appLog.logInfo(TAG, "Draft message loaded") }
    }

    // Recomputed only when currentUser emits; it reads the banner state at that moment, so later
    // banner changes alone do not update it.
    val isComposerEnabled: StateFlow<Boolean> = currentUser
        .map { _ -> isBannerHidden() }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Marks the channel read only when the list is at the top and the user has not marked an item
    // unread this session, or when forced. Example: at the top, not marked unread, not forced,
    // with unread = 0 and mentionCount = 0, nothing is sent; with unread = 2 the channel is marked
    // read.
    override fun markAsRead(force: Boolean) {
        appLog.logInfo(TAG, "Check if need to mark channel as read: conversationListIsAtTheBottom = $isListAtTop " +
            "markedAsUnreadDuringTheSession = $markedAsUnreadDuringTheSession force = $force")
        if ((isListAtTop && !markedAsUnreadDuringTheSession) || force) {
            externalScope.launch {
                // currentChannel is a StateFlow, so first() returns its current value at once;
                // null ends the coroutine without a call.
                val channel: Channel = currentChannel.first() ?: return@launch
                val needToMakeApiCall = channel.unread > 0 || channel.mentionCount > 0 || force
                appLog.logInfo(
                    TAG, "Mark channel as read: " +
                        "unread = ${channel.unread} " +
                        "mentions = ${channel.mentionCount} " +
                        "force = $force -> needToMakeApiCall = $needToMakeApiCall"
                )
                if (needToMakeApiCall) channelRepo.markChannelRead(channel.key)
            }
        }
    }

    // Creates an empty list for the current key on first read, so the getter returns that key's
    // list rather than null.
    val currentMessageUrls: List<String>?
        get() {
            if (linkedUrls[targetKey] == null) {
                linkedUrls[targetKey] = mutableListOf()
            }
            return linkedUrls[targetKey]
        }

    // Applies the unread position before the server confirms it. Example: read key 900 and
    // feedDate 600 set the key to 600 at once, and the session flag stops markAsRead from undoing
    // it. If the update fails, the key goes back to 900, the flag is cleared, and
    // markAsUnreadFailed emits true.
    override fun markAsUnread(feedItem: FeedItemForActions) {
        externalScope.launch {
            val channel = currentChannel.first() ?: return@launch
            val previousMutableCurrentChannelKey = mutableCurrentChannelKey.value
            mutableCurrentChannelKey.value = feedItem.feedDate
            markedAsUnreadDuringTheSession = true
            val success = channelRepo.updateLastAccessedDate(feedItem.feedDate, channel.memberId)
            if (!success) {
                mutableCurrentChannelKey.value = previousMutableCurrentChannelKey
                markAsUnreadFailed.tryEmit(true)
                markedAsUnreadDuringTheSession = false
            }
        }
    }

    override fun showLinkPreviews(previews: List<MessageLinkPreview>) {
        // Adds nothing until currentLinkPreviews has created the set for this key; the set keeps
        // one copy of each preview.
        val set = linkPreviews[targetKey] ?: return
        previews.filter { !set.contains(it) }
        set.addAll(previews)
    }

    // A public channel is always accessible; a private one only once the join banner is hidden.
    fun canAccessChannel(isPrivateChannel: Boolean): Boolean {
        return isBannerHidden() || !isPrivateChannel
    }

    // Runs in externalScope, so the delete finishes even if the screen goes away; a failure
    // carries a localized message for the UI.
    fun deleteChannel(key: String) {
        externalScope.launch {
            shouldInvite.send(
                if (channelRepo.deleteChannel(key)) {
                    ActionRequestState.Success
                } else {
                    ActionRequestState.Failed(resources.getString(R.string.delete_channel_failed))
                }
            )
        }
    }

    // Creates the list for the key on the first URL; later URLs are appended, and repeats are
    // kept.
    fun addMessageUrl(url: String) {
        val list = linkedUrls[targetKey]
        if (list == null) {
            linkedUrls[targetKey] = mutableListOf(url)
            return
        }
        list.add(url)
    }

    fun showInviteDialog() {
        mutableInviteDialogShowing.value = true
    }

    // Returns an empty string until the channel is loaded.
    fun channelShortKey(): String {
        return currentChannel.value?.shortKey ?: ""
    }

    // Prefers the channel's primary phone; otherwise shows the info subtitle only when
    // canAccessChannel allows, else an empty string.
    fun channelSubtitle(): String {
        return currentChannel.value?.displayPrimaryPhone ?: if (canAccessChannel(isPrivateChannel))
            resources.getString(ToolbarR.string.channel_info_subtitle) else ""
    }

    // Stores the draft with the channel key as both contact and target, the same pair that
    // draftMessage reads.
    override suspend fun saveDraft(text: String) {
        draftMessageUseCase.save(targetKey, targetKey = targetKey, text = text)
    }

    // The repository call runs in externalScope's coroutine context, and messages are sent from
    // viewModelScope. Only a successful SEND_INVITE and any failure produce a snackbar message.
    fun inviteToChannel(action: ChannelInviteAction, contactKeys: List<String>, feedKey: String) {
        viewModelScope.launch {
            val success = withContext(externalScope.coroutineContext) {
                channelRepo.inviteToChannel(action, contactKeys, feedKey, targetKey)
            }
            if (success && action == ChannelInviteAction.SEND_INVITE) {
                snackbarMessages.send(resources.getString(ConversationR.string.channel_invite_sent))
            }
            if (!success) {
                snackbarMessages.send(resources.getString(CoreUiR.string.something_went_wrong))
            }
        }
    }

    // bannerIsShown starts false until it is collected, so the banner counts as hidden before
    // then.
    fun isBannerHidden(): Boolean {
        return !bannerIsShown.value
    }

    // Loading and the join result are submitted from separate coroutines; the join itself runs in
    // externalScope so it is not cancelled with the screen.
    fun joinChannel(channelKey: String) {
        viewModelScope.launch {
            channelBannerUseCase.submitActionRequest(ActionRequestState.Loading)
        }
        externalScope.launch {
            channelBannerUseCase.submitActionRequest(joinDpChannel.joinChannel(channelKey))
        }
    }

    // Sends the message as the current user, with the direct-reply target taken from the banner
    // when one is set.
    override suspend fun sendNewMessage(context: Context, text: String) {
        val user: User = currentUser.first()
        val lastMessage = targetKey
        // Null when no reply banner is showing, which leaves both reply keys null.
        val data = directReplyBanner.value as DirectReplyBannerModel?
        messageComposer.sendMessage(context,
            createMessage(
                contactKey = lastMessage,
                directReplyFeedKey = data?.feedKey,
                directReplySenderKey = data?.senderKey,
                ignoredUrls = if (user.canPreviewWebLinks) {
                    // Users who can preview web links send the links of the shown previews as
                    // ignored URLs; other users send the raw URLs collected by addMessageUrl.
                    linkPreviews[targetKey]?.map { metadata -> metadata.link }?.toList()
                } else linkedUrls[targetKey],
                imageUrl = user.imageUrl,
                targetKey = targetKey,
                text = text,
                userId = user.userId,
                userKey = user.key
            )
        ) { sent ->
            analytics.trackSendText(ConversationType.Channel, sent, directReplyBanner.value != null)
            // Clears the collected URLs for this key once the send callback runs.
            linkedUrls[targetKey]?.clear()
        }
        // Empties the input and removes the reply banner after sendMessage returns.
        inputTextFlow.value = ""
        directReplyBannerState.value = null
    }

    // Closes the invite dialog first. The Pusher name is built with the same "-update" suffix as
    // in subscribeForChannelUpdates; if no channel is known, both the unsubscribe and the leave
    // are skipped.
    fun leaveChannel(key: String) {
        mutableInviteDialogShowing.value = false
        externalScope.launch {
            currentChannel.map { channel -> channel?.let { it.privateChannelName + "-update" } }
                .firstOrNull()?.let { channelName ->
                    pusherSubscriptionManager.unsubscribe(channelName)
                }
            currentChannel.first()?.let { channel -> channelRepo.leaveChannel(channel.memberId, key) }
        }
    }

    // Refreshes membership by the channel's memberId, and does nothing while the channel is not
    // loaded.
    fun reloadChannel() {
        externalScope.launch {
            currentChannel.first()?.let { channel ->
                channelRepo.refreshMembership(channel.memberId)
            }
        }
    }

    fun hideInviteDialog() {
        mutableInviteDialogShowing.value = false
    }

    // Resets the inherited state first, then applies the arguments. The target key is set last
    // because it starts every key-driven flow, and searchQuery must already hold its new value by
    // then. isListAtTop is true only when no feedKey is given, so markAsRead can act unforced only
    // when the channel opens at its latest items.
    fun setUp(args: ChannelFragmentArgs) {
        resetState()
        resetEditingState()
        searchQuery = null
        // The cached fields are replaced only when both the channel name and the owner key are
        // non-empty.
        args.channelName?.let {
            if (it.isNotEmpty() && args.channelOwnerKey.isNotEmpty()) {
                displayName = args.channelName
                channelKey = args.channelDescription
                draftText = args.channelOwnerKey
                isPrivateChannel = args.isPrivateChannel
            }
        }
        forwardFeedKeyFlow.value = args.feedKey
        scrollToFeedKeyFlow.value = args.feedKey
        searchQuery = args.searchQuery
        targetKeyFlow.value = args.targetKey

        isListAtTop = args.feedKey.isNullOrEmpty()
    }

    // Creates the preview set for the current key on first use, which is what allows
    // showLinkPreviews to add to it.
    override fun currentLinkPreviews(): MutableSet<MessageLinkPreview>? {
        if (linkPreviews[targetKey] == null) {
            linkPreviews[targetKey] = mutableSetOf()
        }
        return linkPreviews[targetKey]
    }

    val title: String
        get() = displayName ?: ""

    // Changes the key without the resets setUp performs; every flow derived from targetKeyFlow
    // restarts.
    fun setTargetKey(targetKey: String) {
        targetKeyFlow.value = targetKey
    }

    // Needs both a settled paging load and a known channel.
    fun isChannelLoaded(): Boolean {
        return loadStateFlow.value is LoadState.NotLoading && currentChannel.value != null
    }

    // Cancels any earlier collector, so at most one subscription loop runs at a time.
    fun subscribeForChannelUpdates() {
        channelUpdatesJob?.cancel()
        channelUpdatesJob = viewModelScope.launch {
            // Subscribes again on every non-null emission. The collector lives until
            // unsubscribeFromChannelUpdates is called or viewModelScope is cancelled.
            _currentChannel.collect { channel ->
                if (channel != null) {
                    // Updates come through Ably: the Pusher update channel is left before the Ably
                    // one is subscribed. The Pusher name uses "-update" and the Ably name ":update".
                    // unsubscribeFromChannelUpdates and leaveChannel must build the same names.
                    pusherSubscriptionManager.unsubscribe(channel.privateChannelName + "-update")
                    ablySubscriptionManager.subscribeToChannel(channel.ablyChannelName + ":update")
                }
            }
        }
    }

    // Cancels the collector first so it cannot subscribe again; with no channel known, the method
    // stops after that. Pusher is left in externalScope, while the Ably call runs directly.
    fun unsubscribeFromChannelUpdates() {
        channelUpdatesJob?.cancel()
        channelUpdatesJob = null
        val channel = currentChannel.value ?: return
        externalScope.launch { pusherSubscriptionManager.unsubscribe(channel.privateChannelName + "-update") }
        ablySubscriptionManager.unsubscribeFromChannel(channel.ablyChannelName + ":update")
    }

    // Routes the base class's item, text and enabled hooks to this class's flows.
    override fun conversationItems(): Flow<PagingData<ConversationViewItem>> = conversationPagingItems

    override val textFlow: Flow<String>
        get() = draftMessage

    override val enabledFlow: StateFlow<Boolean>
        get() = isComposerEnabled

    // Members the base declares and this view model's version did not have: a channel is no
    // thread, keeps no count of its own items, shows no smart replies and offers no auto-correct;
    // the action sheet calls markAsUnread and the other actions directly, and links open through
    // LinkProcessingViewModel.
    override val itemCount: StateFlow<Int?> = MutableStateFlow(null)

    override fun isInThread(): Boolean = false

    override fun smartReplies(): List<String> = emptyList()

    override fun isAutoCorrectEnabled(): Boolean = false

    // The current feed key is the one the channel was opened at, and null when it was opened at
    // the latest items.
    override fun getCurrentFeedKey(): String? = forwardFeedKeyFlow.value

    override fun performFeedItemAction(feedItem: FeedItemForActions) = Unit

    override fun openUrl(url: String) = Unit
}
