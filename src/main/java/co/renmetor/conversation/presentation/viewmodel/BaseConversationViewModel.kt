/*
 * Holds the state and actions shared by the conversation screens, threaded or not: composer
 * editing, direct replies, link previews and one-word auto-correction, list scrolling and load
 * state, reactions, meeting invites and camera capture. Private mutable flows and channels are
 * written by the methods and exposed read-only, mostly as LiveData bound to viewModelScope or as
 * StateFlow. Most shared flows replay one value and drop the older one, so tryEmit does not wait
 * for a collector. Subclasses supply the paged items, sending, drafts, read state and preview
 * display through the abstract members. Editing starts with selectConversationItem and ends
 * through send, which calls editMessage, or through stopEditing.
 */
package co.renmetor.conversation.presentation.viewmodel

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import co.renmetor.conversation.R
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics
import co.renmetor.conversation.datastore.ConversationsDataStore
import co.renmetor.conversation.domain.model.ClearSelectionEvent
import co.renmetor.conversation.domain.model.ConfirmDiscardEditingItemEvent
import co.renmetor.conversation.domain.model.ConversationCallViewItem
import co.renmetor.conversation.domain.model.ConversationItemSelectionEvent
import co.renmetor.conversation.domain.model.ConversationMediaViewItem
import co.renmetor.conversation.domain.model.ConversationServerViewItem
import co.renmetor.conversation.domain.model.ConversationSmartReplyViewItem
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import co.renmetor.conversation.domain.model.ConversationTextViewItem
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.ConversationVoicemailViewItem
import co.renmetor.conversation.domain.model.EditConversationItemEvent
import co.renmetor.conversation.domain.model.EditPrompt
import co.renmetor.conversation.domain.model.SelectConversationItemEvent
import co.renmetor.conversation.domain.model.StartEditViewItemEvent
import co.renmetor.conversation.domain.model.StopEditItemEvent
import co.renmetor.conversation.notifications.ShowDmFailedInvitationNotificationAction
import co.renmetor.conversation.presentation.view.ConversationType
import co.renmetor.conversation.repository.MediaDownloader
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.DirectReplyBannerModel
import co.renmetor.conversation.richmedia.models.RichMediaType
import co.renmetor.conversation.usecase.CheckMessageRestrictionUseCase
import co.renmetor.conversation.usecase.CheckMessageRestrictionUseCaseImpl
import co.renmetor.conversation.usecase.GetPreviewInfoUseCase
import co.renmetor.conversation.usecase.MessageRestrictionState
import co.renmetor.conversation.usecase.ThreadMemberUseCase
import co.renmetor.conversation.util.emptyToNull
import co.renmetor.conversation.util.mapper.getCallLabelRes
import co.renmetor.conversation.util.toMessage
import co.renmetor.notifications.models.NotificationsActions
import com.garbeno.common.Utils
import com.garbeno.composer.MessageComposer
import com.garbeno.composer.MessageLinkPreview
import com.garbeno.composer.media.MediaUtil
import com.garbeno.core.R as CoreR
import com.garbeno.core.data.store.dao.LocalReactionDao
import com.garbeno.core.data.store.model.CallItemCategory
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedSendState
import com.garbeno.core.domain.ActionRequestState
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.core.domain.model.Reaction
import com.garbeno.core.domain.model.ThreadFollowAction
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.MeetingsRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.core.util.EventWrapper
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.emojipicker.domain.model.EmojiPickerItem
import com.garbeno.emojipicker.repository.EmojisRepository
import com.garbeno.wrapup.WrapUpTime
import com.garbeno.wrapup.domain.usecase.EndWrapUpTimeUseCase
import com.garbeno.wrapup.presentation.view.composable.WrapUpTimeState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import org.apache.commons.text.similarity.JaroWinklerDistance

/**
 * Repository writes and reaction loading launch in the injected externalScope. Work that feeds
 * this view model's own flows launches in viewModelScope.
 */
abstract class BaseConversationViewModel internal constructor(
    private val checkMessageRestriction: CheckMessageRestrictionUseCase,
    private val dataStore: ConversationsDataStore,
    private val dialpadMeetingsUtils: DialpadMeetingsUtils,
    private val dmAnalytics: ConversationMeetingsAnalytics,
    private val endWrapUpTimeUseCase: EndWrapUpTimeUseCase,
    private val externalScope: CoroutineScope,
    private val feedItemRepo: FeedItemRepository,
    private val getPreviewInfo: GetPreviewInfoUseCase,
    private val localReactionDao: LocalReactionDao,
    private val mediaDownloader: MediaDownloader,
    private val meetingsRepo: MeetingsRepository,
    private val messageComposer: MessageComposer,
    private val systemNotificationActions: NotificationsActions,
    private val threadMemberUseCase: ThreadMemberUseCase,
    private val resources: Resources,
    userRepo: UserRepository,
    wrapUpTime: WrapUpTime,
    private val emojisRepository: EmojisRepository,
) : ViewModel() {

    /**
     * Written by onCaptureImageAction after the camera launcher starts, and read by onCameraMedia
     * only when the capture was sent.
     */
    protected var cameraUri: Uri? = null
    protected var photoPath: String? = null
    protected var pendingFeedKey: String? = null

    /**
     * Only resetEditingState writes it in this class, and it clears it to false.
     */
    var isEditing: Boolean = false
        protected set

    /**
     * Recomputed on each insertion outside the scroll-to-item path. adjustedItemCount uses it to
     * subtract one extra row.
     */
    private var hasSmartReplies = false

    /**
     * True from onCaptureImageAction until onCameraMedia runs, whether or not the capture was
     * sent.
     */
    var isCapturingImage: Boolean = false

    var isDmInvitePending: Boolean = false

    /**
     * A conflated channel keeps only the newest action, so a collector that resumes late sees just
     * the latest scroll decision.
     */
    internal val scrollActionChannel = Channel<ScrollAction>(Channel.CONFLATED)
    internal val scrollActions: Flow<ScrollAction> = scrollActionChannel.receiveAsFlow()

    /**
     * Replays the latest prompt; resetState pushes null to clear it.
     */
    private val editPromptFlow =
        MutableSharedFlow<EditPrompt?>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val editPrompt: LiveData<EditPrompt?> =
        editPromptFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Wrapped in EventWrapper so each position is meant to be handled once even though the flow
     * replays it.
     */
    protected val scrollPositionFlow =
        MutableSharedFlow<EventWrapper<Int>>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val scrollPosition: LiveData<EventWrapper<Int>> =
        scrollPositionFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Filled once in init from the local reaction store, most used first. It stays empty until
     * that load finishes, so suggestions fall back to the defaults meanwhile.
     */
    private val recentReactionList: MutableList<String> = ArrayList()
    val recentReactions: List<String> = recentReactionList

    /**
     * Carries the Boolean result of deleteFeedItem and deleteAiData; resetState pushes true.
     */
    protected val actionResultFlow =
        MutableSharedFlow<Boolean>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val actionResult: LiveData<Boolean> =
        actionResultFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Starts with ClearSelectionEvent. distinctUntilChanged on the LiveData suppresses repeats of
     * an equal selection.
     */
    private val selectionFlow = MutableStateFlow<ConversationItemSelectionEvent>(ClearSelectionEvent)
    val selection: LiveData<ConversationItemSelectionEvent> =
        selectionFlow.asLiveData(viewModelScope.coroutineContext).distinctUntilChanged()

    /**
     * Its latest value decides isEditActive. StartEditViewItemEvent and
     * ConfirmDiscardEditingItemEvent count as active, StopEditItemEvent as inactive.
     */
    protected val editEventFlow =
        MutableSharedFlow<EditConversationItemEvent>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val editEvent: LiveData<EditConversationItemEvent> =
        editEventFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Goes Loading, then Success or Failed within editMessage; resetState returns it to Idle.
     */
    private val actionStateFlow = MutableStateFlow<ActionRequestState>(ActionRequestState.Idle)
    val actionState: LiveData<ActionRequestState> =
        actionStateFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Replays one value without a drop-oldest policy, unlike the neighbouring flows; resetState
     * emits false.
     */
    protected val dmInviteFlow = MutableSharedFlow<Boolean>(replay = 1)
    val dmInvite: LiveData<Boolean> =
        dmInviteFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Set by onVisibleItemsChanged once the first visible row is at least five rows past
     * adjustedItemCount.
     */
    protected val showScrollToTopFlow = MutableStateFlow(false)
    val showScrollToTop: LiveData<Boolean> =
        showScrollToTopFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * The text the edited message had when selected. editMessage and stopEditing compare against
     * it, and it is "" whenever no edit is running.
     */
    private var editingText = ""

    /**
     * Keyed maps of previews and URLs for subclasses; send clears linkPreviews after a new message
     * goes out.
     */
    protected val linkPreviews = mutableMapOf<String, MutableSet<MessageLinkPreview>>()
    protected val linkedUrls = mutableMapOf<String, MutableList<String>>()

    /**
     * Key of the open conversation's target (the contact's target, or the channel); the subclasses
     * set it from their screen's arguments.
     */
    val targetKeyFlow: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Reads "" until targetKeyFlow is set, which isTargetKeyLoaded checks.
     */
    val targetKey: String
        get() = targetKeyFlow.value

    /**
     * Set once the user marks an item unread in this session, so markAsRead leaves the
     * conversation unread.
     */
    protected var markedAsUnreadDuringTheSession = false

    // Emits true when a mark-as-unread request failed
    val markAsUnreadFailed =
        MutableSharedFlow<Boolean>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Conflated, so only the newest feed key waits for a collector.
     */
    protected val feedKeyChannel = Channel<String>(Channel.CONFLATED)
    val feedKeys: Flow<String> = feedKeyChannel.receiveAsFlow()

    /**
     * Null means no remembered position; resetScrollPosition clears it together with the reply
     * banner.
     */
    private val scrollPositionState: MutableStateFlow<Int?> = MutableStateFlow(null)
    val currentScrollPosition: MutableStateFlow<Int?> = scrollPositionState

    /**
     * Set by setDirectReplyBannerModel and cleared by resetScrollPosition or by an item type with
     * no banner.
     */
    protected val directReplyBannerState: MutableStateFlow<DirectReplyBannerModel?> =
        MutableStateFlow(null)
    val directReplyBanner: MutableStateFlow<DirectReplyBannerModel?> = directReplyBannerState

    /** The message replied to, null while none. */
    fun directReplyBannerFlow(): StateFlow<DirectReplyBannerModel?> = directReplyBannerState

    /**
     * The user stream that the flag flows, the display name and the auto-correct check read from.
     */
    val currentUser = userRepo.observeUser()

    private val dmInvitationStateFlow: MutableStateFlow<DmInvitationState> = MutableStateFlow(DmInvitationState.Idle)
    val dmInvitationState: LiveData<DmInvitationState> =
        dmInvitationStateFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * transformLatest emits only when the user and the flag are non-null, so the value stays false
     * until the user's flag is known.
     */
    val isDmEnabled: StateFlow<Boolean> =
        currentUser.transformLatest { user ->
            user
                ?.isDmEnabledForUser
                ?.let { emit(it) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Built like isDmEnabled: false until a non-null user with a non-null flag arrives.
     */
    val isQuickReplyEnabled: StateFlow<Boolean> =
        currentUser.transformLatest { user ->
            user?.isQuickReplyEnabled?.let { emit(it) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The composer shows its quick-reply button with the user's experiment. */
    fun quickReplyVisible(): Flow<Boolean> = isQuickReplyEnabled

    /** Whether the quick-reply sheet (the composer's quick-reply button opens it) and the rewrite sheet show. */
    val isQuickReplySheetShown = MutableStateFlow(false)
    /**
     * Only closeGenerateSheet writes it here, back to false.
     */
    val isGenerateSheetShown = MutableStateFlow(false)

    fun closeQuickReplySheet() {
        isQuickReplySheetShown.value = false
    }

    fun closeGenerateSheet() {
        isGenerateSheetShown.value = false
    }

    /**
     * Starts as NotLoading(false) until updateLoadState publishes a mediator refresh state.
     */
    protected val loadStateFlow: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.NotLoading(false))
    val loadState: Flow<LoadState> = loadStateFlow.debounce(50)

    // Apart from state in PagingAdapter State , any paging errors are considered to be an empty state
    protected val isEmptyFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * Starts true and is written by updateLoadState; the 50 ms debounce drops states that pass
     * faster than that.
     */
    val isEmptyStateDebounced: Flow<Boolean> = isEmptyFlow.debounce(50)

    /**
     * Set true only by requestMeetingAccess after hasMeeting succeeds; false otherwise.
     */
    private val meetingAccessRequestFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val meetingAccessRequest: StateFlow<Boolean> = meetingAccessRequestFlow

    /**
     * Read by getInputText for meeting topics, failure notifications and direct replies.
     */
    protected val inputTextFlow = MutableStateFlow("")

    private val keyboardOpenFlow = MutableStateFlow(false)
    val keyboardOpen: StateFlow<Boolean> = keyboardOpenFlow.asStateFlow()

    private val pickerOpenFlow = MutableStateFlow(false)
    val isPickerOpen: StateFlow<Boolean> = pickerOpenFlow.asStateFlow()

    /**
     * Cleared to null at the start of each send. handleItemsInsertedIntoAdapter scrolls to the
     * matching item on the first page.
     */
    protected var scrollToFeedKeyFlow: MutableStateFlow<String?> = MutableStateFlow(null)
        private set

    /**
     * Written by onVisibleItemsChanged, and read when deciding whether newly inserted items pull
     * the list to its start.
     */
    protected var isListAtTop = true

    /**
     * Idle means no check result; checkMessageLinksPrivacy and resetMessageRestriction reset it to
     * Idle.
     */
    private val messageRestrictionFlow: MutableStateFlow<MessageRestrictionState> =
        MutableStateFlow(MessageRestrictionState.Idle)
    val messageRestriction: StateFlow<MessageRestrictionState> = messageRestrictionFlow

    /**
     * Scores each word of the previous message against the corrected word in send.
     */
    private val similarityCalculator = JaroWinklerDistance()

    /**
     * Maps each non-null wrap-up state to the UI state with the third argument false, and null to
     * null.
     */
    val wrapUpTimeState: StateFlow<WrapUpTimeState?> =
        wrapUpTime.state
            .map { it?.let { state -> WrapUpTimeState(state.remainingSeconds, state.totalSeconds, false) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Empty until init's load from the emoji repository completes.
     */
    internal var emojiPickerItems: Map<String, EmojiPickerItem> = emptyMap()

    /**
     * Both loads run asynchronously, so the lists they fill start empty.
     */
    init {
        externalScope.launch {
            recentReactionList.addAll(
                localReactionDao
                    .getAllOrderedByCount()
                    .map { it.reactionCode }
            )
        }
        viewModelScope.launch {
            emojiPickerItems = emojisRepository.getEmojisByShortname()
        }
    }

    /**
     * Also clears the datastore flag, so later invites skip the confirmation dialog in
     * sendDmInvite.
     */
    fun showDmInviteSuccess(meetingsUrl: String, inviteId: Long?) {
        dmInvitationStateFlow.value = DmInvitationState.Success(
            meetingUrl = meetingsUrl,
            inviteId = inviteId
        )
        dataStore.setNeedToShowDmTransitionDialog(false)
    }

    /**
     * Suspends until currentUser emits. When the sender key matches the user's key, a fixed string
     * resource replaces the sender's name.
     */
    private suspend fun getInlineReplyDisplayName(item: ConversationServerViewItem): String {
        val user = currentUser.first()
        val isMyChat = user.key == item.senderKey
        return if (isMyChat) {
            resources.getString(R.string.a6)
        } else {
            item.displayName
        }
    }

    /**
     * True when the feed item is unknown or the current user hasn't reacted with [code] yet
     */
    private suspend fun needToReact(code: String, feedKey: String): Boolean {
        // An unknown item counts as needing the reaction.
        val feedItem = feedItemRepo.getFeedItem(feedKey) ?: return true
        val reaction = feedItem.reactions?.get(code)
        // A code with no reaction entry, or with hasReacted null, also returns true.
        return reaction?.hasReacted?.not() ?: true
    }

    /**
     * Publishes Idle synchronously so a previous result is cleared before the asynchronous check
     * for the current target publishes its state.
     */
    fun checkMessageLinksPrivacy(text: String) {
        messageRestrictionFlow.value = MessageRestrictionState.Idle
        externalScope.launch {
            val messageRestrictionState = checkMessageRestriction(text, targetKey)
            messageRestrictionFlow.value = messageRestrictionState
        }
    }

    /**
     * Always at most MAX_ITEMS entries, recent codes first. With two recent codes, the result is
     * those two plus the first four defaults that are not already among them.
     */
    fun getSuggestedReactions(): List<String> =
        if (recentReactionList.size >= MAX_ITEMS) {
            recentReactionList.take(MAX_ITEMS)
        } else {
            recentReactionList +
                DEFAULT_REACTIONS
                    .filterNot { recentReactionList.contains(it) }
                    .take(MAX_ITEMS - recentReactionList.size)
        }

    fun openPicker() {
        pickerOpenFlow.value = true
    }

    fun openKeyboard() {
        keyboardOpenFlow.value = true
    }

    fun closePicker() {
        pickerOpenFlow.value = false
    }

    fun resetMessageRestriction() {
        messageRestrictionFlow.value = MessageRestrictionState.Idle
    }

    /**
     * With apiUrl "A" and key "k" this yields "A/app/messages/k".
     */
    fun getMessageUrl(
        apiUrl: String,
        key: String,
    ): String = "$apiUrl/app/messages/$key"

    abstract val itemCount: StateFlow<Int?>

    abstract suspend fun sendNewMessage(
        context: Context,
        text: String,
    )

    abstract fun isInThread(): Boolean

    abstract val enabledFlow: StateFlow<Boolean>

    abstract val textFlow: Flow<String>

    fun setScrollPosition(position: Int) {
        scrollPositionState.value = position
    }

    /**
     * Resets the shared composer when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        messageComposer.reset()
    }

    /**
     * While an edit is active, the banner is set only after the edit stops. If the composer text
     * differs from the original, that waits for the user to confirm the discard.
     */
    fun onReplyToItem(
        item: ConversationServerViewItem,
        position: Int,
        conversationType: ConversationType,
        currentComposerText: String,
    ) {
        if (isEditActive()) {
            stopEditing(currentComposerText) {
                setDirectReplyBannerModel(item, position, conversationType)
            }
        } else {
            setDirectReplyBannerModel(item, position, conversationType)
        }
    }

    abstract fun currentLinkPreviews(): MutableSet<MessageLinkPreview>?

    abstract fun getCurrentFeedKey(): String?

    fun resetScrollPosition() {
        // Also clears the reply banner.
        scrollPositionState.value = null
        directReplyBannerState.value = null
    }

    fun deleteFeedItem(feedKey: String) {
        viewModelScope.launch {
            feedItemRepo
                .hasFeedItem(feedKey)
                .let {
                    actionResultFlow.tryEmit(it)
                }
        }
    }

    /**
     * Only text-message items are edited; any other type, or null, returns without action. The
     * item's failed-send flag is passed along.
     */
    fun editConversationItem(
        lastConversationItem: ConversationViewItem?,
        text: String,
    ) {
        val item = lastConversationItem as? ConversationTextMessageViewItem ?: return

        externalScope.launch {
            editMessage(feedKey = item.feedKey, text = text, isFailed = item.isSendFailed)
        }
    }

    /**
     * The selection, the StartEditViewItemEvent and editingText together make isEditActive true
     * and give stopEditing its reference text.
     */
    fun selectConversationItem(
        feedKey: String,
        originalText: String,
        position: Int,
    ) {
        selectionFlow.value = SelectConversationItemEvent(feedKey, position)
        editEventFlow.tryEmit(StartEditViewItemEvent(originalText))
        editingText = originalText
    }

    abstract fun showLinkPreviews(previews: List<MessageLinkPreview>)

    /**
     * A missing datastore value counts as true. All three conditions must hold: the user's prompt
     * flag, the dialog flag and the subclass's isAutoCorrectEnabled.
     */
    private suspend fun canAutoCorrectPreviousMessage(): Boolean {
        val isPromptEnabled = currentUser.first().isAutoEditMessagePromptEnabled
        val needToShowDialog = dataStore.needToShowEditCorrectionDialog.firstOrNull() ?: true
        return isPromptEnabled && needToShowDialog && isAutoCorrectEnabled()
    }

    /**
     * Text equal to editingText reports Success without a repository call. Otherwise the
     * repository's Boolean maps to Success or to Failed with a fixed error string.
     */
    protected open suspend fun editMessage(
        feedKey: String,
        text: String,
        isFailed: Boolean,
        directReplyFeedKey: String? = null,
        directReplySenderKey: String? = null,
        directReplyText: String? = null,
        originalText: String? = null,
    ) {
        // Compared before Loading is observable, so an unchanged edit passes Loading straight to
        // Success.
        val isSameText = editingText == text
        actionStateFlow.value = ActionRequestState.Loading
        if (isSameText) {
            actionStateFlow.value = ActionRequestState.Success
            return
        }
        feedItemRepo
            .updateFeedItem(
                feedKey,
                text,
                isFailed,
                directReplyFeedKey,
                directReplySenderKey,
                directReplyText,
                originalText
            ).let {
                actionStateFlow.value = when (it) {
                    true -> ActionRequestState.Success
                    false -> ActionRequestState.Failed(
                        resources.getString(CoreR.string.g)
                    )
                }
            }
    }

    fun send(
        context: Context,
        item: ConversationViewItem? = null,
        text: String,
    ) {
        // Both branches suspend on repository and user reads, so the whole send runs inside one
        // coroutine.
        externalScope.launch {
            scrollToFeedKeyFlow.value = null
            if (isEditActive()) {
                // Read before stopEditingSilently, because that call replaces the selection with
                // ClearSelectionEvent.
                val data = selection.value as? SelectConversationItemEvent
                stopEditingSilently()
                data ?: return@launch
                // The stored item's direct-reply rich media is carried into the edit so the edited
                // message keeps its reply.
                val feedItem = feedItemRepo.getFeedItem(data.feedKey)
                val directReply = feedItem?.richMedia?.firstOrNull {
                    RichMediaType.fromValue(it.type) == RichMediaType.DIRECT_REPLY
                }
                // Any state other than SENT or SENDING, including a missing item, marks the edit
                // as failed.
                val isFailed = feedItem?.sendState != FeedItem.SENT &&
                    feedItem?.sendState != FeedItem.SENDING
                editMessage(
                    feedKey = data.feedKey,
                    text = text,
                    isFailed = isFailed,
                    directReplyFeedKey = directReply?.feedKey,
                    directReplySenderKey = directReply?.senderKey,
                    directReplyText = directReply?.text
                )
            } else {
                // Without auto-correct, the text is sent as a new message and the pending link
                // previews are dropped.
                if (canAutoCorrectPreviousMessage().not()) {
                    sendNewMessage(context, text)
                    linkPreviews.clear()
                    return@launch
                }

                // Only the user's own, successfully sent text message can be corrected.
                val previousMessage = (item as? ConversationTextMessageViewItem)?.takeIf {
                    it.senderKey == currentUser.first().key && !it.isSendFailed
                }

                val textWithoutAsterisk = text.stripAsterisk()
                // A correction needs exactly one leading or trailing '*'. For "*word" or "word*"
                // the candidate word is "word"; "*word*" or "word" sends a new message instead.
                val previousCorrectMessage = if (previousMessage == null || textWithoutAsterisk == null) {
                    null
                } else {
                    // Splits on single spaces, skips empty pieces and exact matches, and takes the
                    // first word scoring below 0.2 against the corrected word.
                    previousMessage.text
                        .trim()
                        .split(' ')
                        .filterNot { it.isEmpty() || it == textWithoutAsterisk }
                        .find { similarityCalculator.apply(textWithoutAsterisk, it) < 0.2 }
                }

                if (previousCorrectMessage != null) {
                    // String.replace swaps every occurrence of the matched text in the previous
                    // message for the corrected word, then sends that as an edit.
                    withContext(viewModelScope.coroutineContext) {
                        editMessage(
                            feedKey = previousMessage?.feedKey ?: "",
                            text = previousMessage?.text.orEmpty()
                                .replace(previousCorrectMessage, textWithoutAsterisk.orEmpty()),
                            isFailed = false
                        )
                    }
                } else {
                    sendNewMessage(context, text)
                    linkPreviews.clear()
                }
            }
        }
    }

    abstract suspend fun saveDraft(text: String)

    /**
     * Skipped while editing, so the edited text is never stored as a draft.
     */
    fun storeDraftMessage(text: String) {
        if (isEditActive()) {
            return
        }
        externalScope.launch {
            saveDraft(text)
        }
    }

    /**
     * Items that are missing or cannot be turned into a message are ignored. Otherwise the
     * composer sends the stored message again with an empty callback.
     */
    fun handleResendClicked(
        context: Context,
        feedKey: String,
    ) {
        viewModelScope.launch {
            val feedItem = feedItemRepo.getFeedItem(feedKey) ?: return@launch
            val message = feedItem.toMessage() ?: return@launch
            messageComposer.sendMessage(context, message) { }
        }
    }

    /**
     * Same lookup as handleResendClicked, but the message goes to prepareMessage instead of being
     * sent.
     */
    fun handleRetryClicked(
        context: Context,
        feedKey: String,
    ) {
        viewModelScope.launch {
            val feedItem = feedItemRepo.getFeedItem(feedKey) ?: return@launch
            val message = feedItem.toMessage() ?: return@launch
            messageComposer.prepareMessage(context, message)
        }
    }

    /**
     * Requires both the user's flag and isDpmInstalled.
     */
    fun isDmEnabledAndInstalled(): Boolean = isDmEnabled.value && dialpadMeetingsUtils.isDpmInstalled()

    /**
     * InProgress blocks a second call until the coroutine publishes another state.
     */
    fun sendDmInvite(topic: String? = null) {
        if (dmInvitationStateFlow.value is DmInvitationState.InProgress) {
            return
        }
        dmAnalytics.trackMeetingInviteSent()
        dmInvitationStateFlow.value = DmInvitationState.InProgress
        viewModelScope.launch {
            // A missing datastore value counts as true, so the dialog shows by default.
            val needToShowDialog = dataStore.needToShowDmTransitionDialog.firstOrNull() ?: true
            val meeting = meetingsRepo.getCurrentMeeting()
            val inviteId = meeting?.invite_id
            val meetingId = meeting?.meeting_id
            var isSuccess = true
            val user = currentUser.firstOrNull()
            val currentDpmUrl = user?.uberconferenceUrl
            // With a user URL, the state is published at once from the meeting's room URL, its URL
            // or the user's URL, in that order. Without one, isSuccess turns false and the URL
            // comes from the created feed item.
            if (user != null && currentDpmUrl != null) {
                val meetingsUrl = meeting?.dest_room_url ?: meeting?.url ?: currentDpmUrl
                dmInvitationStateFlow.value = if (needToShowDialog) {
                    DmInvitationState.ShowConfirmationDialog(
                        meetingUrl = meetingsUrl,
                        inviteId = inviteId?.toLongOrNull()
                    )
                } else {
                    DmInvitationState.Success(
                        meetingUrl = meetingsUrl,
                        inviteId = inviteId?.toLongOrNull()
                    )
                }
            } else {
                isSuccess = false
            }
            // Without an invite or meeting id, Failed is published. A later invite can still start,
            // since only InProgress blocks one.
            if (inviteId == null || meetingId == null) {
                dmInvitationStateFlow.value = DmInvitationState.Failed
                return@launch
            }
            // A null topic falls back to the composer text, which is also the message body.
            val feedItem = feedItemRepo.createMeetingFeedItem(
                meeting!!.copy(
                    topic = topic ?: getInputText(),
                    message = getInputText()
                )
            )
            // A failed creation reports through notifyDmInvitationFailed on either path.
            if (feedItem == null) {
                notifyDmInvitationFailed()
            } else if (isSuccess.not()) {
                // Only reached when the state was not published earlier. The URL comes from the
                // item's first rich media of that type, preferring destRoomUrl.
                val richMedia = feedItem
                    .richMedia
                    ?.firstOrNull { it.type == "uberconference" }
                val meetingsUrl = richMedia?.destRoomUrl ?: richMedia?.url
                if (meetingsUrl == null) {
                    notifyDmInvitationFailed()
                } else if (needToShowDialog) {
                    dmInvitationStateFlow.value = DmInvitationState.ShowConfirmationDialog(
                        meetingUrl = meetingsUrl,
                        inviteId = inviteId?.toLongOrNull()
                    )
                } else {
                    dmInvitationStateFlow.value = DmInvitationState.Success(
                        meetingUrl = meetingsUrl,
                        inviteId = inviteId?.toLongOrNull()
                    )
                }
            }
            // Paths that published their state before the feed item request, or are still in
            // progress, end in Idle; a failure stays.
            val state = dmInvitationStateFlow.value
            if (state !is DmInvitationState.Failed && (isSuccess || state is DmInvitationState.InProgress)) {
                dmInvitationStateFlow.value = DmInvitationState.Idle
            }
        }
    }

    fun handleReactionClicked(
        feedKey: String,
        reaction: Reaction?,
        reactionCode: String,
        checkNeedToReact: Boolean = false,
    ) {
        externalScope.launch {
            if (!checkNeedToReact || needToReact(reactionCode, feedKey)) {
                threadMemberUseCase.joinThread(feedKey)
            }
        }
    }

    fun dismissEditCorrectionDialog() {
        dataStore.setNeedToShowEditCorrectionDialog(false)
    }

    /**
     * Drops previews whose link is gone, finds new links with linkPattern, and fetches preview
     * info for the whole text with the known URLs passed along.
     */
    fun getMessageLinkPreviewFromText(
        text: String,
        isDraft: Boolean = false,
    ) {
        // Returns when the subclass has no preview set.
        val currentLinkPreviews = currentLinkPreviews() ?: return

        // Previews whose link is no longer a complete word of the text
        val toBeRemoved = currentLinkPreviews.mapNotNull { link ->
            val linkEnd = text.indexOf(link.link) + link.link.length
            // With text "see a.com now", the link "a.com" is kept. With "see a.comx", the
            // character after the first occurrence is not a space, so it is removed.
            link.takeIf { !(text.contains(link.link) && (linkEnd >= text.length || text[linkEnd] == ' ')) }
        }
        // Removed previews are taken out both here and from the composer's attachments.
        if (toBeRemoved.isNotEmpty()) {
            currentLinkPreviews.removeAll(toBeRemoved.toSet())
            toBeRemoved.forEach { messageComposer.removeAttachment(it) }
        }

        val links = CheckMessageRestrictionUseCaseImpl
            .linkPattern
            .findAll(text)
            .map { match -> match.value }
            .filter { link -> !currentLinkPreviews.map { it.link }.contains(link) }
            .toList()

        // A fetch happens when there are new links, or for a draft that still has previews.
        if (links.isEmpty() && (currentLinkPreviews.isEmpty() || !isDraft)) return
        viewModelScope.launch {
            getPreviewInfo
                .getPreviewInfo(
                    knownUrls = currentLinkPreviews.map { it.link },
                    text = text
                ).also { newLinkPreviews ->
                    showLinkPreviews(newLinkPreviews)
                    messageComposer.showMessagePreviews(newLinkPreviews)
                }
        }
    }

    fun attachMedia(media: Uri) {
        messageComposer.addPhotoUri(media)
    }

    /**
     * Records the items, then either scrolls to a pending feed key or decides whether the list
     * should move to its start.
     */
    open fun handleItemsInsertedIntoAdapter(
        bottomItemInAdapter: ConversationViewItem?,
        items: List<ConversationViewItem>,
        isFirstPortion: Boolean,
        positionStart: Int,
    ) {
        val scrollToItemFeedKey = scrollToFeedKeyFlow.value
        adapterItems = items

        // On the first page with a pending target, only that item's position is emitted, and
        // hasSmartReplies is left as it was. An absent key emits nothing.
        if (isFirstPortion && scrollToItemFeedKey != null) {
            val position = items.indexOfFirst { it.viewItemId == scrollToItemFeedKey }
            if (position != -1) {
                scrollPositionFlow.tryEmit(EventWrapper(position))
            }
            return
        }

        hasSmartReplies = bottomItemInAdapter is ConversationSmartReplyViewItem
        // A smart-reply row at the bottom scrolls only when the list already sits at the top.
        val scrollIfHasSmartReply = hasSmartReplies && isListAtTop
        // Without that, an insertion at position 0 scrolls when any inserted text message is
        // sending or the list is at the top.
        val scrollIfNoSmartReply =
            positionStart == 0 && (items.any { it is ConversationTextMessageViewItem && it.isInSendingState } || isListAtTop)
        val shouldScrollToBottom = scrollIfHasSmartReply || scrollIfNoSmartReply

        // The first page jumps immediately, later pages scroll smoothly, and otherwise
        // NoNeedToScroll is sent.
        val scrollAction = if (shouldScrollToBottom) {
            if (isFirstPortion) {
                ScrollAction.ImmediateScrollToStart
            } else {
                ScrollAction.SmoothScrollToStart
            }
        } else {
            ScrollAction.NoNeedToScroll
        }
        viewModelScope.launch {
            scrollActionChannel.send(scrollAction)
        }
    }

    /**
     * Subtracts one row, or two with smart replies, never going below 0. With itemCount 10 and
     * smart replies this gives 8; a null count gives 0.
     */
    fun adjustedItemCount(): Int = itemCount.value?.let { max(0, it - if (hasSmartReplies) 2 else 1) } ?: 0

    abstract fun smartReplies(): List<String>

    fun endWrapUp() {
        endWrapUpTimeUseCase()
    }

    abstract fun performFeedItemAction(feedItem: FeedItemForActions)

    abstract fun markAsRead(force: Boolean = false)

    abstract fun markAsUnread(feedItem: FeedItemForActions)

    abstract fun openUrl(url: String)

    abstract fun isAutoCorrectEnabled(): Boolean

    /**
     * A positive count gets a quantity string with that count as its argument. Zero or negative
     * gets no text.
     */
    fun getUnreadIndicator(unread: Int): Triple<Int, Int, String?> =
        if (unread > 0) {
            Triple(
                CoreUiR.drawable.b,
                CoreUiR.color.n,
                resources.getQuantityString(R.plurals.d, unread, unread)
            )
        } else {
            Triple(
                CoreUiR.drawable.c,
                CoreUiR.color.y,
                null
            )
        }

    open fun onVisibleItemsChanged(
        firstVisiblePosition: Int,
        isIdle: Boolean,
        itemsInAdapter: Int,
        lastVisiblePosition: Int,
    ) {
        // Only an idle list whose first visible row is 0 counts as at the top.
        isListAtTop = (firstVisiblePosition == 0) && isIdle
        // With adjustedItemCount 8, the button shows from first visible position 13 on.
        showScrollToTopFlow.value = firstVisiblePosition >= (adjustedItemCount() + 5)
    }

    /**
     * Failures creating the temp file go to errorHandler, and cameraUri is then left unchanged.
     */
    fun onCaptureImageAction(
        context: Context,
        errorHandler: CoroutineExceptionHandler,
        getCameraMedia: ActivityResultLauncher<Uri>,
        cacheName: String,
        fileProvider: String
    ): Job =
        externalScope.launch(errorHandler) {
            // Set before the launcher starts, so the flag is already true while the camera is
            // open.
            isCapturingImage = true
            val uri =
                MediaUtil.createTempFileForCapture(
                    context,
                    cacheName,
                    fileProvider
                )
            getCameraMedia.launch(uri)
            // Stored after launching; onCameraMedia reads it when the result arrives.
            cameraUri = uri
        }

    /**
     * Follow joins, Unfollow leaves, and NotAvailable does nothing.
     */
    fun handleThreadAction(
        action: ThreadFollowAction,
        feedParentKey: String,
    ) {
        externalScope.launch {
            when (action) {
                ThreadFollowAction.Follow -> threadMemberUseCase.joinThread(feedParentKey)
                ThreadFollowAction.Unfollow -> threadMemberUseCase.leaveThread(feedParentKey)
                ThreadFollowAction.NotAvailable -> Unit
            }
        }
    }

    fun onCameraMedia(
        context: Context,
        isSent: Boolean
    ) {
        externalScope.launch {
            isCapturingImage = false
            // A cancelled capture hands nothing on. A sent one is copied to the cache, and that
            // copy goes to the media downloader.
            val uri = if (isSent) cameraUri else null

            val cacheUri = uri?.let { messageComposer.copyToCache(context, it) }
            cacheUri?.let { mediaDownloader.handleMediaUri(it) }
        }
    }

    /**
     * Strips a leading or trailing correction marker '*', null when there is none or both
     */
    private fun String.stripAsterisk(): String? =
        if (endsWith("*") && !startsWith("*")) {
            dropLast(1)
        } else if (startsWith("*") && !endsWith("*")) {
            substring(1)
        } else {
            null
        }

    /**
     * End edit and clear UI edit state
     */
    fun stopEditingSilently() {
        // Does nothing while no edit is active; otherwise it ends the edit without asking.
        if (isEditActive()) {
            selectionFlow.value = ClearSelectionEvent
            editEventFlow.tryEmit(StopEditItemEvent)
            editingText = ""
        }
    }

    /**
     * In the foreground the failure is published as Failed. Otherwise a system notification
     * carries the current feed key, or "", and the composer text.
     */
    private fun notifyDmInvitationFailed() {
        if (Utils.isAppInForeground()) {
            dmInvitationStateFlow.value = DmInvitationState.Failed
        } else {
            systemNotificationActions.perform(
                ShowDmFailedInvitationNotificationAction(
                    getCurrentFeedKey().orEmpty(),
                    getInputText()
                )
            )
        }
    }

    /**
     * Builds the banner from the item type after resolving the display name. Any other server item
     * type sets the banner to null.
     */
    private fun setDirectReplyBannerModel(
        item: ConversationServerViewItem,
        seekPosition: Int,
        conversationType: ConversationType
    ) {
        viewModelScope.launch {
            val displayName = getInlineReplyDisplayName(item)

            directReplyBannerState.value = when (item) {
                is ConversationTextViewItem -> {
                    // When the item has any meetings rich media, a fixed string replaces the text
                    // and isMeeting is set.
                    val replyMeetings = item.richMedia.filterIsInstance<DialpadMeetings>()
                    val isMeetingsOnly = replyMeetings.isNotEmpty()
                    val text =
                        if (isMeetingsOnly) resources.getString(R.string.m2) else item.text!!

                    DirectReplyBannerModel(
                        content = text,
                        displayName = displayName,
                        isMeeting = isMeetingsOnly,
                        feedKey = item.feedKey,
                        position = seekPosition,
                        senderKey = item.senderKey
                    )
                }

                is ConversationMediaViewItem -> {
                    // Empty or missing text falls back to one of two strings, chosen by whether
                    // the MMS details say video.
                    val text = item.text.emptyToNull()
                        ?: resources.getString(
                            if (item.mmsDetails?.isVideo() == true) R.string.U5 else R.string.q3
                        )
                    DirectReplyBannerModel(
                        content = text,
                        displayName = displayName,
                        mmsUrl = item.mmsUrl,
                        feedKey = item.feedKey,
                        position = seekPosition,
                        senderKey = item.senderKey
                    )
                }

                is ConversationCallViewItem -> {
                    // The label comes from the call category and whether it was a video call.
                    DirectReplyBannerModel(
                        category = item.category,
                        content = resources.getString(
                            item.category.getCallLabelRes(item.isVideo)
                        ),
                        displayName = displayName,
                        isVideoCall = item.isVideo,
                        feedKey = item.feedKey,
                        position = seekPosition,
                        senderKey = item.senderKey
                    )
                }

                is ConversationVoicemailViewItem -> {
                    DirectReplyBannerModel(
                        category = CallItemCategory.VOICEMAIL,
                        content = resources.getString(R.string.Y5),
                        displayName = displayName,
                        feedKey = item.feedKey,
                        position = seekPosition,
                        senderKey = item.senderKey
                    )
                }

                else -> null
            }
        }
    }

    /**
     * An edit counts as active while the latest edit event exists and is anything other than
     * StopEditItemEvent.
     */
    fun isEditActive(): Boolean =
        (editEvent.value != null) && (editEvent.value != StopEditItemEvent)

    /**
     * handle stop edit
     */
    fun stopEditing(
        text: String,
        postStopEditingAction: (() -> Unit)?
    ): Boolean {
        // Unchanged text stops the edit, runs the action and returns true. Changed text emits a
        // discard confirmation holding the action and returns false, leaving the edit running.
        return when (text) {
            editingText -> {
                stopEditingSilently()
                postStopEditingAction?.invoke()
                true
            }

            else -> {
                editEventFlow.tryEmit(ConfirmDiscardEditingItemEvent(postStopEditingAction))
                false
            }
        }
    }

    abstract fun conversationItems(): Flow<PagingData<ConversationViewItem>>

    /**
     * The list's load states as the screen's observer hands them over (observeLoadStates): the conversation's
     * loading and empty state, published as updateLoadState does.
     */
    fun updateContactState(isEmptyAdapter: Boolean, state: CombinedLoadStates) = updateLoadState(isEmptyAdapter, state)

    /**
     * Publishes the mediator refresh state and whether the list counts as empty
     */
    fun updateLoadState(
        isEmptyAdapter: Boolean,
        state: CombinedLoadStates,
    ) {
        // isLoading means the mediator is refreshing an empty list while the local source is not.
        val mediatorRefresh = state.mediator?.refresh
        val sourceRefresh = state.source.refresh
        val isLoading =
            (mediatorRefresh is LoadState.Loading) && isEmptyAdapter && sourceRefresh !is LoadState.Loading

        // A mediator Loading state is published only when isLoading holds, so a refresh over a
        // non-empty list keeps the previous state.
        mediatorRefresh
            ?.takeIf { it !is LoadState.Loading || isLoading }
            ?.let { loadStateFlow.value = it }

        // The list counts as empty only during that loading or after a mediator error, not merely
        // because the adapter has no rows.
        isEmptyFlow.value = isLoading || mediatorRefresh is LoadState.Error
    }

    /**
     * Resets the flag first. When hasMeeting is true, onSuccess runs and the flag turns true; a
     * false result leaves it false.
     */
    fun requestMeetingAccess(
        topic: Long,
        onSuccess: () -> Unit,
    ) {
        meetingAccessRequestFlow.value = false
        viewModelScope
            .launch {
                meetingsRepo
                    .hasMeeting(topic)
                    .also {
                        if (it) {
                            onSuccess()
                            meetingAccessRequestFlow.value = true
                        }
                    }
            }
    }

    fun cancelMeetingAccessRequest() {
        meetingAccessRequestFlow.value = false
    }

    fun closeKeyboard() {
        keyboardOpenFlow.value = false
    }

    /**
     * Pushes the neutral value into each UI-facing flow. Open so subclasses can reset their own
     * state too.
     */
    protected open fun resetState() {
        editPromptFlow.tryEmit(null)
        actionResultFlow.tryEmit(true)
        selectionFlow.value = ClearSelectionEvent
        editEventFlow.tryEmit(StopEditItemEvent)
        actionStateFlow.value = ActionRequestState.Idle
        dmInviteFlow.tryEmit(false)
        showScrollToTopFlow.value = false
    }

    /**
     * Also treats the list as being at its top again.
     */
    protected fun resetEditingState() {
        isEditing = false
        isListAtTop = true
        editingText = ""
    }

    /**
     * Publishes the repository's Boolean result through actionResult.
     */
    fun deleteAiData(feedKey: String) {
        viewModelScope.launch {
            feedItemRepo
                .removeAiGeneratedData(feedKey)
                .also {
                    actionResultFlow.tryEmit(it)
                }
        }
    }

    fun getInputText(): String {
        return inputTextFlow.value
    }

    /** The list's items as the adapter last showed them (handleItemsInsertedIntoAdapter): the action sheet names an item by its position. */
    internal var adapterItems: List<ConversationViewItem> = emptyList()
        /**
         * Replaced by each handleItemsInsertedIntoAdapter call and indexed by directReply.
         */
        private set

    /** The action sheet's six reactions: the recent ones first, then the defaults. */
    fun getReactionEmojis(): List<String> = getSuggestedReactions()

    /** The emoji picker's frequent emojis: the user's reactions, most used first. */
    fun getEmojiList(): List<String> = recentReactions

    /** Adds the reaction to the item on the server (asked to check, only when the user has not reacted with it yet). */
    fun reactToFeedItem(feedKey: String, reaction: Reaction?, reactionCode: String, checkNeedToReact: Boolean = false) {
        // With checkNeedToReact false the reaction is always sent; with it true, only when
        // needToReact holds.
        externalScope.launch {
            if (!checkNeedToReact || needToReact(reactionCode, feedKey)) {
                feedItemRepo.addFeedItemsReaction(feedKey, reaction, reactionCode)
            }
        }
    }

    /** Whether the conversation's target is known yet (the action sheet offers editing, reactions and replies only then). */
    fun isTargetKeyLoaded(): Boolean = targetKey.isNotEmpty()

    fun getFeedItemLink(apiUrl: String, key: String): String = getMessageUrl(apiUrl, key)

    fun toggleThreadFollow(action: ThreadFollowAction, feedKey: String) = handleThreadAction(action, feedKey)

    fun deleteItem(feedKey: String) = deleteFeedItem(feedKey)

    /** Puts the item's text in the composer to be edited; the composer's send then edits it (send). */
    fun editItem(feedKey: String, text: String, position: Int) = selectConversationItem(feedKey, text, position)

    /** Shows the reply banner for the item at that position of the list. */
    fun directReply(position: Int) {
        // Ignores positions outside the recorded items and items that are not server items. The
        // thread or conversation type follows isInThread.
        val item = adapterItems.getOrNull(position) as? ConversationServerViewItem ?: return
        onReplyToItem(item, position, if (isInThread()) ConversationType.Thread else ConversationType.Conversation, getInputText())
    }

    companion object {
        /**
         * Fills getSuggestedReactions after the recent codes.
         */
        private val DEFAULT_REACTIONS: List<String> =
            listOf("\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDC4D", "\uD83E\uDD14", "\uD83C\uDF89", "❤\uFE0F")

        /**
         * The length of the suggested-reaction list.
         */
        private const val MAX_ITEMS = 6
    }
}
