package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics
import co.renmetor.conversation.conversartionv3.data.ConversationDetails.RegularConversationDetails
import co.renmetor.conversation.conversartionv3.usecase.GetFeedItemActionsUseCase
import co.renmetor.conversation.domain.model.factory.v3.ConversationItemFactory
import co.renmetor.conversation.translation.Translator
import co.renmetor.conversation.translation.usecase.TranslationOption
import co.renmetor.conversation.usecase.BlockContactUseCase
import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider
import co.renmetor.conversation.usecase.ContactTypingProvider
import co.renmetor.conversation.usecase.GetPaginatedFeedUseCase
import co.renmetor.usecase.MarkContactAsReadUseCase
import co.renmetor.conversation.usecase.MarkContactAsSpamUseCase
import co.renmetor.conversation.usecase.MarkConversationFeedItemUnreadUseCase
import com.garbeno.airecap.analytics.AiRecapAnalytics
import com.garbeno.conversationtoolbar.domain.usecase.GetConversationToolbarInfoUseCase
import com.garbeno.core.R
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.MeetingsRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.logging.AppLog
import com.garbeno.paging.PagingData
import com.garbeno.paging.addLoadStateItems
import com.garbeno.router.airecap.AiRecapRouter
import com.garbeno.router.calling.CallingRouter
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.router.navigation.NavigationRouter
import com.garbeno.util.clipboard.Clipboard

@Suppress("LongParameterList")
class ConversationViewModel internal constructor(
    aiRecapRouter: AiRecapRouter,
    private val aiRecapAnalytics: AiRecapAnalytics,
    private val appLog: AppLog,
    private val blockContact: BlockContactUseCase,
    private val callId: Long?,
    private val callingRouter: CallingRouter,
    clipboard: Clipboard,
    private val contactKey: String,
    private val contactDeleteOrArchiveOperationProvider: ContactDeleteOrArchiveOperationProvider,
    private val contactRepository: ContactRepository,
    private val contactTypingProvider: ContactTypingProvider,
    private val conversationItemFactory: ConversationItemFactory,
    conversationRouter: ConversationRouter,
    dialpadMeetingsUtils: DialpadMeetingsUtils,
    private val externalScope: CoroutineScope,
    private val feedItemRepo: FeedItemRepository,
    private val feedKey: String?,
    private val getConversationToolbarInfo: GetConversationToolbarInfoUseCase,
    getFeedItemActions: GetFeedItemActionsUseCase,
    private val getPaginatedFeed: GetPaginatedFeedUseCase,
    private val markContactAsRead: MarkContactAsReadUseCase,
    private val markContactAsSpam: MarkContactAsSpamUseCase,
    private val markFeedItemUnread: MarkConversationFeedItemUnreadUseCase,
    meetingAnalytics: ConversationMeetingsAnalytics,
    meetingsRepo: MeetingsRepository,
    navigationRouter: NavigationRouter,
    private val peekFeedKey: String?,
    private val resources: Resources,
    private val searchQuery: String?,
    targetKey: String,
    private val trigger: String?,
    private val translatorFactory: Translator.Factory,
    private val userRepo: UserRepository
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
    userRepo
) {
    private var contactName: String? = null

    private val _contactFlow: StateFlow<ContactWithDetails> =
        contactDeleteOrArchiveOperationProvider.operationKey.flatMapLatest { contactName ->
            if (contactName != contactKey) {
                contactRepository.getContactWithDetails(contactKey = contactKey, targetKey = targetKey)
            } else {
                flowOf(emptyContact)
            }
        }.onEach {
            contactName = it.contact.displayName
        }.catch {
            contactDeleted.value = true
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyContact)

    private val contactDeleted = MutableStateFlow(false)

    private val contactAvailable =
        _contactFlow.map { !it.isFake() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private val canMessage =
        combine(
            _contactFlow,
            userRepo.observeUser()
        ) { contactWithDetails, currentUser ->
            contactWithDetails.affinity.canSms && !currentUser.isMessagingDisabled
        }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private val contactBlocked =
        _contactFlow.map { it.isBlocked }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            false
        )

    private val group = userRepo.observeGroup(targetKey)

    private val groupStyles = userRepo
        .observeGroupStyles()
        .stateIn(viewModelScope, SharingStarted.Eagerly, mapOf())

    private val lastFeedDate = MutableStateFlow(0L)

    private val contactTyping =
        contactTypingProvider.observeContactTyping(
            contactKey = contactKey,
            targetKey = targetKey
        ).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val translator = flow {
        val factory = translatorFactory.create(contactKey, targetKey, viewModelScope, currentUser.key)
        emit(factory)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, translatorFactory.create("", "", viewModelScope, ""))

    private val translations =
        translator.flatMapLatest {
            it.translatedItems
        }.stateIn(viewModelScope, SharingStarted.Eagerly, mapOf())

    private val translationOption =
        translator.flatMapLatest {
            it.translationOptions
        }.stateIn(viewModelScope, SharingStarted.Eagerly, TranslationOption.NoTranslation)

    private val originalLanguage =
        translationOption.mapLatest {
            when (it) {
                is TranslationOption.TranslationInfo -> it.opponentLanguageCode
                else -> ""
            }
        }

    private val feedPaging =
        getPaginatedFeed(contactKey, peekFeedKey = peekFeedKey, targetKey = targetKey).flow

    private val conversationItems =
        conversationItemFactory.createConversationItemPagingFlow(
            contactKey = contactKey,
            contactFlow = _contactFlow,
            contactGroup = group,
            contactTypingFlow = contactTyping,
            dataFlow = feedPaging,
            groupStyles = groupStyles,
            peakedFeedItemKey = peekFeedKey.orEmpty(),
            feedSearchQuery = searchQuery.orEmpty(),
            latestAccessDateFlow = lastFeedDate,
            targetKey = targetKey,
            translatedItems = translations,
            user = currentUser
        )

    private val feedItems =
        conversationItems.map { it.addLoadStateItems() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, PagingData.empty())

    override val conversationDetails = combine(
        _contactFlow.map { it.contact.type }.distinctUntilChanged(),
        contactAvailable,
        canMessage,
        originalLanguage,
        translations
    ) {
        contactType, contactAvailable, canMessage,
        originalLanguage, translatedItems ->
        RegularConversationDetails(
            canMessage = canMessage,
            contactType = contactType,
            isDpConversation = contactAvailable,
            // The original language is only shown once this feed item has a translation
            originalLanguage = if (translatedItems.containsKey(feedKey)) originalLanguage else null
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        RegularConversationDetails(
            canMessage = true,
            contactType = ContactType.USER,
            isDpConversation = true
        )
    )

    private val contactTypeDirectReply =
        _contactFlow.map { it.contact.type }.distinctUntilChanged()

    private val canDirectReply =
        combine(
            contactTypeDirectReply,
            userRepo.observeUser().map { it.isDirectReplyEnabled }.distinctUntilChanged()
        ) { contactType, directReply ->
            directReply && contactType != ContactType.UNKNOWN &&
                contactType != ContactType.GROUP
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val blockDialogKey = MutableStateFlow<String?>(null)
    private val blockDialogKeyFlow = blockDialogKey.asStateFlow()

    private val spamDialogKey = MutableStateFlow<String?>(null)
    private val spamDialogKeyFlow = spamDialogKey.asStateFlow()

    override val loadingState get() = canDirectReply

    override val feedPagingData get() = feedItems

    private val toolbarInfoFlow = _contactFlow.map { getConversationToolbarInfo(it.contact, contactKey, targetKey) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val toolbarInfo
        get() = toolbarInfoFlow

    fun block(blockCallsFromNumber: Boolean, blockMessagesFromNumber: Boolean) {
        externalScope.launch {
            val wasBlocked = blockContact.blockContact(
                blockCallsFromNumber,
                blockMessagesFromNumber,
                contactKey,
                targetKey
            )

            if (!wasBlocked) {
                feedKeyEvents.send(resources.getString(R.string.an_error_occurred))
            }
            clearBlockDialog()
        }
    }

    fun clearSpamDialog() {
        spamDialogKey.value = null
    }

    fun clearBlockDialog() {
        blockDialogKey.value = null
    }

    fun getSpamDialogKey(): StateFlow<String?> = spamDialogKeyFlow

    fun getBlockDialogKey(): StateFlow<String?> = blockDialogKeyFlow

    fun getContactBlocked(): StateFlow<Boolean> = contactBlocked

    override fun markAsRead(force: Boolean) {
        appLog.logInfo(
            TAG,
            "Check if need to mark contact as read: conversationListIsAtTheBottom = " +
                "$isAtBottom" +
                " markedAsUnreadDuringTheSession = $hasPendingScroll " +
                "contactDeleted = ${isContactDeleted()}" +
                " force = $force"
        )

        if (!force && (!isAtBottom || isContactDeleted() || hasPendingScroll)) {
            return
        }

        externalScope.launch {
            appLog.logInfo(TAG, "Mark contact as read")
            val unreadCount = feedItemRepo.getUnreadCount(contactKey, targetKey)
            if (unreadCount > 0) {
                userRepo.deleteGroup(targetKey)
            }
            feedItemRepo.markConversationRead(contactKey, targetKey)
            markContactAsRead(contactKey, targetKey)
        }
    }

    override fun handleFeedItemAction(feedItem: FeedItemForActions) {
        externalScope.launch {
            if (!hasPendingScroll) {
                userRepo.saveSetting(targetKey)
            }
            val lastLastFeedDate = lastFeedDate.value
            lastFeedDate.value = feedItem.feedDate

            val result = markFeedItemUnread(feedItem.feedKey, contactKey, targetKey)
            if (result) {
                hasPendingScroll = true
            } else {
                lastFeedDate.value = lastLastFeedDate
                feedKeyEvents.send(resources.getString(R.string.an_error_occurred))
            }
        }
    }

    fun markAsSpam(markAsSpam: Boolean) {
        externalScope.launch {
            val wasMarkedAsSpam = markContactAsSpam(
                markAsSpam,
                contactKey,
                targetKey
            )

            if (!wasMarkedAsSpam) {
                feedKeyEvents.send(resources.getString(R.string.an_error_occurred))
            }
            clearSpamDialog()
        }
    }

    fun onCallClicked(from: FragmentActivity, isVideo: Boolean, trigger: CallingRouter.Trigger) {
        viewModelScope.launch {
            callingRouter.startCall(
                from,
                this,
                contactKey,
                targetKey,
                trigger,
                isVideo
            )
        }
    }

    fun showSpamDialog() {
        spamDialogKey.value = contactName
    }

    fun showBlockDialog() {
        blockDialogKey.value = contactName
    }

    fun toggleStar(feedKey: String) {
        viewModelScope.launch {
            val wasPinned = feedItemRepo.isFeedItemPinned(feedKey)
            if (!wasPinned) {
                feedKeyEvents.send(resources.getString(R.string.an_error_occurred))
            }
        }
    }

    private fun isContactDeleted(): Boolean =
        contactDeleteOrArchiveOperationProvider.operationKey.value == contactKey || contactDeleted.value

    companion object {
        private val TAG = ConversationViewModel::class.java.simpleName
        private val emptyContact = ContactWithDetails.createTempContact("")
    }
}
