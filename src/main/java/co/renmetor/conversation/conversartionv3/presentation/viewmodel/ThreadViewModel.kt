package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import co.renmetor.conversation.R
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics
import co.renmetor.conversation.conversartionv3.data.ConversationDetails
import co.renmetor.conversation.conversartionv3.usecase.GetFeedItemActionsUseCase
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.factory.v3.ThreadItemFactory
import co.renmetor.conversation.usecase.GetPaginatedFeedUseCase
import co.renmetor.conversation.usecase.GetThreadMemberUseCase
import co.renmetor.conversation.usecase.MarkThreadAsReadUseCase
import co.renmetor.conversation.usecase.MarkThreadFeedItemAsUnreadUseCase
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.core.data.store.model.ThreadMember
import com.garbeno.core.domain.model.Channel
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The thread screen's view model: the replies under [parentFeedKey] in the channel [targetKey].
 * Built by [BaseConversationViewModel.Factory] for [ConversationType.THREAD], in the shape of its
 * siblings [ChannelViewModel] and [ConversationViewModel].
 */
class ThreadViewModel internal constructor(
    aiRecapRouter: AiRecapRouter,
    private val appLog: AppLog,
    private val channelName: String?,
    private val isPrivate: Boolean,
    private val channelRepository: ChannelRepository,
    clipboard: Clipboard,
    conversationRouter: ConversationRouter,
    dialpadMeetingsUtils: DialpadMeetingsUtils,
    private val externalScope: CoroutineScope,
    private val feedItemRepository: FeedItemRepository,
    getFeedItemActions: GetFeedItemActionsUseCase,
    private val getPaginatedFeedUseCase: GetPaginatedFeedUseCase,
    private val getThreadMemberUseCase: GetThreadMemberUseCase,
    private val markThreadAsReadUseCase: MarkThreadAsReadUseCase,
    private val markThreadFeedItemAsUnreadUseCase: MarkThreadFeedItemAsUnreadUseCase,
    conversationMeetingsAnalytics: ConversationMeetingsAnalytics,
    meetingsRepository: MeetingsRepository,
    navigationRouter: NavigationRouter,
    private val parentFeedKey: String?,
    private val peekFeedKey: String?,
    private val resources: Resources,
    private val startThreadFromTop: Boolean,
    targetKey: String,
    private val threadItemFactory: ThreadItemFactory,
    private val userRepository: UserRepository,
) : BaseConversationViewModel(
    appLog,
    aiRecapRouter,
    clipboard,
    conversationRouter,
    dialpadMeetingsUtils,
    externalScope,
    feedItemRepository,
    getFeedItemActions,
    conversationMeetingsAnalytics,
    meetingsRepository,
    navigationRouter,
    resources,
    targetKey,
    userRepository,
) {

    companion object {
        private val TAG = ThreadViewModel::class.java.simpleName
    }

    private val threadKey: String = parentFeedKey.orEmpty()

    /**
     * 0L until the thread membership is read; handleFeedItemAction moves it back to mark replies
     * unread.
     */
    private val lastAccessedDate = MutableStateFlow(0L)

    private val channelState: StateFlow<Channel?> = channelRepository.observeChannel(targetKey)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val threadMemberState: StateFlow<ThreadMember?> =
        flow { emitAll(getThreadMemberUseCase(threadKey)) }
            .onEach { member ->
                if (member != null && lastAccessedDate.value == 0L) {
                    lastAccessedDate.value = member.dateAccessed
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val feedPagingState: StateFlow<PagingData<LoadStateAwareItem<ConversationViewItem>>> =
        userRepository.observeUser().flatMapLatest { user ->
            threadItemFactory.createThreadItemPagingFlow(
                dataFlow = getPaginatedFeedUseCase(
                    contactKey = targetKey,
                    parentFeedKey = parentFeedKey,
                    peekFeedKey = peekFeedKey,
                    startThreadFromTop = startThreadFromTop,
                    targetKey = targetKey
                ).flow,
                parentFeedKey = threadKey,
                peakedFeedItemKey = peekFeedKey.orEmpty(),
                feedSearchQuery = "",
                latestAccessDateFlow = lastAccessedDate,
                user = user
            )
        }
            .map { pagingData -> pagingData.addLoadStateItems() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, PagingData.empty())

    private val toolbarInfoState: StateFlow<ToolbarInfo?> = channelState.map { channel ->
        ToolbarInfo.ThreadToolbarInfo(
            subtitle = channel?.displayName ?: channelName ?: "",
            title = resources.getString(R.string.thread_default_title),
            isPrivateChannel = isPrivate
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val threadDetailsState: StateFlow<ConversationDetails.ThreadDetails> =
        combine(channelState, threadMemberState) { channel, member ->
            ConversationDetails.ThreadDetails(
                isChannelMember = channel != null,
                isThreadMember = member != null
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ConversationDetails.ThreadDetails(true, false))

    private val loadingStateFlow: StateFlow<Boolean> =
        threadMemberState.map { it == null }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    override val conversationDetails: StateFlow<ConversationDetails.ThreadDetails>
        get() = threadDetailsState

    override val feedPagingData: StateFlow<PagingData<LoadStateAwareItem<ConversationViewItem>>>
        get() = feedPagingState

    override val loadingState: StateFlow<Boolean>
        get() = loadingStateFlow

    override val toolbarInfo: StateFlow<ToolbarInfo?>
        get() = toolbarInfoState

    override fun markAsRead(force: Boolean) {
        appLog.logInfo(TAG, "Check if need to mark thread as read: conversationListIsAtTheBottom = $isAtBottom markedAsUnreadDuringTheSession = $hasPendingScroll force = $force")
        if ((isAtBottom && !hasPendingScroll) || force) {
            externalScope.launch {
                val member = threadMemberState.value
                // The API call is made only when something is unread, or when forced.
                if (threadKey.isNotEmpty() && ((member?.unread ?: 0L) > 0L || force)) {
                    markThreadAsReadUseCase(threadKey)
                }
            }
        }
    }

    /**
     * Marks the thread unread from the given reply on. The previous access date comes back when
     * the server does not take the change.
     */
    override fun handleFeedItemAction(feedItem: FeedItemForActions) {
        externalScope.launch {
            val previousDate = lastAccessedDate.value
            lastAccessedDate.value = feedItem.feedDate
            if (markThreadFeedItemAsUnreadUseCase(feedItem.feedKey, threadKey)) {
                hasPendingScroll = true
            } else {
                lastAccessedDate.value = previousDate
                feedKeyEvents.send(resources.getString(com.garbeno.core.R.string.markAsUnreadFailed))
            }
        }
    }
}
