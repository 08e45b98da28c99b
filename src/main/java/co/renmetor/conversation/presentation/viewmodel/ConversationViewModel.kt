/*
 * Runs one conversation screen. initialize stores the contact, target and feed keys from the
 * fragment arguments into state flows. Contact details, paged items, translation, banners, typing,
 * drafts and unread counts are all derived from those flows, and each waits until its keys are
 * non-empty. User actions run on viewModelScope or on the injected external scope and report back
 * through the state and shared flows. Recording-player states become a voicemail card state, which
 * is written into the matching paged voicemail item. Outgoing text passes through the current
 * Translator when outgoing translation is ready.
 */
package co.renmetor.conversation.presentation.viewmodel

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import co.renmetor.conversation.analytics.ConversationAnalytics
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics
import co.renmetor.conversation.datastore.ConversationsDataStore
import co.renmetor.conversation.domain.model.ConversationViewItem
import co.renmetor.conversation.domain.model.factory.ConversationItemFactory
import co.renmetor.conversation.presentation.view.ConversationFragmentArgs
import co.renmetor.conversation.presentation.view.ConversationType
import co.renmetor.conversation.recordings.VoicemailCardState
import co.renmetor.conversation.domain.model.ConversationVoicemailViewItem
import co.renmetor.conversation.repository.MediaDownloader
import co.renmetor.conversation.translation.TranslationOperationState
import co.renmetor.conversation.translation.Translator
import co.renmetor.conversation.translation.usecase.TranslationOption
import co.renmetor.conversation.usecase.BlockContactUseCase
import co.renmetor.conversation.usecase.CanContactCallUseCase
import co.renmetor.conversation.usecase.CheckMessageRestrictionUseCase
import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider
import co.renmetor.conversation.usecase.ContactTimezoneAssistantBanner
import co.renmetor.conversation.usecase.ContactTypingProvider
import co.renmetor.conversation.usecase.DraftMessageUseCase
import co.renmetor.conversation.usecase.GetContactTimezoneAssistantBannerUseCase
import co.renmetor.conversation.usecase.GetPreviewInfoUseCase
import co.renmetor.usecase.MarkContactAsReadUseCase
import co.renmetor.conversation.usecase.MarkContactAsSpamUseCase
import co.renmetor.conversation.usecase.MarkConversationFeedItemUnreadUseCase
import co.renmetor.conversation.usecase.SendTypingIndicatorUseCase
import co.renmetor.conversation.usecase.ThreadMemberUseCase
import co.renmetor.conversation.util.createMessage
import co.renmetor.conversation.util.hasScannableNumber
import co.renmetor.conversation.util.mapper.GetSmsBannerStateUseCase
import co.renmetor.conversation.util.mapper.SmsBannerState
import co.renmetor.notifications.models.NotificationsActions
import com.garbeno.airecap.analytics.AiRecapAnalytics
import com.garbeno.airecap.usecase.GetCallReviewPageUrlUseCase
import com.garbeno.callrating.domain.usecase.RateCallUseCase
import com.garbeno.common.R
import com.garbeno.composer.MessageComposer
import com.garbeno.composer.MessageLinkPreview
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.conversationtoolbar.domain.usecase.GetConversationToolbarInfoUseCase
import com.garbeno.core.data.store.dao.LocalReactionDao
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.FeedItemForActions
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.filterFakeContact
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.MeetingsRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.GetContactLocalTimeFormattedUseCase
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.core.util.EventWrapper
import com.garbeno.core.util.PhoneNumberScanner
import com.garbeno.dialtrack.contacts.values.ContactsTrigger
import com.garbeno.emojipicker.repository.EmojisRepository
import com.garbeno.inappreview.usecase.InAppReviewUseCase
import com.garbeno.logging.AppLog
import com.garbeno.recording.RecordingPlayer
import com.garbeno.recording.RecordingPlayerState
import com.garbeno.router.calling.CallingRouter
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.wootric.domain.WootricUserData
import com.garbeno.wootric.presentation.WootricViewCase
import com.garbeno.wrapup.WrapUpTime
import com.garbeno.wrapup.domain.usecase.EndWrapUpTimeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The constructor is internal, so only code in the same module can create this view model. Most
 * collaborators go to BaseConversationViewModel and are also kept in private fields below.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class ConversationViewModel internal constructor(
    private val aiRecapAnalytics: AiRecapAnalytics,
    private val analytics: ConversationAnalytics,
    appLog: AppLog,
    blockContact: BlockContactUseCase,
    canContactCall: CanContactCallUseCase,
    checkMessageRestriction: CheckMessageRestrictionUseCase,
    contactDeleteOrArchiveOperationProvider: ContactDeleteOrArchiveOperationProvider,
    contactRepository: ContactRepository,
    contactTypingProvider: ContactTypingProvider,
    conversationItemFactory: ConversationItemFactory,
    dataStore: ConversationsDataStore,
    dialpadMeetingsUtils: DialpadMeetingsUtils,
    dmAnalytics: ConversationMeetingsAnalytics,
    endWrapUpTimeUseCase: EndWrapUpTimeUseCase,
    externalScope: CoroutineScope,
    feedItemRepo: FeedItemRepository,
    getPreviewInfo: GetPreviewInfoUseCase,
    getCallReviewPageUrl: GetCallReviewPageUrlUseCase,
    getConversationToolbarInfo: GetConversationToolbarInfoUseCase,
    getSmsBannerState: GetSmsBannerStateUseCase,
    inAppReviewUseCase: InAppReviewUseCase,
    localReactionDao: LocalReactionDao,
    meetingRepo: MeetingsRepository,
    markContactAsRead: MarkContactAsReadUseCase,
    markContactAsSpam: MarkContactAsSpamUseCase,
    markFeedItemUnread: MarkConversationFeedItemUnreadUseCase,
    mediaDownloader: MediaDownloader,
    messageComposer: MessageComposer,
    phoneNumberScanner: PhoneNumberScanner,
    rateCall: RateCallUseCase,
    recordingPlayer: RecordingPlayer,
    resources: Resources,
    sendTypingIndicator: SendTypingIndicatorUseCase,
    systemNotificationActions: NotificationsActions,
    threadMemberUseCase: ThreadMemberUseCase,
    private val draftMessageUseCase: DraftMessageUseCase,
    private val callingRouter: CallingRouter,
    private val conversationRouter: ConversationRouter,
    private val userRepo: UserRepository,
    private val wootricViewCase: WootricViewCase,
    private val getContactTimezoneAssistantBanner: GetContactTimezoneAssistantBannerUseCase,
    private val getContactLocalTimeFormattedUseCase: GetContactLocalTimeFormattedUseCase,
    private val translatorFactory: Translator.Factory,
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
    meetingRepo,
    messageComposer,
    systemNotificationActions,
    threadMemberUseCase,
    resources,
    userRepo,
    wrapUpTime,
    emojisRepository,
) {
    // Used only by markAsRead, to log why the conversation was or was not marked read.
    private val appLog = appLog

    // These fields keep the constructor parameters so that member functions and later-declared
    // flows can use them after construction.
    private val blockContactUseCase: BlockContactUseCase = blockContact
    private val contactDeleteOrArchiveOperationProviderRef: ContactDeleteOrArchiveOperationProvider = contactDeleteOrArchiveOperationProvider
    private val contactRepositoryRef: ContactRepository = contactRepository
    private val contactTypingProviderRef: ContactTypingProvider = contactTypingProvider
    private val conversationItemFactoryRef: ConversationItemFactory = conversationItemFactory
    // Actions that change server or local state (read, unread, rating, block, spam, typing) are
    // launched here rather than in viewModelScope.
    private val externalScopeRef: CoroutineScope = externalScope
    private val feedItemRepository: FeedItemRepository = feedItemRepo
    private val getCallReviewPageUrlUseCase: GetCallReviewPageUrlUseCase = getCallReviewPageUrl
    private val getConversationToolbarInfoUseCase: GetConversationToolbarInfoUseCase = getConversationToolbarInfo
    private val getSmsBannerStateUseCase: GetSmsBannerStateUseCase = getSmsBannerState
    private val inAppReviewUseCase: InAppReviewUseCase = inAppReviewUseCase
    private val markContactAsReadUseCase: MarkContactAsReadUseCase = markContactAsRead
    private val markContactAsSpamUseCase: MarkContactAsSpamUseCase = markContactAsSpam
    private val markFeedItemUnreadUseCase: MarkConversationFeedItemUnreadUseCase = markFeedItemUnread
    private val mediaDownloaderRef: MediaDownloader = mediaDownloader
    private val messageComposerRef: MessageComposer = messageComposer
    private val phoneNumberScannerRef: PhoneNumberScanner = phoneNumberScanner
    private val rateCallUseCase: RateCallUseCase = rateCall
    private val recordingPlayerRef: RecordingPlayer = recordingPlayer
    private val resourcesRef: Resources = resources
    private val sendTypingIndicatorUseCase: SendTypingIndicatorUseCase = sendTypingIndicator

    // Empty until initialize. Every flow below that reads it filters out the empty key, so nothing
    // loads before initialize.
    private var _contactKey: MutableStateFlow<String> = MutableStateFlow("")

    // Feed item the conversation opens at (the arguments' feedKey), null for the latest items
    private val feedKeyFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    // Search query the conversation was opened with, if any
    private var searchQuery: String? = null

    // Emits whether the feed item whose flag was toggled is now starred
    val flagUpdates = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Set when loading the contact fails, so the conversation is treated as deleted
    private val deletedContactKey = MutableStateFlow<String?>(null)

    // Emits the current contact key once the contact got deleted or archived
    val contactDeletedEvents: Flow<String> = merge(
        contactDeleteOrArchiveOperationProviderRef.operationKey.filter { it == contactKey }.filterNotNull(),
        deletedContactKey.filter { it == contactKey }.filterNotNull(),
    )

    // Emits again whenever any of the three sources changes, including a new delete-or-archive
    // operation key, and combine waits until all three have emitted. flatMapLatest cancels the
    // previous repository flow. If the repository flow fails, the key is written to
    // deletedContactKey, which feeds contactDeletedEvents and isContactDeleted. It starts eagerly
    // with EMPTY_CONTACT.
    private val _contactFlow: StateFlow<ContactWithDetails> = combine(
        _contactKey.filterNot { it.isEmpty() },
        contactDeleteOrArchiveOperationProviderRef.operationKey,
        targetKeyFlow.filterNot { it.isEmpty() },
    ) { contactKey, _, targetKey -> contactKey to targetKey }
        .flatMapLatest { (contactKey, targetKey) ->
            contactRepositoryRef.getContactWithDetails(contactKey = contactKey, targetKey = targetKey)
                .catch { deletedContactKey.value = contactKey }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, EMPTY_CONTACT)

    // Starts only when first collected (Lazily) and stays UNKNOWN until the contact arrives.
    val contactType: StateFlow<ContactType> = _contactFlow
        .map { it.contact.type }
        .stateIn(viewModelScope, SharingStarted.Lazily, ContactType.UNKNOWN)

    // The seed is true, but the eager collector maps _contactFlow's initial EMPTY_CONTACT to false
    // right away, so this stays false until a real contact loads.
    val isContactLoaded: StateFlow<Boolean> = _contactFlow
        .map { it != EMPTY_CONTACT }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val isFeedEnabled: Boolean = true

    // With replay 1 and DROP_OLDEST, emit never suspends, and a new collector receives only the
    // latest block or spam outcome.
    val blockActionFailed = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    // True only while block or markAsSpam waits for its use case.
    val blockInProgress = MutableStateFlow(false)
    // Set to true after every block or spam attempt, whether it succeeded or failed. It stays true
    // until onBlockStatusChangeHandled resets it.
    val blockStatusChanged = MutableStateFlow(false)

    // flowOf with one value inside flatMapLatest acts as a map: each contact that passes
    // filterFakeContact gives one banner state.
    internal val blockedBannerFlow: Flow<BlockedBannerState> = _contactFlow
        .filterFakeContact()
        .flatMapLatest { contact -> flowOf(BlockedBannerState.from(contact)) }

    // Re-observed for each new non-empty target key. The paging flow reads only its first emission
    // for each rebuild.
    private val group: Flow<Group?> = targetKeyFlow
        .filterNot { it.isEmpty() }
        .flatMapLatest { targetKey -> userRepo.observeGroup(targetKey) }

    // An empty map until the repository's first emission. It is handed to the item factory as a
    // StateFlow.
    private val groupStyles: StateFlow<Map<String, GroupStyle>> = userRepo.observeGroupStyles()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    // Updated only while draftMessage is being collected, through its onEach.
    var savedDraftMessage: String = ""
        private set

    // Builds a new Translator for each distinct combination of contact, target and user key.
    // Before that, a Translator built with empty keys is the value. The derived flows below use
    // flatMapLatest, so they always follow the newest Translator, and the action methods call
    // translator.value.
    private val translator: StateFlow<Translator> = combine(
        _contactKey.filterNot { it.isEmpty() }.distinctUntilChanged(),
        targetKeyFlow.filterNot { it.isEmpty() }.distinctUntilChanged(),
        currentUser.map { it.key }.distinctUntilChanged(),
    ) { contactKey, targetKey, userKey ->
        translatorFactory.create(contactKey, targetKey, viewModelScope, userKey)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, translatorFactory.create("", "", viewModelScope, ""))

    // Starts as NoTranslation until the current Translator reports its options.
    val translationOption: StateFlow<TranslationOption> = translator
        .flatMapLatest { it.translationOptions }
        .stateIn(viewModelScope, SharingStarted.Eagerly, TranslationOption.NoTranslation)

    // Maps a feed key to its translated text. isFeedKeyTranslated checks membership here, and the
    // item factory receives the whole map.
    private val translatedMessages: StateFlow<Map<String, String>> = translator
        .flatMapLatest { it.translatedItems }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    // debounce(100L) passes on an operation state only after 100 ms without a newer one, so a
    // state that is replaced within 100 ms never reaches the screen.
    internal val translationState: Flow<TranslationOperationState> = translator
        .flatMapLatest { it.operationState }
        .debounce(100L)

    // True only when the options are a TranslationInfo; NoTranslation and any other option give
    // false.
    val translationAvailable: StateFlow<Boolean> = translator
        .flatMapLatest { it.translationOptions }
        .map { it is TranslationOption.TranslationInfo }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Follows the contact's stored incoming-translation setting.
    val translationEnabled: StateFlow<Boolean> = translator
        .flatMapLatest { it.contactTranslationSettings }
        .map { it.incomingTranslation }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Both must hold. For example, translation available but incoming turned off gives false, and
    // incoming on with no TranslationInfo also gives false.
    val isTranslationOn: StateFlow<Boolean> = combine(translationAvailable, translationEnabled) { available, enabled ->
        available && enabled
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // The translation dialog's toggles (observeTranslationDialog) show the contact's stored settings.
    val incomingTranslationFlow: StateFlow<Boolean> = translator
        .flatMapLatest { it.contactTranslationSettings }
        .map { it.incomingTranslation }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // The outgoing counterpart of incomingTranslationFlow. It reads the same settings flow but
    // takes outgoingTranslation.
    val outgoingTranslationFlow: StateFlow<Boolean> = translator
        .flatMapLatest { it.contactTranslationSettings }
        .map { it.outgoingTranslation }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // The states the menu's translation icon (observeTranslationIcon) and indicator (observeTranslateIndicator) follow.
    val translationOptionFlow: StateFlow<TranslationOption> get() = translationOption
    val isTranslationOnFlow: StateFlow<Boolean> get() = isTranslationOn
    val isTranslationEnabledFlow: StateFlow<Boolean> get() = translationEnabled
    val isTranslationAvailableFlow: StateFlow<Boolean> get() = translationAvailable
    // translationState is a cold flow, not a StateFlow, so each collector of this getter runs its
    // own translator chain and its own 100 ms debounce.
    internal val translationStateFlow: Flow<TranslationOperationState> get() = translationState

    // Computed again for each contact emission, using contactKey and targetKey as they stand at
    // that moment.
    val toolbarInfo: Flow<ToolbarInfo.ConversationToolbarInfo> = _contactFlow.map { contact ->
        getConversationToolbarInfoUseCase(contact.contact, contactKey, targetKey)
    }

    // Shows the pending string until something replaces it; initialize resets it to the same
    // string.
    private val _toolbarTitle: MutableStateFlow<String> = MutableStateFlow(resources.getString(R.string.pending))

    val toolbarTitle: Flow<String> = _toolbarTitle

    // Recomputed when the contact changes or the user changes (repeated users are dropped). It is
    // cold and restarts for each collector.
    internal val smsBanner: Flow<SmsBannerState> = _contactFlow.combine(currentUser.distinctUntilChanged()) { contact, user ->
        getSmsBannerStateUseCase.getBannerState(contact, user)
    }

    // The formatted local time is used only as a trigger. Each new formatted value re-runs
    // getBanner on the same contact, so the banner is refreshed as the contact's clock moves on. A
    // new contact cancels the previous time flow.
    val timezoneAssistantBanner: StateFlow<ContactTimezoneAssistantBanner> = _contactFlow
        .filterFakeContact()
        .flatMapLatest { contact ->
            getContactLocalTimeFormattedUseCase.getLocalTimeFormatted(contact.contact.key)
                .distinctUntilChanged()
                .map { getContactTimezoneAssistantBanner.getBanner(contact) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ContactTimezoneAssistantBanner.NoBanner)

    /** The contact's timezone banner as the screen shows it (TimezoneBannerObserver): the banner above. */
    val contactTimezoneBanner: StateFlow<ContactTimezoneAssistantBanner> get() = timezoneAssistantBanner

    // Starts as true, so canShowSmsBanner is false and shouldShowComposer is not blocked by it
    // before the first banner state arrives.
    private val isSmsBannerHidden: StateFlow<Boolean> = smsBanner
        .map { it is SmsBannerState.Hidden }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    // 0 until markAsUnread moves it to the chosen item's feed date. The item factory observes it
    // as latestAccessDateFlow.
    private val lastUnreadTimestamp = MutableStateFlow(0L)

    // A change to the target, contact or feed key rebuilds the paged list, and flatMapLatest drops
    // the old one. The group, searchQuery and currentUser are read once per rebuild, not observed,
    // so a change to them alone reloads nothing. group.firstOrNull waits for the group's first
    // emission before paging starts.
    val conversationPagingItems: Flow<PagingData<ConversationViewItem>> = combine(
        targetKeyFlow.filterNot { it.isEmpty() },
        _contactKey.filterNot { it.isEmpty() },
        feedKeyFlow,
    ) { targetKey, contactKey, feedKey ->
        PagingDetails(group.firstOrNull(), contactKey, targetKey, feedKey)
    }.flatMapLatest { details ->
        val pagedItems = feedItemRepository.getPagedConversationItems(
            details.contactKey,
            peekFeedKey = details.peekFeedKey,
            targetKey = details.targetKey,
        )
        // cachedIn(viewModelScope) shares the loaded pages across re-collections of the raw paging
        // flow. The voicemail adjustment below is applied after the factory and is not cached.
        conversationItemFactoryRef.createConversationItemFlow(
            contactKey = details.contactKey,
            contactFlow = _contactFlow,
            contactGroup = details.contactGroup,
            contactTypingFlow = contactTypingProviderRef.observeContactTyping(details.contactKey, details.targetKey),
            dataFlow = pagedItems.flow.cachedIn(viewModelScope),
            groupStyles = groupStyles,
            peakedFeedItemKey = details.peekFeedKey,
            feedSearchQuery = searchQuery,
            latestAccessDateFlow = lastUnreadTimestamp,
            targetKey = details.targetKey,
            translatedItems = translatedMessages,
            user = currentUser.first(),
        )
    }.adjustVoicemailItemState()

    // Starts idle with an empty feed key, so no voicemail item matches it until a voicemail is
    // played.
    private val voicemailCardState: MutableStateFlow<VoicemailCardState> =
        MutableStateFlow(VoicemailCardState.Idle("", false))

    val voicemailCardStateFlow: Flow<VoicemailCardState> = voicemailCardState

    /** The voicemail card's state as the screen observes it (observeVoicemailState hands it to the list). */
    val voicemailState: Flow<VoicemailCardState> get() = voicemailCardStateFlow

    // Feed key of the voicemail last handed to the recording player
    private var currentFeedKey: String? = null

    // False until the use case's flow emits for the current contact.
    val canCallContact: StateFlow<Boolean> = canContactCall(_contactFlow)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // True when the contact has a number that the scanner accepts for the user's default region
    // and country.
    val canMms: Flow<Boolean> = _contactFlow.combine(currentUser.distinctUntilChanged()) { contact, user ->
        contact.hasScannableNumber(user.defaultRegion, user.country, phoneNumberScannerRef)
    }

    // The user only triggers recomputation. The result depends on the block flag alone and starts
    // as true.
    val canMessage: StateFlow<Boolean> = combine(_contactFlow, currentUser) { contact, _ ->
        !contact.isBlocked
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    // A null count from the repository is shown as 0. The query restarts whenever the target or
    // the contact key changes.
    val unreadMessages: StateFlow<Int> = targetKeyFlow
        .filterNot { it.isEmpty() }
        .combine(_contactKey.filterNot { it.isEmpty() }) { targetKey, contactKey -> targetKey to contactKey }
        .flatMapLatest { (targetKey, contactKey) ->
            feedItemRepository.getUnread(contactKey, targetKey).map { it ?: 0 }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    // Call ids for which a rating request has already been emitted
    private val handledCallIds: MutableSet<String> = mutableSetOf()

    // The StateFlow keeps the last wrapped call id for new collectors. The EventWrapper lets a
    // consumer handle the same id only once.
    private val callIdEvent: MutableStateFlow<EventWrapper<String>?> = MutableStateFlow(null)
    val callIdEventFlow: StateFlow<EventWrapper<String>?> = callIdEvent.asStateFlow()

    // Kept below the declarations of recordingPlayerRef and voicemailCardState. Properties and
    // init blocks run in source order, and viewModelScope's immediate main dispatcher can start
    // the collector at once.
    init {
        viewModelScope.launch {
            // Each player state is tagged with the feed key of the voicemail last handed to the
            // player, or with an empty key if none was.
            recordingPlayerRef.state.collect { state ->
                val feedKey = currentFeedKey ?: ""
                // Ready maps to Paused at position 0, so a loaded recording shows as paused at its
                // start. Loading keeps the speaker flag but shows as Idle, and Empty always shows
                // the speaker as off.
                voicemailCardState.value = when (state) {
                    is RecordingPlayerState.Ready -> VoicemailCardState.Paused(feedKey, state.isSpeakerphoneOn, 0)
                    is RecordingPlayerState.Empty -> VoicemailCardState.Idle(feedKey, false)
                    is RecordingPlayerState.Loading -> VoicemailCardState.Idle(feedKey, state.isSpeakerphoneOn)
                    is RecordingPlayerState.Playing -> VoicemailCardState.Playing(feedKey, state.isSpeakerphoneOn, state.recordingPosition)
                    is RecordingPlayerState.Paused -> VoicemailCardState.Paused(feedKey, state.isSpeakerphoneOn, state.recordingPosition)
                    is RecordingPlayerState.Error -> VoicemailCardState.Error(feedKey)
                }
            }
        }
    }

    // Recomputed when the edit event, the load state or the timezone banner changes.
    // distinctUntilChanged drops results equal to the previous one.
    val bannersState: Flow<BannerState> = combine(
        editEventFlow,
        loadStateFlow,
        timezoneAssistantBanner,
    ) { editEvent, loadState, timezone ->
        bannersState(editEvent, loadState, timezone)
    }.distinctUntilChanged()

    // Restarts the typing observation on each contact emission, using the current contactKey and
    // targetKey rather than the emitted contact's key.
    val contactTyping: StateFlow<Pair<ContactWithDetails, Boolean>> = _contactFlow
        .flatMapLatest { contact ->
            contactTypingProviderRef.observeContactTyping(contactKey, targetKey).map { isTyping -> contact to isTyping }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Pair(EMPTY_CONTACT, false))

    /** Whether the conversation's contact is typing, with the contact (ObserveTypingIndicators shows it). */
    fun contactTypingState(): Flow<Pair<ContactWithDetails, Boolean>> = contactTyping

    // At most one survey is requested per view model
    private var wootricViewCaseShown = false

    // Wootric wins when both surveys are available in the same emission. After either one is
    // returned, the shared flag makes every later emission null. Example: (true, data) gives
    // Wootric, then (true, null) gives null. The flag is a field, so it holds across all
    // collectors of this flow.
    internal val requestSurvey: Flow<Survey?> = combine(
        inAppReviewUseCase.shouldRequestInAppReview(),
        wootricViewCase.wootricUserData(),
    ) { showInAppReview: Boolean, wootricUserData: WootricUserData? ->
        if (!wootricViewCaseShown && wootricUserData != null) {
            // Set before returning, so a later combine emission cannot return a second survey.
            wootricViewCaseShown = true
            return@combine Survey.Wootric(wootricUserData)
        }
        // Reached only when no Wootric data is present and no survey was returned earlier.
        if (!wootricViewCaseShown && showInAppReview) {
            wootricViewCaseShown = true
            return@combine Survey.InAppReview
        }
        null
    }

    // Built on first access, since it is lazy. Every draft read for the current conversation is
    // mirrored into savedDraftMessage.
    val draftMessage: Flow<String> by lazy {
        targetKeyFlow
            .filterNot { it.isEmpty() }
            .combine(_contactKey.filterNot { it.isEmpty() }) { targetKey, contactKey -> targetKey to contactKey }
            .flatMapLatest { (targetKey, contactKey) -> draftMessageUseCase.get(contactKey = contactKey, targetKey = targetKey) }
            .onEach { savedDraftMessage = it }
    }

    // Swipes are off for group conversations. A user id change only recomputes the same answer. It
    // stays false until both sources emit.
    val shouldAllowFeedItemSwipe: StateFlow<Boolean> = combine(
        _contactFlow.map { it.contact.type }.distinctUntilChanged(),
        currentUser.map { it.userId }.distinctUntilChanged(),
    ) { contactType, _ ->
        contactType != ContactType.GROUP
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // The current key, or an empty string before initialize.
    val contactKey: String
        get() = _contactKey.value

    // True when either the delete-or-archive provider or a failed contact load names the current
    // contact.
    private val isContactDeleted: Boolean
        get() = contactDeleteOrArchiveOperationProviderRef.operationKey.value == contactKey ||
                deletedContactKey.value == contactKey

    // For every page, only the voicemail item whose feed key equals currentFeedKey is changed. Its
    // observable fields are set from voicemailCardState's value at the moment the page is mapped,
    // not observed afterwards. apply mutates that item and returns the same instance.
    private fun Flow<PagingData<ConversationViewItem>>.adjustVoicemailItemState(): Flow<PagingData<ConversationViewItem>> =
        map { pagingData ->
            pagingData.map { item ->
                if (item !is ConversationVoicemailViewItem || item.feedKey != currentFeedKey) return@map item
                // Error and Idle leave the item's fields as they are.
                when (val cardState = voicemailCardState.value) {
                    is VoicemailCardState.Paused -> item.apply {
                        // Paused and Playing differ only in isPlaying, which is false here.
                        recordingPosition.value = cardState.recordingPosition
                        isPlaying.value = false
                        isSpeakerphoneOn.value = cardState.isSpeakerphoneOn
                    }
                    is VoicemailCardState.Playing -> item.apply {
                        recordingPosition.value = cardState.recordingPosition
                        isPlaying.value = true
                        isSpeakerphoneOn.value = cardState.isSpeakerphoneOn
                    }
                    is VoicemailCardState.Error, is VoicemailCardState.Idle -> item
                }
            }
        }

    // Creates the URL list for the conversation key on first call, and later calls return the same
    // list. Example: contactKey "c1" and targetKey "t1" use the key "c1t1".
    fun getMessageList(): List<String>? {
        val mapKey = contactKey + targetKey
        if (linkedUrls[mapKey] == null) {
            linkedUrls[mapKey] = ArrayList()
        }
        return linkedUrls[mapKey]
    }

    // Moves the unread position optimistically and then asks the use case to mark the item. On
    // failure it restores both the timestamp and the session flag captured just before.
    override fun markAsUnread(feedItem: FeedItemForActions) {
        externalScopeRef.launch {
            // The target's setting is saved only on the first mark-as-unread of the session.
            if (!markedAsUnreadDuringTheSession) {
                userRepo.saveSetting(targetKey)
            }

            // Snapshots taken before the optimistic change, so a failed call restores exactly the
            // earlier state.
            val defaultLastUnreadTimestamp = lastUnreadTimestamp.value
            val defaultMarkedAsUnread = markedAsUnreadDuringTheSession

            // Items from this feed date onward are treated as unread by the item factory before
            // the server answers.
            lastUnreadTimestamp.value = feedItem.feedDate
            markedAsUnreadDuringTheSession = true

            val isMarkedDone =
                markFeedItemUnreadUseCase(
                    feedItem.feedKey,
                    contactKey,
                    targetKey,
                )

            if (!isMarkedDone) {
                // Roll back to the previous unread position
                lastUnreadTimestamp.value = defaultLastUnreadTimestamp

                // tryEmit does not suspend. Whether the failure reaches a collector depends on
                // that flow's buffer.
                markAsUnreadFailed.tryEmit(true)

                markedAsUnreadDuringTheSession = defaultMarkedAsUnread
            }
        }
    }

    fun isFeedKeyTranslated(feedKey: String): Boolean {
        return translatedMessages.value.containsKey(feedKey)
    }

    fun isTranslationAvailable(): Boolean {
        return translationAvailable.value
    }

    // Marks the conversation read when forced, or when the list is at the latest items, the
    // contact is not deleted and nothing was marked unread in this session.
    override fun markAsRead(force: Boolean) {
        appLog.logInfo(
            TAG,
            "Check if need to mark contact as read: conversationListIsAtTheBottom = $isListAtTop" +
                    " markedAsUnreadDuringTheSession = $markedAsUnreadDuringTheSession contactDeleted = ${isContactDeleted} force = $force"
        )

        // Example: force false, isListAtTop true, contact present and no unread mark gives a read.
        // The same case after markAsUnread gives no read until force is true.
        if (force || (isListAtTop && !isContactDeleted && !markedAsUnreadDuringTheSession)) {
            externalScopeRef.launch {
                appLog.logInfo(TAG, "Mark contact as read")

                // Read before markConversationRead below, which would otherwise hide how many
                // items were unread.
                val unreadCount = feedItemRepository.getUnreadCount(contactKey, targetKey)

                // The group's unread count is lowered only when there was something unread.
                if (unreadCount > 0) {
                    userRepo.deleteGroup(targetKey)
                }

                // The repository is updated before the use case is called.
                feedItemRepository.markConversationRead(contactKey, targetKey)
                markContactAsReadUseCase(contactKey, targetKey)
            }
        }
    }

    // Appends to the conversation's URL list, or creates the list with this URL as its only entry.
    fun addUrl(url: String) {
        val list = linkedUrls[contactKey + targetKey]
        if (list == null) {
            linkedUrls[contactKey + targetKey] = mutableListOf(url)
            return
        }
        list.add(url)
    }

    // Routing runs in viewModelScope, so it is dropped if the view model is cleared first.
    fun addPhoneNumber(from: FragmentActivity) {
        viewModelScope.launch {
            conversationRouter.routeToEditContact(
                from,
                contactKey,
                targetKey,
                ContactsTrigger.Conversation,
            )
        }
    }

    // The coroutine's own scope (this inside launch) is passed to the router, so any work the
    // router starts there ends with viewModelScope.
    fun onCallClicked(
        from: FragmentActivity,
        sendEventToDataStore: Boolean,
        trigger: CallingRouter.Trigger = CallingRouter.Trigger.CONVERSATION,
    ) {
        viewModelScope.launch {
            callingRouter.startCall(
                from,
                this,
                contactKey,
                targetKey,
                trigger,
                sendEventToDataStore,
            )
        }
    }

    // Waits for the first contact that passes filterFakeContact. Nothing opens for a dialbot.
    // Groups open the contact chat, and any other type opens the contact profile.
    fun onInfoClicked(context: Context) {
        viewModelScope.launch {
            val contact = _contactFlow.filterFakeContact().first()
            if (contact.contact.isDialbot) return@launch
            if (contact.contact.type != ContactType.GROUP) {
                conversationRouter.routeToContactProfile(context, contactKey, targetKey)
            } else {
                conversationRouter.routeToContactChat(context, contactKey, targetKey)
            }
        }
    }

    // Launched on the external scope and fire-and-forget; the result of the use case is not used.
    fun onSubmitRating(rating: Int, callId: String) {
        externalScopeRef.launch {
            rateCallUseCase(callId, rating)
        }
    }

    // Clicking the voicemail already in the player acts on its card state: Idle plays, Playing
    // pauses, Paused seeks to the given position, and Error does nothing. A different voicemail
    // always starts playing at the given position.
    fun onVoicemailPlayClicked(feedKey: String, recordingUrl: String, recordingPosition: Int) {
        if (currentFeedKey == feedKey) {
            when (voicemailCardState.value) {
                is VoicemailCardState.Idle -> recordingPlayerRef.play(feedKey, recordingUrl, recordingPosition)
                is VoicemailCardState.Playing -> recordingPlayerRef.pause()
                is VoicemailCardState.Paused -> recordingPlayerRef.setPosition(recordingPosition)
                is VoicemailCardState.Error -> {}
            }
        } else {
            recordingPlayerRef.play(feedKey, recordingUrl, recordingPosition)
        }

        // Stored after every click, Error included, so the next click on this item goes through
        // the card-state branch.
        currentFeedKey = feedKey
    }

    // Like the other translation actions, this calls the current Translator. Before initialize,
    // that is the one built with empty keys.
    fun startTranslation() {
        translator.value.requestOutgoingTranslation()
    }

    fun stopTranslation() {
        translator.value.turnOffOutgoingTranslation()
    }

    // Turns off incoming translation, the same call that disableIncomingTranslation makes.
    fun showOriginalMessages() {
        translator.value.turnOffIncomingTranslation()
    }

    fun showTranslatedMessages() {
        translator.value.requestIncomingTranslation()
    }

    /** The translation dialog's incoming toggle (observeTranslationDialog): the contact's messages are translated, or shown as sent. */
    fun enableIncomingTranslation() {
        translator.value.requestIncomingTranslation()
    }

    // Shares its call with showOriginalMessages.
    fun disableIncomingTranslation() {
        translator.value.turnOffIncomingTranslation()
    }

    /** The dialog's outgoing toggle: the user's messages are translated into the contact's language before they are sent. */
    fun enableOutgoingTranslation() {
        translator.value.requestOutgoingTranslation()
    }

    fun disableOutgoingTranslation() {
        translator.value.turnOffOutgoingTranslation()
    }

    // Emits the starred state the repository reports for the item. With replay 1, a late collector
    // still gets the last answer.
    fun toggleFlag(feedKey: String) {
        viewModelScope.launch {
            flagUpdates.tryEmit(feedItemRepository.isFeedItemStarred(feedKey))
        }
    }

    // Example: unmarking that succeeds emits false on blockActionFailed and false on
    // spamMarkedState. Marking that succeeds emits true on spamMarkedState.
    fun markAsSpam(isMarkAsSpam: Boolean, contactKey: String, targetKey: String) {
        externalScopeRef.launch {
            blockInProgress.value = true

            val isMarkedAsSpam =
                markContactAsSpamUseCase(isMarkAsSpam, contactKey, targetKey)
            // Replay 1 with DROP_OLDEST makes this emit return without suspending.
            blockActionFailed.emit(!isMarkedAsSpam)
            // spamMarkedState has no replay, so a value emitted while nobody collects is lost.
            spamMarkedState.tryEmit(isMarkAsSpam && isMarkedAsSpam)

            // Set before blockInProgress is cleared, so the screen sees the change before the
            // progress ends.
            blockStatusChanged.value = true
            blockInProgress.value = false
        }
    }

    // Follows the same progress and status sequence as markAsSpam. Failure means the use case
    // returned false.
    fun block(isBlocking: Boolean, isSpamming: Boolean, contactKey: String, targetKey: String) {
        externalScopeRef.launch {
            blockInProgress.value = true

            val isBlockedOrSpammed = blockContactUseCase.blockContact(isBlocking, isSpamming, contactKey, targetKey)
            blockActionFailed.emit(!isBlockedOrSpammed)

            blockStatusChanged.value = true
            blockInProgress.value = false
        }
    }

    // Waits for the first contact that passes filterFakeContact. A contact that is both blocked
    // and spam only gets the block undone. The called method starts its own coroutine on the
    // external scope.
    fun unblock(contactKey: String, targetKey: String) {
        externalScopeRef.launch {
            val contactWithDetails = _contactFlow.filterFakeContact().firstOrNull()

            if (contactWithDetails == null) {
                return@launch
            }

            when {
                contactWithDetails.isBlocked -> block(false, false, contactKey, targetKey)
                contactWithDetails.isSpam -> markAsSpam(false, contactKey, targetKey)
            }
        }
    }

    // The screen calls this after reacting, so the same change is not handled twice.
    fun onBlockStatusChangeHandled() {
        blockStatusChanged.value = false
    }

    /** Whether a block or spam change is on its way (the block sheet's button and the banner's progress follow it). */
    val blockInProgressState: StateFlow<Boolean> = blockInProgress

    /** Each mark-as-spam answer: true once the contact is marked (the block sheet closes then). */
    val spamMarkedState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** The conversation's call banner, hidden for good once a sheet over the conversation dismisses it. */
    val callBannerDismissed = MutableStateFlow(false)

    // Stays true for the rest of this view model's life; initialize does not reset it.
    fun dismissCallBanner() {
        callBannerDismissed.value = true
    }

    fun pauseRecording() = recordingPlayerRef.pause()

    fun toggleSpeaker() = recordingPlayerRef.toggleSpeakerphone()

    fun resumeRecording() = recordingPlayerRef.reset(true)

    // Ignored unless the feed key is the voicemail currently held by the player.
    fun seekRecording(feedKey: String, position: Int) {
        if (currentFeedKey == feedKey) {
            recordingPlayerRef.seekTo(position)
        }
    }

    // Stops whichever voicemail the player holds (the screen calls it when its view goes away).
    fun stopRecording() {
        // Does nothing when no voicemail was ever played.
        currentFeedKey?.let { stopRecording(it) }
    }

    fun stopRecording(feedKey: String) {
        if (feedKey == currentFeedKey) {
            // currentFeedKey is not cleared here, so the card state stays tagged with this feed
            // key.
            recordingPlayerRef.release()
        }
    }

    // Creates an insertion-ordered set for the conversation key on first call and returns it.
    override fun currentLinkPreviews(): MutableSet<MessageLinkPreview>? {
        val mapKey = contactKey + targetKey
        if (linkPreviews[mapKey] == null) {
            linkPreviews[mapKey] = LinkedHashSet()
        }
        return linkPreviews[mapKey]
    }

    // Returns early when the conversation has no set yet, so currentLinkPreviews must be called
    // first. Only previews not already present are added.
    override fun showLinkPreviews(linkPreviewData: List<MessageLinkPreview>) {
        val mapKey = contactKey + targetKey
        val previews = linkPreviews[mapKey] ?: return
        previews.addAll(linkPreviewData.filter {
            !previews.contains(
                it
            )
        })
    }

    // Delegates to clear on the delete-or-archive operation provider.
    fun clearDrafts() {
        contactDeleteOrArchiveOperationProviderRef.clear()
    }

    // Reads the arguments of a TextWatcher's beforeTextChanged: text is the old text, and count
    // characters at start are being replaced by after new ones. Typing "a" into an empty field
    // (count 0, after 1) starts typing. Deleting the only character (count 1, after 0, length 1)
    // stops it, as does clearing "abc" at once (count 3, after 0).
    fun handleBeforeInputTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        if (text != null) {
            // The first character is being typed into an empty input
            val startedTyping = count < after && text.isEmpty()
            // The input is about to become empty
            val stoppedTyping = count >= after && text.length == 1 || count == text.length && after == 0
            // Only a change between empty and non-empty sends an indicator, and none is sent for a
            // deleted contact.
            if ((startedTyping || stoppedTyping) && !isContactDeleted) {
                externalScopeRef.launch {
                    sendTypingIndicatorUseCase.sendTyping(startedTyping, contactKey, targetKey)
                }
            }
        }
    }

    // Replaces the text with its translation when outgoing translation is ready. The last argument
    // passed up is the untranslated text when translation changed it, and null otherwise.
    override suspend fun editMessage(
        feedKey: String,
        text: String,
        isFailed: Boolean,
        directReplyFeedKey: String?,
        directReplySenderKey: String?,
        directReplyText: String?,
        originalText: String?,
    ) {
        val messageText = if (translator.value.isOutgoingTranslationReady()) {
            translator.value.translateOutgoingMessage(text)
        } else {
            text
        }
        super.editMessage(
            feedKey,
            messageText,
            isFailed,
            directReplyFeedKey,
            directReplySenderKey,
            directReplyText,
            if (text != messageText) text else null,
        )
    }

    // Saved under the current contact and target keys.
    override suspend fun saveDraft(text: String) {
        draftMessageUseCase.save(contactKey = contactKey, targetKey = targetKey, text = text)
    }

    // Translates the text when outgoing translation is ready, builds the message and hands it to
    // the composer. When the user can preview web links, the preview links are passed as
    // ignoredUrls; otherwise the collected URL list is passed.
    override suspend fun sendNewMessage(context: Context, text: String) {
        val user = currentUser.first()
        val mapKey = contactKey + targetKey
        val messageText = if (translator.value.isOutgoingTranslationReady()) {
            translator.value.translateOutgoingMessage(text)
        } else {
            text
        }
        val mediaUrls = if (user.canPreviewWebLinks) {
            linkPreviews[mapKey]?.map { it.link }?.toMutableList()
        } else {
            linkedUrls[mapKey]
        }
        messageComposerRef.sendMessage(
            context,
            createMessage(
                _contactKey.value,
                directReplyBanner.value?.feedKey,
                directReplyBanner.value?.senderKey,
                ignoredUrls = mediaUrls,
                imageUrl = user.imageUrl,
                targetKey = targetKey,
                text = messageText,
                originalText = if (text != messageText) text else null,
                userId = user.userId,
                userKey = user.key,
            ),
        ) { sent ->
            analytics.trackSendText(ConversationType.Conversation, sent, directReplyBanner.value != null)
            // Runs in the composer's callback, so the URL list is cleared only when the composer
            // reports a result.
            linkedUrls[mapKey]?.clear()
        }
        // Cleared right after sendMessage returns, without waiting for the callback.
        inputTextFlow.value = ""
        directReplyBannerState.value = null
    }

    // add returns false for a call id already seen, so each call id raises at most one rating
    // request per view model. Example: "a", "b", "a" gives two events.
    fun requestCallRating(callId: String) {
        if (handledCallIds.add(callId)) {
            callIdEvent.value = EventWrapper(callId)
        }
    }

    // Resets the screen's state first and then sets the keys. Opening at a specific feed key sets
    // isListAtTop to false, so markAsRead will not act there unless forced. A call id in the
    // arguments raises a rating request.
    fun initialize(args: ConversationFragmentArgs) {
        resetState()
        resetEditingState()
        resetScrollPosition()
        // Cleared so that a failed load for an earlier contact does not mark this one as deleted.
        deletedContactKey.value = null
        _contactKey.value = args.contactKey
        targetKeyFlow.value = args.targetKey
        feedKeyFlow.value = args.feedKey
        searchQuery = args.searchQuery
        scrollToFeedKeyFlow.value = args.feedKey
        isListAtTop = args.feedKey.isNullOrEmpty()
        _toolbarTitle.value = resourcesRef.getString(R.string.pending)
        args.callId?.let { requestCallRating(it) }
    }

    // The SMS banner is shown whenever its state is not Hidden.
    fun canShowSmsBanner(): Boolean = !isSmsBannerHidden.value

    // The composer shows only when messaging is allowed, the SMS banner is hidden and the contact
    // is not a dialbot.
    fun shouldShowComposer(): Boolean {
        return enabledFlow.value && isSmsBannerHidden.value && !_contactFlow.value.contact.isDialbot
    }

    // Records that the in-app review was requested.
    fun onInAppReviewShown() {
        inAppReviewUseCase.markInAppReviewRequested()
    }

    // Passes the activity and data to the Wootric view case, which shows the survey.
    fun showWootricSurvey(activity: FragmentActivity, data: WootricUserData) {
        wootricViewCase.showWootric(activity, data)
    }

    // The same flow as conversationPagingItems, voicemail adjustment included.
    override fun conversationItems(): Flow<PagingData<ConversationViewItem>> = conversationPagingItems

    // Reading this accesses draftMessage, which builds that lazy flow.
    override val textFlow: Flow<String>
        get() = draftMessage

    // The composer is enabled while the contact can be messaged.
    override val enabledFlow: StateFlow<Boolean>
        get() = canMessage

    // Members the base declares and this view model's version did not have: a conversation is no
    // thread, keeps no count of its own items, shows no smart replies and offers no auto-correct;
    // the action sheet calls markAsUnread and the other actions directly, and links open through
    // LinkProcessingViewModel.
    override val itemCount: StateFlow<Int?> = MutableStateFlow(null)

    // Always false for this view model.
    override fun isInThread(): Boolean = false

    override fun smartReplies(): List<String> = emptyList()

    override fun isAutoCorrectEnabled(): Boolean = false

    // The feed key the conversation opened at, or null.
    override fun getCurrentFeedKey(): String? = feedKeyFlow.value

    // Both overrides return Unit and do nothing.
    override fun performFeedItemAction(feedItem: FeedItemForActions) = Unit

    override fun openUrl(url: String) = Unit

    companion object {
        private val TAG = ConversationViewModel::class.java.simpleName
        /**
         * A temporary contact with an empty key. It seeds _contactFlow and contactTyping, and
         * isContactLoaded compares against it.
         */
        private val EMPTY_CONTACT = ContactWithDetails.createTempContact("")
    }
}
