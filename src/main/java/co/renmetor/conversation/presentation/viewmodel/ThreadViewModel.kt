package co.renmetor.conversation.presentation.viewmodel

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import co.renmetor.conversation.analytics.ConversationAnalytics
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics
import co.renmetor.conversation.datastore.ConversationsDataStore
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.factory.ThreadItemFactory
import co.renmetor.conversation.presentation.view.ConversationType
import co.renmetor.conversation.presentation.view.ThreadFragmentArgs
import co.renmetor.conversation.presentation.view.decoration.LoadingIndicatorPosition
import co.renmetor.conversation.repository.MediaDownloader
import co.renmetor.conversation.richmedia.models.DirectReplyBannerModel
import co.renmetor.conversation.usecase.ChannelBannerUseCase
import co.renmetor.conversation.usecase.CheckMessageRestrictionUseCase
import co.renmetor.conversation.usecase.DraftMessageUseCase
import co.renmetor.conversation.usecase.FeedItemExistsUseCase
import co.renmetor.conversation.usecase.GetPreviewInfoUseCase
import co.renmetor.conversation.usecase.GetThreadMemberUseCase
import co.renmetor.conversation.usecase.JoinDpChannelUseCase
import co.renmetor.conversation.usecase.MarkThreadAsReadUseCase
import co.renmetor.conversation.usecase.MarkThreadFeedItemAsUnreadUseCase
import co.renmetor.conversation.usecase.ThreadMemberUseCase
import co.renmetor.conversation.util.createMessage
import co.renmetor.notifications.models.NotificationsActions
import com.garbeno.composer.MessageComposer
import com.garbeno.composer.MessageLinkPreview
import com.garbeno.core.data.ChannelInviteAction
import com.garbeno.core.data.pagingmediator.PaginationInfo
import com.garbeno.core.data.pagingmediator.RequestThreadDataUseCase
import com.garbeno.core.data.store.dao.LocalReactionDao
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.core.data.store.model.ThreadMember
import com.garbeno.core.domain.ActionRequestState
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.MeetingsRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.emojipicker.repository.EmojisRepository
import com.garbeno.logging.AppLog
import com.garbeno.wrapup.WrapUpTime
import com.garbeno.wrapup.domain.usecase.EndWrapUpTimeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The thread screen's view model (ThreadFragment). A thread hangs under a parent message of a channel: its contact
 * and target key are the channel's, its rows are the parent and its replies (ThreadItemFactory over
 * the feed paging with the parent's key), and a reply goes through the composer with the parent's
 * key.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ThreadViewModel internal constructor(
    private val analytics: ConversationAnalytics,
    private val appLog: AppLog,
    private val channelBannerUseCase: ChannelBannerUseCase,
    private val channelRepo: ChannelRepository,
    checkMessageRestriction: CheckMessageRestrictionUseCase,
    private val threadItemFactory: ThreadItemFactory,
    dataStore: ConversationsDataStore,
    dialpadMeetingsUtils: DialpadMeetingsUtils,
    dmAnalytics: ConversationMeetingsAnalytics,
    private val draftMessageUseCase: DraftMessageUseCase,
    endWrapUpTimeUseCase: EndWrapUpTimeUseCase,
    private val externalScope: CoroutineScope,
    private val feedItemRepo: FeedItemRepository,
    getPreviewInfo: GetPreviewInfoUseCase,
    private val getThreadMember: GetThreadMemberUseCase,
    private val joinDpChannel: JoinDpChannelUseCase,
    localReactionDao: LocalReactionDao,
    private val markThreadAsRead: MarkThreadAsReadUseCase,
    private val markThreadFeedItemAsUnread: MarkThreadFeedItemAsUnreadUseCase,
    mediaDownloader: MediaDownloader,
    meetingsRepo: MeetingsRepository,
    private val messageComposer: MessageComposer,
    private val feedItemExists: FeedItemExistsUseCase,
    private val threadMemberDao: ThreadMemberDao,
    threadMemberUseCase: ThreadMemberUseCase,
    private val requestThreadData: RequestThreadDataUseCase,
    resources: Resources,
    systemNotificationActions: NotificationsActions,
    userRepo: UserRepository,
    wrapUpTime: WrapUpTime,
    emojisRepository: EmojisRepository,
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
    emojisRepository,
) {

    /** The arguments of the open thread; applyArgs sets them each time the screen's view is made. */
    private val argsFlow = MutableStateFlow<ThreadFragmentArgs?>(null)

    val parentFeedKey: String
        get() = argsFlow.value?.parentFeedKey.orEmpty()

    /** A thread's contact is its channel. */
    val contactKey: String
        get() = targetKey

    /** The thread's title until its channel is known: the channel's name the arguments carry. */
    var draftText: String = ""
        private set

    var channelName: String = ""
        private set

    private var isPrivate = false

    /** The cursor and loading state of the reply pages, shared with the paging mediator. */
    private var paginationInfo: PaginationInfo? = null

    /** When the user last read the thread; replies after it are marked new. */
    private val lastAccessDate = MutableStateFlow(0L)

    val channelFlow: Flow<Channel?> = targetKeyFlow
        .flatMapLatest { key -> channelRepo.observeChannel(key) }
        .onEach { channel ->
            if (channel != null) {
                channelName = channel.displayName.orEmpty()
                isPrivate = channel.privacy == ChannelPrivacy.PRIVATE
            }
            channelBannerUseCase.updateBannerVisibility(channel)
        }

    /** The user's membership of the thread, refreshed from the server as it is first read. */
    val threadMemberState: Flow<ThreadMember?> = argsFlow.filterNotNull()
        .flatMapLatest { args -> getThreadMember(args.parentFeedKey) }
        .onEach { member -> member?.let { lastAccessDate.value = it.dateAccessed } }

    /** True once the parent message is gone (deleted): the screen then closes. */
    val feedItemReadyFlow: Flow<Boolean> = argsFlow.filterNotNull()
        .flatMapLatest { args -> CloseThreadViewMap(feedItemExists(args.parentFeedKey)) }

    /** While the channel's preview banner shows (a channel the user has not joined), no reply can be written. */
    val shouldAllowFeedItemSwipeState: StateFlow<Boolean> = channelBannerUseCase.bannerVisible

    val channelActionStateFlow: Flow<ActionRequestState> = channelBannerUseCase.actionRequests

    private val loadingIndicatorPosition = MutableStateFlow<LoadingIndicatorPosition>(LoadingIndicatorPosition.Center)
    val loadingIndicatorPositionState: StateFlow<LoadingIndicatorPosition> = loadingIndicatorPosition

    val loadingState: Flow<LoadState> = loadState

    val conversationPagingItems: Flow<PagingData<ConversationViewItem>> = argsFlow.filterNotNull()
        .flatMapLatest { args ->
            val data = feedItemRepo.getPagedConversationItems(
                contactKey = args.targetKey,
                parentFeedKey = args.parentFeedKey,
                peekFeedKey = args.peekFeedKey,
                startThreadFromTop = args.startThreadFromTop,
                targetKey = args.targetKey,
            )
            paginationInfo = data.paginationInfo
            // The replies query holds the replies only: the parent opens the oldest-first list (the
            // thread's top), read anew with each page generation so its reply count follows.
            val withParent = data.flow.map { page ->
                feedItemRepo.getFeedItemWithDetails(args.parentFeedKey)
                    ?.let { page.insertHeaderItem(TerminalSeparatorType.SOURCE_COMPLETE, it) } ?: page
            }
            threadItemFactory.createThreadItemFlow(
                dataFlow = data.copy(flow = withParent.cachedIn(viewModelScope)),
                parentFeedKey = args.parentFeedKey,
                peakedFeedItemKey = args.navigateToFeedKey.orEmpty(),
                feedSearchQuery = "",
                latestAccessDateFlow = lastAccessDate,
                user = currentUser.first(),
            )
        }

    private val draftMessage: Flow<String> = argsFlow.filterNotNull()
        .flatMapLatest { args -> draftMessageUseCase.get(args.targetKey, args.parentFeedKey, args.targetKey) }

    private val composerEnabled: StateFlow<Boolean> = channelBannerUseCase.bannerVisible
        .map { !it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    fun applyArgs(args: ThreadFragmentArgs) {
        resetState()
        resetEditingState()
        draftText = args.channelName
        if (channelName.isEmpty()) channelName = args.channelName
        // Opened at a reply (from the thread list or a search), the list scrolls there.
        scrollToFeedKeyFlow.value = args.navigateToFeedKey
        // The indicator sits lower while the thread opens at a reply, above the composer otherwise centred.
        loadingIndicatorPosition.value =
            if (args.navigateToFeedKey.isNullOrEmpty()) LoadingIndicatorPosition.Center else LoadingIndicatorPosition.TwoThirds
        isListAtTop = args.navigateToFeedKey.isNullOrEmpty()
        targetKeyFlow.value = args.targetKey
        argsFlow.value = args
    }

    fun isPendingScroll(): Boolean = !scrollToFeedKeyFlow.value.isNullOrEmpty()

    fun isPrivateChannel(): Boolean = isPrivate

    /** A channel the user may join from the banner: the banner shows. */
    fun isChannelJoinable(): Boolean = channelBannerUseCase.bannerVisible.value

    /** More replies wait on the server (the show-more row loads them). */
    fun isLoadMoreEnabled(): Boolean = paginationInfo?.let { it.hasShowMore && !it.isLoading } == true

    /** The show-more row: the next page of replies from the server (the cursor of the last page). */
    fun refreshThread() {
        val info = paginationInfo ?: return
        val args = argsFlow.value ?: return
        externalScope.launch {
            try {
                requestThreadData.requestThreadData(args.targetKey, args.targetKey, info, args.parentFeedKey)
            } catch (e: Exception) {
                info.isLoading = false
                appLog.logError(TAG, "Loading more replies failed", e)
            }
        }
    }

    fun inviteToChannel(action: ChannelInviteAction, contactKeys: List<String>, feedKey: String) {
        externalScope.launch {
            if (!channelRepo.inviteToChannel(action, contactKeys, feedKey, targetKey)) {
                appLog.logError(TAG, "Inviting to the channel failed")
            }
        }
    }

    /** The banner's join: the thread's channel. */
    fun joinChannel() {
        val key = targetKey
        viewModelScope.launch { channelBannerUseCase.submitActionRequest(ActionRequestState.Loading) }
        externalScope.launch { channelBannerUseCase.submitActionRequest(joinDpChannel.joinChannel(key)) }
    }

    override val itemCount: StateFlow<Int?> = MutableStateFlow(null)

    override val enabledFlow: StateFlow<Boolean>
        get() = composerEnabled

    override val textFlow: Flow<String>
        get() = draftMessage

    override fun isInThread(): Boolean = true

    override suspend fun sendNewMessage(context: Context, text: String) {
        val user = currentUser.first()
        val parent = parentFeedKey
        val reply = directReplyBanner.value as DirectReplyBannerModel?
        messageComposer.sendMessage(
            context,
            createMessage(
                contactKey = targetKey,
                directReplyFeedKey = reply?.feedKey,
                directReplySenderKey = reply?.senderKey,
                ignoredUrls = if (user.canPreviewWebLinks) {
                    linkPreviews[parent]?.map { it.link }
                } else linkedUrls[parent],
                imageUrl = user.imageUrl,
                parentFeedKey = parent,
                targetKey = targetKey,
                text = text,
                userId = user.userId,
                userKey = user.key,
            ),
        ) { sent ->
            analytics.trackSendText(ConversationType.Thread, sent, reply != null)
            linkedUrls[parent]?.clear()
        }
        inputTextFlow.value = ""
        directReplyBannerState.value = null
    }

    override suspend fun saveDraft(text: String) {
        draftMessageUseCase.save(targetKey, parentFeedKey, targetKey, text)
    }

    override fun currentLinkPreviews(): MutableSet<MessageLinkPreview>? =
        linkPreviews.getOrPut(parentFeedKey) { mutableSetOf() }

    override fun showLinkPreviews(previews: List<MessageLinkPreview>) {
        linkPreviews[parentFeedKey]?.addAll(previews)
    }

    override fun getCurrentFeedKey(): String? = parentFeedKey.takeIf { it.isNotEmpty() }

    override fun markAsRead(force: Boolean) {
        if ((isListAtTop && !markedAsUnreadDuringTheSession) || force) {
            val parent = parentFeedKey.takeIf { it.isNotEmpty() } ?: return
            externalScope.launch {
                // The member's read date moves on; a user who is no member gets null and nothing changes.
                markThreadAsRead(parent)?.let { threadMemberDao.updateDateAccessed(it.id, it.dateAccessed) }
            }
        }
    }

    override fun markAsUnread(feedItem: FeedItemForActions) {
        val parent = parentFeedKey
        externalScope.launch {
            markedAsUnreadDuringTheSession = true
            if (!markThreadFeedItemAsUnread(feedItem.feedKey, parent)) {
                markedAsUnreadDuringTheSession = false
                markAsUnreadFailed.tryEmit(true)
            }
        }
    }

    // A thread shows no smart replies and offers no auto-correct; the action sheet calls the
    // actions directly, and links open through LinkProcessingViewModel.
    override fun smartReplies(): List<String> = emptyList()

    override fun isAutoCorrectEnabled(): Boolean = false

    override fun performFeedItemAction(feedItem: FeedItemForActions) = Unit

    override fun openUrl(url: String) = Unit

    override fun conversationItems(): Flow<PagingData<ConversationViewItem>> = conversationPagingItems

    companion object {
        private val TAG: String = ThreadViewModel::class.java.simpleName
    }
}
