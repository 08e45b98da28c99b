/*
 * Shared ViewModel logic for the three conversation screens: direct conversations, channels and
 * threads. Subclasses provide the paged feed, conversation details, loading flag and toolbar info,
 * while this base class holds the selected feed item, the direct-reply banner and meeting-access
 * loading as state flows. One-shot messages and dialog requests go through conflated channels
 * exposed as flows. The nested Factory reads a Properties bundle from CreationExtras and builds
 * the subclass that matches its type string, so callers must first wrap their extras with
 * createProperties.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import co.renmetor.conversation.R
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics
import co.renmetor.conversation.conversartionv3.data.ConversationDetails
import co.renmetor.conversation.conversartionv3.usecase.GetFeedItemActionsUseCase
import co.renmetor.conversation.domain.model.AiRecapInfo
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.factory.v3.ChannelItemFactory
import co.renmetor.conversation.domain.model.factory.v3.ConversationItemFactory
import co.renmetor.conversation.domain.model.factory.v3.ThreadItemFactory
import co.renmetor.conversation.richmedia.models.DialpadMeetings
import co.renmetor.conversation.richmedia.models.DirectReplyBannerModel
import co.renmetor.conversation.richmedia.models.DirectReplyInfo
import co.renmetor.conversation.richmedia.models.PhoneNumberTypePair
import co.renmetor.conversation.translation.Translator
import co.renmetor.conversation.usecase.BlockContactUseCase
import co.renmetor.conversation.usecase.ChannelBannerUseCase
import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider
import co.renmetor.conversation.usecase.ContactTypingProvider
import co.renmetor.conversation.usecase.GetPaginatedFeedUseCase
import co.renmetor.conversation.usecase.GetThreadMemberUseCase
import co.renmetor.usecase.MarkContactAsReadUseCase
import co.renmetor.conversation.usecase.MarkContactAsSpamUseCase
import co.renmetor.conversation.usecase.MarkConversationFeedItemUnreadUseCase
import co.renmetor.conversation.usecase.MarkThreadAsReadUseCase
import co.renmetor.conversation.usecase.MarkThreadFeedItemAsUnreadUseCase
import co.renmetor.conversation.util.emptyToNull
import com.garbeno.ably.data.AblySubscriptionManager
import com.garbeno.airecap.analytics.AiRecapAnalytics
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.conversationtoolbar.domain.usecase.GetConversationToolbarInfoUseCase
import com.garbeno.core.data.pusher.PusherSubscriptionManager
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.core.domain.model.Reaction
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.MeetingsRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.dialtrack.contacts.values.ContactsTrigger
import com.garbeno.logging.AppLog
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData
import com.garbeno.router.airecap.AiRecapRouter
import com.garbeno.router.calling.CallingRouter
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.router.navigation.NavigationRouter
import com.garbeno.util.clipboard.Clipboard
import com.garbeno.util.clipboard.shouldShowClipboardFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.garbeno.core.R as CoreR
import com.garbeno.coreui.R as CoreUiR

/**
 * Collaborators shared by every conversation type are passed in by the subclasses. userRepo is
 * used only once, in init, to capture the current user.
 */
abstract class BaseConversationViewModel(
    private val appLog: AppLog,
    private val aiRecapRouter: AiRecapRouter,
    private val clipboard: Clipboard,
    private val conversationRouter: ConversationRouter,
    private val dialpadMeetingsUtils: DialpadMeetingsUtils,
    private val externalScope: CoroutineScope,
    private val feedItemRepo: FeedItemRepository,
    private val getFeedItemActions: GetFeedItemActionsUseCase,
    private val meetingAnalytics: ConversationMeetingsAnalytics,
    private val meetingsRepo: MeetingsRepository,
    private val navigationRouter: NavigationRouter,
    private val resources: Resources,
    val targetKey: String,
    userRepo: UserRepository
) : ViewModel() {

    /**
     * Each subclass marks its own kind of target as read; force lets callers ask for this even
     * when the subclass would otherwise skip it.
     */
    abstract fun markAsRead(force: Boolean = false)

    abstract val feedPagingData: StateFlow<PagingData<LoadStateAwareItem<ConversationViewItem>>>
    abstract val conversationDetails: StateFlow<ConversationDetails>
    abstract val loadingState: StateFlow<Boolean>
    abstract val toolbarInfo: StateFlow<ToolbarInfo?>

    /**
     * Each subclass decides how a chosen action on a feed item is carried out for its conversation
     * type.
     */
    abstract fun handleFeedItemAction(feedItem: FeedItemForActions)

    /**
     * This is set asynchronously from the first user emission in init, so any read before that
     * emission arrives throws UninitializedPropertyAccessException.
     */
    protected lateinit var currentUser: User

    /**
     * This holds the long-pressed item's key and list position; null means nothing is selected.
     */
    private val selectedItem = MutableStateFlow<SelectedItemInfo?>(null)

    /**
     * Each selection change is mapped to its available actions, using conversationDetails as it
     * stands at that moment. A change to conversationDetails alone does not emit again, and
     * clearing the selection passes a null key to getFeedItemActions.
     */
    val selectedFeedItem = selectedItem.map {
        getFeedItemActions(it?.feedKey, conversationDetails.value)
    }

    /**
     * This carries user-facing message strings such as errors and the copied-to-clipboard notice.
     * Because the channel is CONFLATED, send never suspends, and only the newest unread message is
     * kept if the collector falls behind.
     */
    protected val feedKeyEvents = Channel<String>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each message to only one collector, and a message is consumed once it is
     * received.
     */
    val feedKeyFlow = feedKeyEvents.receiveAsFlow()

    /**
     * A non-null value asks the UI to show a dialog, and null, sent by removeDialog, asks it to
     * remove one. The channel is conflated, so only the latest request is kept.
     */
    private val dialogEvents = Channel<DialogInfo?>(Channel.CONFLATED)
    val dialogFlow = dialogEvents.receiveAsFlow()

    /**
     * This is the meeting-access progress flag, which requestMeetingAccess and
     * dismissMeetingAccessLoading set.
     */
    private val meetingAccessLoading = MutableStateFlow(false)
    val meetingAccessLoadingFlow = meetingAccessLoading.asStateFlow()

    /**
     * This is the banner shown above the composer while replying to a message; null hides it.
     */
    private val directReplyBanner = MutableStateFlow<DirectReplyBannerModel?>(null)
    val directReplyBannerFlow = directReplyBanner.asStateFlow()

    init {
        // Only the first user emission is taken, so later profile changes do not update
        // currentUser.
        viewModelScope.launch {
            currentUser = userRepo.observeUser().first()
        }
    }

    /**
     * The list UI updates this scroll state, and subclasses read it to decide whether to follow
     * new items.
     */
    var isAtBottom = true
    protected var hasPendingScroll = false

    /**
     * The sender is shown as the localized "you" string when they are the current user. This needs
     * currentUser to be initialized already.
     */
    private fun getDisplayName(directReplyInfo: DirectReplyInfo): String {
        return if (currentUser.key == directReplyInfo.senderKey) {
            resources.getString(R.string.you)
        } else {
            directReplyInfo.displayName
        }
    }

    /**
     * The meeting intent comes from dialpadMeetingsUtils when the app is installed; otherwise the
     * fallback store-page intent is used.
     */
    private fun buildDialpadMeetingsIntent(isDmInstalled: Boolean, url: String, inviteId: Long?) = if (isDmInstalled) {
        dialpadMeetingsUtils.buildMeetingIntent(url, inviteId)
    } else {
        // Without the meetings app installed, open its store page instead.
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.example.meetings"),
        ).apply {
            // These flags open the store page in its own document task and keep it out of the back
            // stack.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        }
    }

    /**
     * The banner model is built on viewModelScope, so it is dropped if the ViewModel is cleared
     * before it runs.
     */
    private fun setDirectReplyBannerModel(directReplyInfo: DirectReplyInfo, position: Int) {
        viewModelScope.launch {
            // The banner body is chosen in order. A meeting shows the meeting label. A media
            // message shows its text, or the video or image label when emptyToNull gives null; for
            // example, mmsUrl set, text "" and isVideo true gives the video label. Anything else
            // shows its text, which must be non-null here.
            val body = when {
                directReplyInfo.isMeeting -> resources.getString(R.string.meeting)
                directReplyInfo.mmsUrl != null -> directReplyInfo.text.emptyToNull()
                    ?: resources.getString(if (directReplyInfo.isVideo) R.string.video else R.string.image)

                else -> directReplyInfo.text!!
            }

            // The position is stored with the banner so the UI can link it back to the replied-to
            // list row.
            directReplyBanner.value = DirectReplyBannerModel(
                displayName = getDisplayName(directReplyInfo),
                content = body,
                isMeeting = directReplyInfo.isMeeting,
                mmsUrl = directReplyInfo.mmsUrl,
                feedKey = directReplyInfo.feedKey,
                position = position,
                senderKey = directReplyInfo.senderKey
            )
        }
    }

    /**
     * Subclasses read the scroll flag through this accessor.
     */
    protected fun getIsAtBottom() = isAtBottom
    /**
     * This is the public read of the pending-scroll flag, which only subclasses can set.
     */
    fun hasPendingScroll() = hasPendingScroll

    /**
     * Setting a new value makes selectedFeedItem emit the actions for this item.
     */
    fun selectItem(feedKey: String, position: Int) {
        selectedItem.value = SelectedItemInfo(feedKey, position)
    }

    /**
     * After this, selectedFeedItem emits the actions for a null key.
     */
    fun clearSelectedItem() {
        selectedItem.value = null
    }

    /**
     * When position is null, the selected item's position is used, so a null position requires an
     * active selection or this throws.
     */
    fun showDirectReply(item: DirectReplyInfo, position: Int?) {
        val directReplyItemPosition = position ?: selectedItem.value!!.position
        setDirectReplyBannerModel(item, directReplyItemPosition)
    }

    fun clearDirectReplyBanner() {
        directReplyBanner.value = null
    }

    /**
     * The reaction call runs on externalScope rather than viewModelScope, so it keeps going if the
     * screen closes. The empty let makes the function return Unit instead of the Job.
     */
    fun handleReactionClicked(feedKey: String, reaction: Reaction?, reactionCode: String) = externalScope.launch {
        feedItemRepo.addFeedItemsReaction(feedKey, reaction, reactionCode)
    }.let {}

    /**
     * The join or download click is tracked before launching. If startActivity throws, for example
     * because no activity handles the intent, the failure is tracked and the generic error text is
     * sent on feedKeyEvents.
     */
    fun launchDialpadMeetings(context: Context, model: DialpadMeetings, url: String, inviteId: Long?) {
        if (model.isDmInstalled) {
            meetingAnalytics.trackMeetingJoin()
        } else {
            meetingAnalytics.trackDownloadAppClicked()
        }
        val intent = buildDialpadMeetingsIntent(model.isDmInstalled, url, inviteId)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // An error is logged only when the meetings app was reported installed, since only
            // then was the meeting intent expected to resolve.
            if (model.isDmInstalled) {
                appLog.logError(TAG, "Unable to launch DPM with intent action: ${intent.action} and data: ${intent.data}")
            }
            meetingAnalytics.trackMeetingJoinFailed()
            viewModelScope.launch {
                val message = resources.getString(CoreR.string.cobalt_webview_generic_error_message)
                feedKeyEvents.send(message)
            }
        }
    }

    /**
     * Each PhoneNumberAction maps to one router call or a clipboard copy. The when is exhaustive,
     * so any new enum value must be handled here.
     */
    fun handlePhoneNumberAction(context: Context, phoneNumber: String, action: PhoneNumberAction) {
        when (action) {
            PhoneNumberAction.CALL -> navigationRouter.routeToDialer(context, phoneNumber)
            PhoneNumberAction.MESSAGE -> conversationRouter.routeToSendSms(context, phoneNumber)
            PhoneNumberAction.ADD_TO_EXISTING -> conversationRouter.routeToDialpad(context, phoneNumber)
            // New-contact creation starts with no existing contact data, only the phone number,
            // and is tagged with the Conversation trigger.
            PhoneNumberAction.ADD_NEW_CONTACT -> conversationRouter.routeToEditContact(context, null, null, ContactsTrigger.Conversation, phoneNumber)
            PhoneNumberAction.COPY_NUMBER -> clipboard.copyText(text = phoneNumber)
        }
    }

    fun addContact(
        avatarUrl: String,
        context: Context,
        emails: List<String>,
        name: String,
        org: String,
        orgTitle: String,
        phoneNumbers: List<PhoneNumberTypePair>,
        urls: List<String>
    ) {
        // The router takes phone numbers as type-then-number pairs, so each PhoneNumberTypePair is
        // reordered into that shape.
        val phoneNumbersWithType = phoneNumbers.map { Pair(it.type, it.number) }
        conversationRouter.routeToCreateContact(
            from = context,
            avatarUrl = avatarUrl,
            emails = emails,
            name = name,
            org = org,
            orgTitle = orgTitle,
            phoneNumbers = phoneNumbersWithType,
            urls = urls,
            trigger = ContactsTrigger.Conversation
        )
    }

    /**
     * The recap info is forwarded to the router. A missing session token becomes an empty string,
     * and the entry source is always "call pill".
     */
    fun openAiRecap(context: Context, info: AiRecapInfo) {
        aiRecapRouter.openAiRecap(
            from = context,
            baseUrl = info.baseUrl,
            callee = info.callee,
            caller = info.caller,
            callId = info.callId,
            contactIds = info.contactIds,
            duration = info.callDuration,
            isAiRecapEnabled = info.isAiRecapEnabled,
            isDm = info.isDm,
            isExternal = info.isExternal,
            isMeetingAdmin = info.isMeetingAdmin,
            sessionAuthToken = info.sessionAuthToken.orEmpty(),
            source = "call pill",
            targetKey = info.entryPointTargetKey,
            timestamp = info.timestamp,
            title = info.title
        )
    }

    /**
     * Sending null on the dialog channel tells collectors to remove the current dialog.
     */
    fun removeDialog() {
        viewModelScope.launch { dialogEvents.send(null) }
    }

    /**
     * The loading flag is reset, then the meeting is looked up by call id. If the meeting exists,
     * onSuccess runs and the flag is set; if not, the generic error text is sent on feedKeyEvents.
     */
    fun requestMeetingAccess(callId: Long, onSuccess: () -> Unit) {
        meetingAccessLoading.value = false
        viewModelScope.launch {
            if (meetingsRepo.hasMeeting(callId)) {
                onSuccess()
                meetingAccessLoading.value = true
            } else {
                val message = resources.getString(CoreR.string.cobalt_webview_generic_error_message)
                feedKeyEvents.send(message)
            }
        }
    }

    /**
     * This lets the UI clear the meeting-access flag once it has reacted to it.
     */
    fun dismissMeetingAccessLoading() {
        meetingAccessLoading.value = false
    }

    /**
     * The text is always copied. The confirmation message is sent only when
     * shouldShowClipboardFeedback returns true.
     */
    fun copyText(text: String) {
        clipboard.copyText(text = text)
        if (shouldShowClipboardFeedback()) {
            viewModelScope.launch { feedKeyEvents.send(resources.getString(CoreUiR.string.copied_to_clipboard)) }
        }
    }

    /**
     * The generic error text is sent when the repository reports the item as not starred; nothing
     * else happens here.
     */
    fun deleteAiData(feedKey: String) {
        viewModelScope.launch {
            if (!feedItemRepo.isFeedItemStarred(feedKey)) {
                feedKeyEvents.send(resources.getString(CoreR.string.cobalt_webview_generic_error_message))
            }
        }
    }

    /**
     * The generic error text is sent when the repository reports no such feed item; nothing else
     * happens here.
     */
    fun deleteFeedItem(feedKey: String) {
        viewModelScope.launch {
            if (!feedItemRepo.hasFeedItem(feedKey)) {
                feedKeyEvents.send(resources.getString(CoreR.string.cobalt_webview_generic_error_message))
            }
        }
    }

    /**
     * The dialog request is sent from viewModelScope. The conflated channel keeps only the most
     * recent request that has not yet been collected.
     */
    fun displayDialog(info: DialogInfo) {
        viewModelScope.launch { dialogEvents.send(info) }
    }

    /**
     * The Factory holds every dependency for all three subclasses and passes each subclass only
     * the ones its constructor takes.
     */
    class Factory internal constructor(
        private val ablySubscriptionManager: AblySubscriptionManager,
        private val aiRecapAnalytics: AiRecapAnalytics,
        private val aiRecapRouter: AiRecapRouter,
        private val appLog: AppLog,
        private val blockContact: BlockContactUseCase,
        private val callingRouter: CallingRouter,
        private val channelBanner: ChannelBannerUseCase,
        private val channelItemFactory: ChannelItemFactory,
        private val channelRepo: ChannelRepository,
        private val clipboard: Clipboard,
        private val contactDeleteOrArchiveOperationProvider: ContactDeleteOrArchiveOperationProvider,
        private val contactRepository: ContactRepository,
        private val contactTypingProvider: ContactTypingProvider,
        private val conversationItemFactory: ConversationItemFactory,
        private val conversationRouter: ConversationRouter,
        private val dialpadMeetingsUtils: DialpadMeetingsUtils,
        private val externalScope: CoroutineScope,
        private val feedItemRepo: FeedItemRepository,
        private val getConversationToolbarInfo: GetConversationToolbarInfoUseCase,
        private val getFeedItemActions: GetFeedItemActionsUseCase,
        private val getPaginatedFeed: GetPaginatedFeedUseCase,
        private val getThreadMember: GetThreadMemberUseCase,
        private val markContactAsRead: MarkContactAsReadUseCase,
        private val markContactAsSpam: MarkContactAsSpamUseCase,
        private val markConversationUnread: MarkConversationFeedItemUnreadUseCase,
        private val markThreadAsRead: MarkThreadAsReadUseCase,
        private val markThreadUnread: MarkThreadFeedItemAsUnreadUseCase,
        private val meetingAnalytics: ConversationMeetingsAnalytics,
        private val meetingsRepo: MeetingsRepository,
        private val navigationRouter: NavigationRouter,
        private val resources: Resources,
        private val pusherSubscriptionManager: PusherSubscriptionManager,
        private val threadItemFactory: ThreadItemFactory,
        private val translatorFactory: Translator.Factory,
        private val userRepo: UserRepository
    ) : ViewModelProvider.Factory {

        // The type string in Properties chooses the subclass. Without Properties in the extras,
        // checkNotNull throws IllegalStateException, and the unchecked cast to T assumes the
        // caller asked for a compatible class.
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            val data = checkNotNull(extras[PropertiesKey])

            // Each ConversationType branch returns directly. fromType decides how the type string
            // maps to a branch.
            return when (ConversationType.fromType(data.type)) {
                // A direct conversation gets the contact key, feed key, call id, search query and
                // trigger, along with the contact and translation dependencies.
                ConversationType.CONVERSATION -> ConversationViewModel(
                    aiRecapRouter = aiRecapRouter,
                    aiRecapAnalytics = aiRecapAnalytics,
                    appLog = appLog,
                    blockContact = blockContact,
                    callId = data.callId,
                    callingRouter = callingRouter,
                    clipboard = clipboard,
                    contactKey = data.contactKey,
                    contactDeleteOrArchiveOperationProvider = contactDeleteOrArchiveOperationProvider,
                    contactRepository = contactRepository,
                    contactTypingProvider = contactTypingProvider,
                    conversationItemFactory = conversationItemFactory,
                    conversationRouter = conversationRouter,
                    dialpadMeetingsUtils = dialpadMeetingsUtils,
                    externalScope = externalScope,
                    feedItemRepo = feedItemRepo,
                    feedKey = data.feedKey,
                    getConversationToolbarInfo = getConversationToolbarInfo,
                    getFeedItemActions = getFeedItemActions,
                    getPaginatedFeed = getPaginatedFeed,
                    markContactAsRead = markContactAsRead,
                    markContactAsSpam = markContactAsSpam,
                    markFeedItemUnread = markConversationUnread,
                    meetingAnalytics = meetingAnalytics,
                    meetingsRepo = meetingsRepo,
                    navigationRouter = navigationRouter,
                    peekFeedKey = data.peekFeedKey,
                    resources = resources,
                    searchQuery = data.searchQuery,
                    targetKey = data.targetKey,
                    trigger = data.trigger,
                    translatorFactory = translatorFactory,
                    userRepo = userRepo
                ) as T

                // A channel gets its name, description, owner and privacy, plus both subscription
                // managers.
                ConversationType.CHANNEL -> ChannelViewModel(
                    ablySubscriptionManager = ablySubscriptionManager,
                    aiRecapRouter = aiRecapRouter,
                    appLog = appLog,
                    channelBanner = channelBanner,
                    channelDescription = data.channelDescription,
                    channelItemFactory = channelItemFactory,
                    channelName = data.channelName,
                    channelOwnerKey = data.channelOwnerKey,
                    channelRepo = channelRepo,
                    clipboard = clipboard,
                    conversationRouter = conversationRouter,
                    dialpadMeetingsUtils = dialpadMeetingsUtils,
                    externalScope = externalScope,
                    feedItemRepo = feedItemRepo,
                    getFeedItemActions = getFeedItemActions,
                    getPaginatedFeed = getPaginatedFeed,
                    isChannelPrivate = data.isPrivateChannel,
                    meetingAnalytics = meetingAnalytics,
                    navigationRouter = navigationRouter,
                    meetingsRepo = meetingsRepo,
                    peekFeedKey = data.peekFeedKey,
                    pusherSubscriptionManager = pusherSubscriptionManager,
                    resources = resources,
                    targetKey = data.targetKey,
                    userRepo = userRepo
                ) as T

                // A thread gets its parent feed key and the start-from-top flag, plus the thread
                // member and thread read/unread use cases.
                ConversationType.THREAD -> ThreadViewModel(
                    aiRecapRouter = aiRecapRouter,
                    appLog = appLog,
                    channelName = data.channelName,
                    isPrivate = data.isPrivateChannel,
                    channelRepository = channelRepo,
                    clipboard = clipboard,
                    conversationRouter = conversationRouter,
                    dialpadMeetingsUtils = dialpadMeetingsUtils,
                    externalScope = externalScope,
                    feedItemRepository = feedItemRepo,
                    getFeedItemActions = getFeedItemActions,
                    getPaginatedFeedUseCase = getPaginatedFeed,
                    getThreadMemberUseCase = getThreadMember,
                    markThreadAsReadUseCase = markThreadAsRead,
                    markThreadFeedItemAsUnreadUseCase = markThreadUnread,
                    conversationMeetingsAnalytics = meetingAnalytics,
                    meetingsRepository = meetingsRepo,
                    navigationRouter = navigationRouter,
                    parentFeedKey = data.parentFeedKey,
                    peekFeedKey = data.peekFeedKey,
                    resources = resources,
                    startThreadFromTop = data.startThreadFromTop,
                    targetKey = data.targetKey,
                    threadItemFactory = threadItemFactory,
                    userRepository = userRepo
                ) as T
            }
        }

        // These are the per-screen launch arguments carried through CreationExtras. They are
        // private, so createProperties is the only way to build them.
        private data class Properties(
            val callId: Long?,
            val channelDescription: String?,
            val channelName: String?,
            val channelOwnerKey: String?,
            val contactKey: String,
            val feedKey: String?,
            val isPrivateChannel: Boolean,
            val openKeyboard: Boolean,
            val membersCount: Int,
            val navigateToFeedKey: String?,
            val parentFeedKey: String?,
            val peekFeedKey: String?,
            val searchQuery: String?,
            val startNewThread: Boolean,
            val startThreadFromTop: Boolean,
            val targetKey: String,
            val trigger: String?,
            val type: String
        )

        // This key stores and retrieves Properties in CreationExtras; it is private to the
        // Factory, so only createProperties can set it.
        private object PropertiesKey : CreationExtras.Key<Properties>

        companion object {

            /**
             * The caller's creationExtras are copied into a mutable set so their existing entries
             * stay in place, and Properties is added under PropertiesKey. The result should be the
             * extras passed when the ViewModel is requested.
             */
            fun createProperties(
                navigateToFeedKey: String?,
                openKeyboard: Boolean,
                parentFeedKey: String?,
                peekFeedKey: String?,
                startNewThread: Boolean,
                startThreadFromTop: Boolean,
                callId: Long?,
                channelDescription: String?,
                channelName: String?,
                channelOwnerKey: String?,
                contactKey: String,
                creationExtras: CreationExtras,
                feedKey: String?,
                isPrivateChannel: Boolean,
                membersCount: Int,
                searchQuery: String?,
                targetKey: String,
                trigger: String?,
                type: String
            ): CreationExtras = MutableCreationExtras(creationExtras).apply {
                set(
                    PropertiesKey,
                    Properties(
                        callId = callId,
                        channelDescription = channelDescription,
                        channelName = channelName,
                        channelOwnerKey = channelOwnerKey,
                        contactKey = contactKey,
                        feedKey = feedKey,
                        isPrivateChannel = isPrivateChannel,
                        openKeyboard = openKeyboard,
                        membersCount = membersCount,
                        navigateToFeedKey = navigateToFeedKey,
                        parentFeedKey = parentFeedKey,
                        peekFeedKey = peekFeedKey,
                        searchQuery = searchQuery,
                        startNewThread = startNewThread,
                        startThreadFromTop = startThreadFromTop,
                        targetKey = targetKey,
                        trigger = trigger,
                        type = type,
                    )
                )
            }

        }

    }

    companion object {

        private val TAG = ConversationViewModel::class.java.simpleName

    }

}
