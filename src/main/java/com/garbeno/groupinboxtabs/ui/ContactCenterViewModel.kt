/*
 * Drives the contact center screen for one group, given by id, by keeping one state flow per inbox
 * tab: hold queue, live calls, agents, three contact-event feeds and five paged feed-item lists.
 * These are combined into the ordered tab list that the user's configuration asks for. The hold
 * queue, agents, event and feed-item tabs do not load until the screen invokes the refresh
 * callback stored in the tab. A realtime subscription opened in init patches live calls and agents
 * from pushed JSON payloads. Agent availability and duty status changes go through network calls,
 * and the decoded agent they return replaces the matching row in the agents tab. One recording
 * player is shared by all feed tabs, and one-off navigation goes out through shared flows.
 */
package com.garbeno.groupinboxtabs.ui

import android.content.res.Resources
import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.analytics.GroupInboxTabsAnalytics
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.core.data.GroupRepository
import com.garbeno.core.data.RecordingRepository
import com.garbeno.core.data.network.api.AdminGroupActiveCallsGroupType
import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.data.network.api.GroupApi
import com.garbeno.core.data.network.api.AdminGroupQueuedIndexesGroupType
import com.garbeno.core.data.network.api.getQueuedIndexesForGroup
import com.garbeno.core.data.network.api.setOperatorAvailability
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.network.model.DescriptionDetails
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.domain.model.AgentLoginLogoutFunctionality
import com.garbeno.core.domain.model.DutyStatusOption
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupDetails
import com.garbeno.core.domain.model.OnDutyStatus
import com.garbeno.core.domain.model.Presence
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.GetDutyStatusOptionsUseCase
import com.garbeno.core.domain.usecase.IsAgentLoginLogoutEnabledUseCase
import com.garbeno.core.domain.usecase.MarkAllEventsAsReadUseCase
import com.garbeno.core.domain.usecase.SetAgentDutyStatusUseCase
import com.garbeno.core.util.DateUtil
import com.garbeno.groupinboxdata.GroupLiveCallsRepository
import com.garbeno.groupinboxtabs.network.Agent as NetworkAgent
import com.garbeno.groupinboxtabs.network.QueuedCall as NetworkQueuedCall
import com.garbeno.groupinboxtabs.ui.model.Agent
import com.garbeno.groupinboxtabs.ui.model.ContactEvent
import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import com.garbeno.groupinboxtabs.ui.model.LiveCall
import com.garbeno.groupinboxtabs.ui.model.QueuedCall
import com.garbeno.groupinboxtabs.usecase.ConnectGroupRealtimeUpdatesUseCase
import com.garbeno.groupinboxtabs.usecase.CreateLiveCallsTabUseCase
import com.garbeno.groupinboxtabs.usecase.EventType
import com.garbeno.groupinboxtabs.usecase.EventsFlowFactory
import com.garbeno.groupinboxtabs.usecase.FeedItemFlowFactory
import com.garbeno.groupinboxtabs.usecase.GetAgentsUseCase
import com.garbeno.groupinboxtabs.usecase.GetCanChangeAgentStatus
import com.garbeno.groupinboxtabs.usecase.toUiLiveCall
import com.garbeno.logging.AppLog
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingConfig
import com.garbeno.paging.PagingData
import com.garbeno.paging.addLoadStateItems
import com.garbeno.paging.filter
import com.garbeno.paging.mapNotNullPagingData
import com.garbeno.recording.RecordingPlayer
import com.garbeno.recording.RecordingPlayerState as PlayerState
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * id is the group id used by every group-scoped call below. It is matched against each network
 * agent's group details, looked up in the user's tab configuration and passed to the paging
 * factories. externalScope is used for work that runs outside viewModelScope: the duty status
 * request and loading a newly connected live call.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ContactCenterViewModel(
  private val appLog: AppLog,
  private val id: String,
  private val analytics: GroupInboxTabsAnalytics,
  private val defaultAppAnalytics: DefaultAppAnalytics,
  private val resources: Resources,
  private val externalScope: CoroutineScope,
  private val contactApi: ContactApi,
  private val dialpadConnectivityManager: DialpadConnectivityManager,
  private val feedItemApi: FeedItemApi,
  private val groupApi: GroupApi,
  private val groupDao: GroupDao,
  private val networkJson: Json,
  getCanChangeAgentStatus: GetCanChangeAgentStatus,
  private val feedItemRepository: FeedItemRepository,
  private val recordingRepository: RecordingRepository,
  private val userRepository: UserRepository,
  private val groupRepository: GroupRepository,
  createLiveCallsTab: CreateLiveCallsTabUseCase,
  private val getDutyStatusOptions: GetDutyStatusOptionsUseCase,
  private val setAgentDutyStatus: SetAgentDutyStatusUseCase,
  private val getAgents: GetAgentsUseCase,
  private val feedItemFlowFactory: FeedItemFlowFactory,
  private val eventsFlowFactory: EventsFlowFactory,
  private val groupLiveCallsRepository: GroupLiveCallsRepository,
  private val recordingPlayer: RecordingPlayer,
  private val markAllEventsAsRead: MarkAllEventsAsReadUseCase,
  private val isAgentLoginLogoutEnabled: IsAgentLoginLogoutEnabledUseCase,
  private val connectGroupRealtimeUpdates: ConnectGroupRealtimeUpdatesUseCase,
) : ViewModel() {

  /**
   * One-off requests to the screen. _uiEvents has no replay and no buffer, so an event emitted
   * while nothing collects uiEvents is dropped.
   */
  sealed class UiEvent {
    object CloseScreen : UiEvent()
    /**
     * showOutboundOptions is passed through unchanged from the feed item's call action.
     */
    data class PlaceCall(val contactKey: String, val showOutboundOptions: Boolean) : UiEvent()
    data class OpenConversation(val contactKey: String) : UiEvent()
    data class OpenFeedItem(val contactKey: String, val feedKey: String) : UiEvent()
    /**
     * Emitted only when the group has a short key. callId is the id of the LiveCall that was
     * tapped.
     */
    data class OpenCallTranscript(
      val groupKey: String,
      val groupShortKey: String,
      val callId: Long
    ) : UiEvent()
  }

  /**
   * Set once init has opened the realtime subscription. onCleared invokes its dispose and clears
   * it. Stays null when the group has no short key.
   */
  private var realtimeResult: ConnectGroupRealtimeUpdatesUseCase.Result? = null
  /**
   * Current hold queue load. Each refresh cancels it before starting a new one, so only the newest
   * request can write to holdQueue.
   */
  private var queuedCallsJob: Job? = null
  /**
   * Current agents load, cancelled and replaced on each refresh in the same way as queuedCallsJob.
   */
  private var agentsJob: Job? = null

  /**
   * Default MutableSharedFlow: replay 0 and no extra buffer. emit suspends only while subscribers
   * are slow, and returns at once when there are none.
   */
  private val _uiEvents: MutableSharedFlow<UiEvent> = MutableSharedFlow()
  val uiEvents: SharedFlow<UiEvent> = _uiEvents.asSharedFlow()

  /**
   * Emits null when the group is missing, which the first init turns into CloseScreen.
   */
  private val group: Flow<Group?> = userRepository.observeGroup(id)
  private val nonNullGroup: Flow<Group> = group.filterNotNull()
  /**
   * The !! throws if a non-null group has no groupId. The flow is shared eagerly with replay 1, so
   * groupId.first() in refreshAgents returns the cached value at once after the first emission.
   */
  private val groupId: SharedFlow<Group.GroupId> = nonNullGroup
    .map { Group.GroupId(it.groupId!!) }
    .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

  /**
   * Property initializers and init blocks run in declaration order, so each flow an init block
   * uses must be declared above it.
   */
  init {
    // The screen has nothing to show once the group is gone
    viewModelScope.launch {
      group.collect { if (it == null) _uiEvents.emit(UiEvent.CloseScreen) }
    }
  }

  /**
   * Feeds recordingShareEnabled on the recordings and spam tabs. Only changes of the admin flag
   * pass through.
   */
  private val isCurrentUserAdmin: Flow<Boolean> = userRepository.observeUser()
    .map { it.isAdmin }
    .distinctUntilChanged()

  /**
   * Sent through _navigationActions, which replays the last action to each new collector.
   */
  sealed class NavigationAction {
    object NavigateToAgentDetails : NavigationAction()
  }

  /**
   * Starts as Closed. openAgentDetails sets Loading and later Loaded, and toggleAvailability edits
   * only a Loaded state.
   */
  sealed class AgentDetailsState {
    object Closed : AgentDetailsState()
    sealed class Opened : AgentDetailsState() {
      /**
       * numGroups is the size of the agent's callcenter availability map, known before any group
       * names are read.
       */
      data class Loading(val numGroups: Int) : Opened()
      /**
       * groups is sorted active first, then by name. onSelectOption is bound to
       * setDutyStatus(agentKey, option).
       */
      data class Loaded(
        val groups: ImmutableList<GroupAvailability>,
        val dutyStatusOptions: ImmutableList<DutyStatusOption>,
        val onSelectOption: (agentKey: String, option: DutyStatusOption) -> Unit,
      ) : Opened()
    }
  }

  private val _agentDetailsState = MutableStateFlow<AgentDetailsState>(AgentDetailsState.Closed)
  val agentDetailsState: StateFlow<AgentDetailsState> = _agentDetailsState.asStateFlow()

  /**
   * Null values from the use case are skipped, so the flow reads false until the first non-null
   * value arrives.
   */
  val canChangeAgentStatus: StateFlow<Boolean> = getCanChangeAgentStatus.canChangeAgentStatus(id)
    .filterNotNull()
    .stateIn(viewModelScope, SharingStarted.Eagerly, false)

  /**
   * Written only by the connection callback passed to connectGroupRealtimeUpdates in init. It
   * stays false if no subscription is opened.
   */
  val isRealtimeConnected: MutableStateFlow<Boolean> = MutableStateFlow(false)

  /**
   * The connectivity flow is created on first access. canSeeAgentTimer calls
   * observeHasConnectivity separately, so it does not go through this property.
   */
  val connectivityState: StateFlow<Boolean> by lazy {
    dialpadConnectivityManager.observeHasConnectivity()
  }

  /**
   * Runs in viewModelScope and externalScope. Its state is copied into the recordings and spam
   * tabs by init, and its methods are handed to those tabs as callbacks.
   */
  private val recordingShareViewModel = RecordingShareViewModel(
    viewModelScope,
    externalScope,
    recordingRepository,
  )

  /**
   * Starts in INITIAL_LOADING with an empty list. The first lambda is the tab's refresh, taking
   * isManual. The second is the retry-after-error action, which resets the tab to INITIAL_LOADING
   * before loading again.
   */
  private val holdQueue = MutableStateFlow(
    GroupInboxTab.HoldQueue(
      { isManual -> refreshQueuedCalls(isManual = isManual, retryFromError = false) },
      GroupInboxTab.LoadingState.INITIAL_LOADING,
      false,
      persistentListOf(),
      { refreshQueuedCalls(isManual = false, retryFromError = true) },
      ::formatElapsedSeconds,
      ::openConversation,
    )
  )

  /**
   * Built by the use case for call center active calls. processRuntimePayload then upserts
   * connected calls into it and removes hung-up ones.
   */
  private val liveCalls: MutableStateFlow<GroupInboxTab.LiveCalls> = createLiveCallsTab(
    id,
    AdminGroupActiveCallsGroupType.CALL_CENTER,
    viewModelScope,
    ::openCallTranscript,
  )

  /**
   * Each event tab has its own paging flow, which stays idle until that tab's refresh callback
   * first runs.
   */
  private val unreadEvents = createEventsPaginatedFlow(EventType.UNREAD)
  private val allEvents = createEventsPaginatedFlow(EventType.ALL)
  private val messageEvents = createEventsPaginatedFlow(EventType.MESSAGES)

  /**
   * True only while markAllAsRead waits for the use case.
   */
  private val isMarkingAllAsRead = MutableStateFlow(false)

  init {
    // Releases the shared recording player when the ViewModel is cleared. The realtime
    // subscription is released separately, in onCleared.
    addCloseable { recordingPlayer.release() }
  }

  /**
   * Feed keys deleted in this session. Keys are only ever added, and every feed-item tab filters
   * them out, so a deleted item disappears at once without waiting for the repository.
   */
  private val deletedFeedItemKeys = MutableStateFlow(emptySet<String>())
  /**
   * Feed key last passed to the player by togglePlayback. The player-state mapper below stores
   * Paused and Playing positions under this key.
   */
  private val playingFeedKey = MutableStateFlow<String?>(null)
  /**
   * Speakerphone flag, play state and per-feed-key positions in milliseconds. Shared by every feed
   * tab that plays recordings.
   */
  private val _recordingPlayerState = MutableStateFlow(RecordingPlayerState())
  val recordingPlayerState: StateFlow<RecordingPlayerState> = _recordingPlayerState.asStateFlow()

  init {
    // Maps each player state into _recordingPlayerState. Empty, Loading and Ready give IDLE, Error
    // gives ERROR, and Paused and Playing also record the position. All of these keep the other
    // feed keys' stored positions.
    recordingPlayer.state
      .onEach { playerState ->
        when (playerState) {
          is PlayerState.Empty, is PlayerState.Loading -> _recordingPlayerState.update {
            it.copy(
              isSpeakerphoneOn = playerState.isSpeakerphoneOn,
              playState = RecordingPlayerState.PlayState.IDLE,
            )
          }

          is PlayerState.Error -> _recordingPlayerState.update {
            it.copy(
              isSpeakerphoneOn = playerState.isSpeakerphoneOn,
              playState = RecordingPlayerState.PlayState.ERROR,
            )
          }

          is PlayerState.Paused -> _recordingPlayerState.update {
            it.copy(
              isSpeakerphoneOn = playerState.isSpeakerphoneOn,
              audioPositions = it.audioPositions + (playingFeedKey.value!! to playerState.recordingPosition),
              playState = RecordingPlayerState.PlayState.PAUSED,
            )
          }

          is PlayerState.Playing -> _recordingPlayerState.update {
            it.copy(
              isSpeakerphoneOn = playerState.isSpeakerphoneOn,
              audioPositions = it.audioPositions + (playingFeedKey.value!! to playerState.recordingPosition),
              playState = RecordingPlayerState.PlayState.PLAYING,
            )
          }

          is PlayerState.Ready -> _recordingPlayerState.update {
            it.copy(
              isSpeakerphoneOn = playerState.isSpeakerphoneOn,
              playState = RecordingPlayerState.PlayState.IDLE,
            )
          }
        }
      }
      .launchIn(viewModelScope)
  }

  /**
   * The pattern for every feed-item tab. The factory returns the tab's refresh callback and a
   * gated items flow. The tab is created with empty items, and the items flow is collected eagerly
   * to copy each page update into it. Nothing loads until refresh sets the gate.
   */
  private val missedCalls: MutableStateFlow<GroupInboxTab.MissedCalls> =
    createFeedItemPaginatedFlow(FeedItemFlowFactory.Type.MISSED_CALLS).let { (refresh, itemsAndLoading) ->
      val missedCalls = MutableStateFlow(
        GroupInboxTab.MissedCalls(
          refresh,
          GroupInboxTab.LoadingState.INITIAL_LOADING,
          PagingData.empty(),
          ::openFeedItem,
          ::deleteFeedItem,
          ::placeCall,
          ::togglePlayback,
          ::toggleSpeakerphone,
          ::seekRecording,
          ::formatPastCallDuration,
        )
      )
      // Each emission replaces only loadingState and items, so the callbacks given at construction
      // stay in place.
      itemsAndLoading
        .onEach { (loadingState, items) ->
          missedCalls.update { it.copy(loadingState = loadingState, items = items) }
        }
        .launchIn(viewModelScope)
      missedCalls
    }

  /**
   * Same pattern as missedCalls, for voicemails.
   */
  private val voicemails: MutableStateFlow<GroupInboxTab.Voicemails> =
    createFeedItemPaginatedFlow(FeedItemFlowFactory.Type.VOICEMAILS).let { (refresh, itemsAndLoading) ->
      val voicemails = MutableStateFlow(
        GroupInboxTab.Voicemails(
          refresh,
          GroupInboxTab.LoadingState.INITIAL_LOADING,
          PagingData.empty(),
          ::openFeedItem,
          ::deleteFeedItem,
          ::placeCall,
          ::deleteFeedItem,
          ::togglePlayback,
          ::toggleSpeakerphone,
          ::seekRecording,
          ::formatPastCallDuration,
        )
      )
      itemsAndLoading
        .onEach { (loadingState, items) ->
          voicemails.update { it.copy(loadingState = loadingState, items = items) }
        }
        .launchIn(viewModelScope)
      voicemails
    }

  /**
   * shareState is seeded with the share model's current state, and recordingShareEnabled starts
   * false until isCurrentUserAdmin emits.
   */
  private val recordings: MutableStateFlow<GroupInboxTab.Recordings> =
    createFeedItemPaginatedFlow(FeedItemFlowFactory.Type.RECORDINGS).let { (refresh, itemsAndLoading) ->
      val recordings = MutableStateFlow(
        GroupInboxTab.Recordings(
          refresh,
          GroupInboxTab.LoadingState.INITIAL_LOADING,
          PagingData.empty(),
          false,
          ::openFeedItem,
          recordingShareViewModel.state.value,
          recordingShareViewModel::openRecordingShareDialog,
          recordingShareViewModel::close,
          recordingShareViewModel::updatePrivacy,
          recordingShareViewModel::createRecordingShare,
          recordingShareViewModel::updateRecordingShare,
          recordingShareViewModel::deleteRecordingShare,
          ::deleteFeedItem,
          ::togglePlayback,
          ::toggleSpeakerphone,
          ::seekRecording,
          ::formatPastCallDuration,
        )
      )
      itemsAndLoading
        .onEach { (loadingState, items) ->
          recordings.update { it.copy(loadingState = loadingState, items = items) }
        }
        .launchIn(viewModelScope)
      // Only admins get recording sharing. The flag follows the user's admin status for the life
      // of viewModelScope.
      isCurrentUserAdmin
        .onEach { isAdmin -> recordings.update { it.copy(recordingShareEnabled = isAdmin) } }
        .launchIn(viewModelScope)
      recordings
    }

  /**
   * Same pattern as missedCalls, for faxes, without playback or calling callbacks.
   */
  private val faxes: MutableStateFlow<GroupInboxTab.Faxes> =
    createFeedItemPaginatedFlow(FeedItemFlowFactory.Type.FAXES).let { (refresh, itemsAndLoading) ->
      val faxes = MutableStateFlow(
        GroupInboxTab.Faxes(
          refresh,
          GroupInboxTab.LoadingState.INITIAL_LOADING,
          PagingData.empty(),
          ::openFeedItem,
          ::deleteFeedItem,
          ::formatPastCallDuration,
        )
      )
      itemsAndLoading
        .onEach { (loadingState, items) ->
          faxes.update { it.copy(loadingState = loadingState, items = items) }
        }
        .launchIn(viewModelScope)
      faxes
    }

  /**
   * Like recordings, the spam tab carries share state and is gated on the admin flag.
   */
  private val spam: MutableStateFlow<GroupInboxTab.Spam> =
    createFeedItemPaginatedFlow(FeedItemFlowFactory.Type.SPAM).let { (refresh, itemsAndLoading) ->
      val spam = MutableStateFlow(
        GroupInboxTab.Spam(
          refresh,
          GroupInboxTab.LoadingState.INITIAL_LOADING,
          PagingData.empty(),
          false,
          ::openFeedItem,
          ::placeCall,
          ::deleteFeedItem,
          recordingShareViewModel.state.value,
          recordingShareViewModel::openRecordingShareDialog,
          recordingShareViewModel::close,
          recordingShareViewModel::updatePrivacy,
          recordingShareViewModel::createRecordingShare,
          recordingShareViewModel::updateRecordingShare,
          recordingShareViewModel::deleteRecordingShare,
          ::togglePlayback,
          ::toggleSpeakerphone,
          ::seekRecording,
          ::formatPastCallDuration,
        )
      )
      itemsAndLoading
        .onEach { (loadingState, items) ->
          spam.update { it.copy(loadingState = loadingState, items = items) }
        }
        .launchIn(viewModelScope)
      isCurrentUserAdmin
        .onEach { isAdmin -> spam.update { it.copy(recordingShareEnabled = isAdmin) } }
        .launchIn(viewModelScope)
      spam
    }

  /**
   * Tab keys configured for this group. If the user has no details for id, the list is empty and
   * tabs becomes empty.
   */
  private val tabKeys: Flow<List<String>> = userRepository.observeUser()
    .map { user -> user.groupDetails?.get(id)?.tabs.orEmpty() }
    .distinctUntilChanged()

  /**
   * Duty status reasons that count as occupied. Both toAgent and applyAgentPayload test an agent's
   * reason against this set to set isOccupied.
   */
  private val occupiedReasons: Flow<Set<String>> =
    ContactCenterViewModelOccupiedReasonsMap(userRepository.observeOffice())

  /**
   * A missing group row counts as false. onStart emits false before the DAO's first value.
   */
  private val canSetAgentAvailability: Flow<Boolean> = groupDao.observeById(id)
    .map { it?.canSetAgentAvailability == true }
    .distinctUntilChanged()
    .onStart { emit(false) }

  /**
   * Only emissions that report connectivity pass the filter. Each one restarts the mapped flow
   * with a fresh getGroupTargetInfo call, and collectors see false first.
   */
  private val canSeeAgentTimer: Flow<Boolean> = dialpadConnectivityManager.observeHasConnectivity()
    .filter { it }
    .flatMapLatest { MappedAgentTimerFlow(groupRepository.getGroupTargetInfo(id)) }
    .onStart { emit(false) }

  /**
   * Starts in INITIAL_LOADING with no agents. The four false flags are changed later by init and
   * by refreshAgents, via copy.
   */
  private val agents = MutableStateFlow(
    GroupInboxTab.Agents(
      { isManual -> refreshAgents(isManual = isManual, retryFromError = false) },
      GroupInboxTab.LoadingState.INITIAL_LOADING,
      persistentListOf(),
      false,
      false,
      false,
      false,
      { refreshAgents(isManual = false, retryFromError = true) },
      ::openAgentDetails,
      ::formatElapsedSeconds,
    )
  )

  /**
   * Rebuilt whenever the key list or any tab changes. Example: keys ["operators", "hold_queue",
   * "foo"] give [agents, holdQueue], with "foo" dropped.
   */
  val tabs: StateFlow<ImmutableList<GroupInboxTab>> = combine(
    tabKeys,
    holdQueue,
    liveCalls,
    agents,
    unreadEvents,
    allEvents,
    missedCalls,
    messageEvents,
    voicemails,
    recordings,
    faxes,
    spam,
  ) { values ->
    val keys = values[0] as List<*>
    // values[0] is the key list, and the remaining eleven values are the tabs, in the order of the
    // flows above. The tabs follow the order of the user's keys; a key of no tab is skipped.
    keys.mapNotNull { key ->
      when (key) {
        "hold_queue" -> values[1]
        "active_calls" -> values[2]
        "operators" -> values[3]
        "new" -> values[4]
        "all" -> values[5]
        "missed" -> values[6]
        "text_message" -> values[7]
        "voice_recordings" -> values[8]
        "call_recording" -> values[9]
        "fax_message" -> values[10]
        "spam" -> values[11]
        else -> null
      } as GroupInboxTab?
    }.toImmutableList()
  }.stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

  /**
   * replay = 1, so a collector that subscribes after openAgentDetails still receives the latest
   * NavigateToAgentDetails.
   */
  private val _navigationActions = MutableSharedFlow<NavigationAction>(replay = 1)
  val navigationActions: SharedFlow<NavigationAction> = _navigationActions.asSharedFlow()

  /**
   * Key of the agent whose details are open. Set by openAgentDetails, and read by
   * setExpandedAgentOffDuty.
   */
  private val expandedAgentKey = MutableStateFlow<String?>(null)

  /**
   * Recomputed when the agent list, the login/logout flag or the key changes. It is null while no
   * key is set or when the key matches no loaded agent.
   */
  val expandedAgent: StateFlow<Pair<Agent, AgentLoginLogoutFunctionality>?> = combine(
    agents.map { it.items to it.isCcLoginLogoutEnabled }.distinctUntilChanged(),
    expandedAgentKey,
  ) { agentsAndAccess, agentKey ->
    createExpandedAgentPair(agentsAndAccess, agentKey)
  }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

  /**
   * Compares the expanded key with the signed-in user's key. A null key gives false. setDutyStatus
   * sends its negation to analytics.
   */
  val expandedAgentIsCurrentUser: StateFlow<Boolean> = combine(
    expandedAgentKey,
    userRepository.observeUser().map { it.key }.distinctUntilChanged(),
  ) { agentKey, userKey ->
    agentKey == userKey
  }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

  /**
   * Waits for the first non-null group. The realtime subscription needs the group's short key, so
   * without one it logs and no subscription is made.
   */
  init {
    viewModelScope.launch {
      val group = nonNullGroup.first()
      val shortKey = group.shortKey
      if (shortKey == null) {
        val message = "Group with id=${group.id} is missing a short key, failing to subscribe to realtime updates."
        appLog.logError(TAG, message, IllegalStateException(message))
        return@launch
      }
      // Pushed payloads go to processRuntimePayload, and connection changes are written to
      // isRealtimeConnected.
      realtimeResult = connectGroupRealtimeUpdates(
        shortKey,
        viewModelScope,
        ::processRuntimePayload,
      ) { isConnected -> isRealtimeConnected.value = isConnected }
    }

    // Copies every share-dialog state change into both tabs that offer sharing.
    recordingShareViewModel.state
      .onEach { shareState ->
        spam.update { it.copy(shareState = shareState) }
        recordings.update { it.copy(shareState = shareState) }
      }
      .launchIn(viewModelScope)

    // Keeps the agents tab's permission flag in step with the group row.
    canSetAgentAvailability
      .onEach { canSet -> agents.update { it.copy(canSetAgentAvailability = canSet) } }
      .launchIn(viewModelScope)

    // Keeps the agents tab's timer flag in step with canSeeAgentTimer.
    canSeeAgentTimer
      .onEach { canSee -> agents.update { it.copy(canSeeAgentTimer = canSee) } }
      .launchIn(viewModelScope)

    // The login/logout flag is read once, so later changes from the use case do not reach the
    // agents tab.
    viewModelScope.launch {
      val isLoginLogoutEnabled = isAgentLoginLogoutEnabled().first()
      agents.update { it.copy(isCcLoginLogoutEnabled = isLoginLogoutEnabled) }
    }
  }

  /**
   * Disposes of the realtime subscription. The recording player is released by the closeable added
   * in init.
   */
  override fun onCleared() {
    super.onCleared()
    releaseRealtimeSubscription()
  }

  /**
   * A second call does nothing, because the field is cleared after dispose.
   */
  private fun releaseRealtimeSubscription() {
    realtimeResult?.dispose?.invoke()
    realtimeResult = null
  }

  /**
   * Sends a screen view for the selected tab. RecentFeed and RecentCalls both map to Tab.ALL.
   */
  fun trackTab(tab: GroupInboxTab) = with(analytics) {
    val selectedTab = when (tab) {
      is GroupInboxTab.Members -> GroupInboxTabsAnalytics.Tab.MEMBERS
      is GroupInboxTab.Agents -> GroupInboxTabsAnalytics.Tab.AGENTS
      is GroupInboxTab.Faxes -> GroupInboxTabsAnalytics.Tab.FAXES
      is GroupInboxTab.LiveCalls -> GroupInboxTabsAnalytics.Tab.LIVE_CALLS
      is GroupInboxTab.MissedCalls -> GroupInboxTabsAnalytics.Tab.MISSED
      is GroupInboxTab.Messages -> GroupInboxTabsAnalytics.Tab.MESSAGES
      is GroupInboxTab.UnreadEvents -> GroupInboxTabsAnalytics.Tab.NEW
      is GroupInboxTab.Recordings -> GroupInboxTabsAnalytics.Tab.RECORDINGS
      is GroupInboxTab.Spam -> GroupInboxTabsAnalytics.Tab.SPAM
      is GroupInboxTab.HoldQueue -> GroupInboxTabsAnalytics.Tab.HOLD_QUEUE
      is GroupInboxTab.RecentFeed -> GroupInboxTabsAnalytics.Tab.ALL
      is GroupInboxTab.Voicemails -> GroupInboxTabsAnalytics.Tab.VOICEMAILS
      is GroupInboxTab.RecentCalls -> GroupInboxTabsAnalytics.Tab.ALL
    }
    trackScreen(GroupInboxTabsAnalytics.ScreenType.CONTACT_CENTER, selectedTab)
  }

  /**
   * audioPositions maps a feed key to its last known position in milliseconds. Positions come from
   * the player's Paused and Playing states and from seekRecording on an item that is not playing.
   */
  data class RecordingPlayerState(
    val isSpeakerphoneOn: Boolean = false,
    val audioPositions: Map<String, Int> = mapOf(),
    val playState: PlayState = PlayState.IDLE
  ) {
    enum class PlayState {
      IDLE,
      PAUSED,
      PLAYING,
      ERROR
    }
  }

  /**
   * One callcenter group in the agent details sheet. isCurrentGroup is true for the group this
   * screen shows.
   */
  data class GroupAvailability(
    val id: String,
    val isActive: Boolean,
    val name: String,
    val isCurrentGroup: Boolean,
    private val canSetAgentAvailability: Boolean,
    val isUpdatingActiveState: Boolean = false,
  ) {
    /**
     * False while a toggle request for this group is in flight, or when availability may not be
     * changed.
     */
    val isToggleEnabled: Boolean
      get() = canSetAgentAvailability && !isUpdatingActiveState
  }

  /**
   * One update of a feed-item tab: the loading state derived from the page data, plus the data
   * with load-state items added.
   */
  private data class ItemsAndLoading(
    val loadingState: GroupInboxTab.LoadingState,
    val items: PagingData<LoadStateAwareItem<GroupInboxFeedItem>>,
  )

  /**
   * Result of createFeedItemPaginatedFlow. Calling refresh starts itemsAndLoading, and a manual
   * refresh also refreshes the current page data.
   */
  private data class RefreshAndItems(
    val refresh: (Boolean) -> Unit,
    val itemsAndLoading: Flow<ItemsAndLoading>,
  )

  /**
   * Builds a kotlin Duration from the java Duration's seconds and nanos. Past 99 whole hours it
   * switches to the hours-minutes formatter. Example: 1 h 2 min 3 s is 3723 s, shown as "1:02:03",
   * while 100 h goes through DateUtil.
   */
  fun formatElapsedTime(start: Instant, end: Instant): String {
    val diff = java.time.Duration.between(start, end)
    val duration = diff.seconds.seconds + diff.nano.nanoseconds
    return if (duration.inWholeHours > 99) {
      DateUtil.formatDurationHoursMinutes(resources, duration.inWholeSeconds)
    } else {
      DateUtils.formatElapsedTime(duration.inWholeSeconds)
    }
  }

  /**
   * Sets the expanded agent off duty with no reason. Does nothing when no agent is expanded.
   */
  fun setExpandedAgentOffDuty() {
    val agentKey = expandedAgentKey.value ?: return
    setDutyStatus(agentKey, false, null)
  }

  /**
   * Flips one group's active flag for the expanded agent. First the row shows as updating. Then
   * the request runs, and on failure the updating flag is cleared. On success the returned agent
   * replaces the list entry and the row flips. update is inline, so return@launch inside it ends
   * the whole coroutine when the sheet is not Loaded, before any request is sent.
   */
  fun toggleAvailability(groupDetails: GroupAvailability) {
    // Takes the Agent from the expanded pair. Returns at once if no agent is expanded.
    val (agent) = expandedAgent.value ?: return
    viewModelScope.launch {
      _agentDetailsState.update { state ->
        if (state !is AgentDetailsState.Opened.Loaded) return@launch
        state.copy(
          groups = state.groups.map {
            if (it.id == groupDetails.id) it.copy(isUpdatingActiveState = true) else it
          }.toImmutableList()
        )
      }
      // Tracks the target state, the opposite of the row's current isActive.
      analytics.trackActiveToggle(
        !groupDetails.isActive,
        GroupInboxTabsAnalytics.ActiveToggleTrigger.AGENT_PROFILE,
      )
      val networkAgent = try {
        // The request asks for the negation of the current state for this agent in group id. Its
        // JSON body is decoded into a network agent.
        val response = contactApi.setOperatorAvailability(!groupDetails.isActive, agent.key, id)
        networkJson.decodeFromString<NetworkAgent>(response)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        appLog.logError(TAG, "Unable to set agent availability", e)
        _agentDetailsState.update { state ->
          if (state !is AgentDetailsState.Opened.Loaded) return@launch
          state.copy(
            groups = state.groups.map {
              if (it.id == groupDetails.id) it.copy(isUpdatingActiveState = false) else it
            }.toImmutableList()
          )
        }
        return@launch
      }
      // Maps with the current occupied reasons, then replaces the matching agent in the tab.
      val updatedAgent = networkAgent.toAgent(occupiedReasons.first())
      agents.update { it.replaceAgent(updatedAgent) }
      // Only the toggled row changes. Its isActive becomes the requested value, and its updating
      // flag is cleared.
      _agentDetailsState.update { state ->
        if (state !is AgentDetailsState.Opened.Loaded) return@launch
        state.copy(
          groups = state.groups.map {
            if (it.id == groupDetails.id) {
              it.copy(isActive = !groupDetails.isActive, isUpdatingActiveState = false)
            } else {
              it
            }
          }.toImmutableList()
        )
      }
    }
  }

  /**
   * Opens the details sheet at once in Loading with the number of groups, then fills it in a
   * coroutine. The navigation action is emitted right away, so the sheet shows Loading before the
   * group names are read.
   */
  private fun openAgentDetails(agent: Agent) {
    analytics.trackEnded()
    expandedAgentKey.value = agent.key
    _agentDetailsState.value = AgentDetailsState.Opened.Loading(agent.contactCenterAvailability.size)
    viewModelScope.launch {
      // The signed-in agent may always change their own availability, whatever the group allows.
      val isManagedAgentViaEmail = agent.key == userRepository.observeUser().first().key
      // canSetAgentAvailability starts with false from its onStart emission. The agent's own key
      // matching the user's key also allows changes.
      val canSetAvailability = canSetAgentAvailability.first() || isManagedAgentViaEmail
      // Each entry is a callcenter group key and whether the agent is active in it. An unknown
      // group name becomes an empty string.
      // Groups sort active first, then by name.
      val groups = agent.contactCenterAvailability.map { (groupKey, isActive) ->
        GroupAvailability(
          id = groupKey,
          isActive = isActive,
          name = groupDao.getNameById(groupKey).orEmpty(),
          isCurrentGroup = groupKey == id,
          canSetAgentAvailability = canSetAvailability,
        )
      }.sortedWith(compareByDescending<GroupAvailability> { it.isActive }.thenBy { it.name })
        .toImmutableList()
      // Duty status options depend on whether the agent is busy. ::setDutyStatus picks the
      // two-argument overload that matches onSelectOption.
      _agentDetailsState.value = AgentDetailsState.Opened.Loaded(
        groups,
        getDutyStatusOptions.observeOptions(GetDutyStatusOptionsUseCase.Source.Agent(agent.isBusy)),
        ::setDutyStatus,
      )
    }
    _navigationActions.tryEmit(NavigationAction.NavigateToAgentDetails)
  }

  /**
   * Cancels any running load before starting a new one. retryFromError shows INITIAL_LOADING, and
   * isManual then overrides it with MANUALLY_REFRESHING when both are set. A null result from
   * getAgents gives an empty list with hasError. A success clears hasError, and an exception keeps
   * the old items and sets it.
   */
  private fun refreshAgents(isManual: Boolean, retryFromError: Boolean) {
    agentsJob?.cancel()
    agentsJob = viewModelScope.launch {
      if (retryFromError) {
        agents.update { it.copy(loadingState = GroupInboxTab.LoadingState.INITIAL_LOADING) }
      }
      if (isManual) {
        agents.update { it.copy(loadingState = GroupInboxTab.LoadingState.MANUALLY_REFRESHING) }
      }
      try {
        val reasons = occupiedReasons.first()
        val networkAgents = getAgents.getAgents(groupId.first().value)
        agents.update { tab ->
          tab.copy(
            loadingState = GroupInboxTab.LoadingState.LOADED,
            items = networkAgents?.map { it.toAgent(reasons) }?.toImmutableList() ?: persistentListOf(),
            hasError = networkAgents == null,
          )
        }
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        appLog.logError(TAG, "Unable to get agents", e)
        agents.update { it.copy(loadingState = GroupInboxTab.LoadingState.LOADED, hasError = true) }
      }
    }
  }

  /**
   * Same flow as refreshAgents for the hold queue. Success replaces the items and clears hasError,
   * and an exception keeps the old items and sets hasError.
   */
  private fun refreshQueuedCalls(isManual: Boolean, retryFromError: Boolean) {
    queuedCallsJob?.cancel()
    queuedCallsJob = viewModelScope.launch {
      if (retryFromError) {
        holdQueue.update { it.copy(loadingState = GroupInboxTab.LoadingState.INITIAL_LOADING) }
      }
      if (isManual) {
        holdQueue.update { it.copy(loadingState = GroupInboxTab.LoadingState.MANUALLY_REFRESHING) }
      }
      try {
        // Decodes into the network QueuedCall, then maps to the UI model.
        val queuedCalls = networkJson.decodeFromString<List<NetworkQueuedCall>>(
          feedItemApi.getQueuedIndexesForGroup(id, AdminGroupQueuedIndexesGroupType.CALL_CENTER)
        ).map { queuedCall ->
          with(queuedCall) {
            // dateQueued is read as epoch milliseconds. Missing operator names become an empty
            // set.
            QueuedCall(
              id = id,
              contactKey = contact.key,
              contactAvatarUrl = contact.imageUrl,
              contactDisplayName = contact.displayName,
              contactDisplayPrimaryPhone = contact.displayPrimaryPhone,
              dateQueued = Instant.ofEpochMilli(dateQueued),
              assignedOperatorsNames = assignedOperatorsNames ?: setOf(),
            )
          }
        }
        holdQueue.update {
          it.copy(
            loadingState = GroupInboxTab.LoadingState.LOADED,
            hasError = false,
            items = queuedCalls.toImmutableList(),
          )
        }
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        appLog.logError(TAG, "Unable to get group queued calls", e)
        holdQueue.update { it.copy(loadingState = GroupInboxTab.LoadingState.LOADED, hasError = true) }
      }
    }
  }

  /**
   * Adapter used as the Loaded sheet's onSelectOption.
   */
  private fun setDutyStatus(agentKey: String, option: DutyStatusOption) {
    setDutyStatus(agentKey, option.isOnDuty, option.reason)
  }

  /**
   * Marks the agent row as updating, tracks the change, then sends it. Analytics reports OnDuty,
   * then LoggedOut when login/logout is enabled, otherwise OffDuty with the reason. The last
   * analytics argument is true when the agent is not the current user.
   */
  private fun setDutyStatus(agentKey: String, isOnDuty: Boolean, reason: String?) {
    viewModelScope.launch {
      agents.update { it.updateDutyStatus(agentKey, true) }
      val isLoginLogoutEnabled = isAgentLoginLogoutEnabled().first()
      analytics.trackDutyStatus(
        when {
          isOnDuty -> GroupInboxTabsAnalytics.DutyStatus.OnDuty
          isLoginLogoutEnabled -> GroupInboxTabsAnalytics.DutyStatus.LoggedOut
          else -> GroupInboxTabsAnalytics.DutyStatus.OffDuty(reason)
        },
        GroupInboxTabsAnalytics.OnDutyTrigger.AGENT_PROFILE,
        !expandedAgentIsCurrentUser.value,
      )
      // withContext with externalScope's context makes the request a child of externalScope's job
      // rather than of viewModelScope's. Cancelling this coroutine does not cancel the request
      // itself.
      val result = withContext(externalScope.coroutineContext) {
        setAgentDutyStatus.setAgentDutyStatus(agentKey, id, isOnDuty, reason)
      }
      // A null result means the change did not go through. The updating flag is cleared and the
      // row is left as it was.
      if (result == null) {
        agents.update { it.updateDutyStatus(agentKey, false) }
        return@launch
      }
      // The response body is decoded and mapped with the current occupied reasons before it
      // replaces the agent.
      val networkAgent = networkJson.decodeFromString<NetworkAgent>(result)
      val agent = networkAgent.toAgent(occupiedReasons.first())
      agents.update { it.replaceAgent(agent) }
    }
  }

  /**
   * onSuccess runs only when the use case reports success. The UnreadEvents tab passes a refresh
   * of its latest page data.
   */
  private fun markAllAsRead(onSuccess: () -> Unit) {
    viewModelScope.launch {
      isMarkingAllAsRead.value = true
      if (markAllEventsAsRead(id)) {
        onSuccess()
      }
      isMarkingAllAsRead.value = false
    }
  }

  /**
   * The key is hidden from every feed-item tab before the repository delete runs, so the item
   * disappears without waiting for it.
   */
  private fun deleteFeedItem(feedItem: GroupInboxFeedItem) {
    defaultAppAnalytics.trackConversationAction(DefaultAppAnalytics.ConversationActionType.DELETE)
    viewModelScope.launch {
      deletedFeedItemKeys.update { it + feedItem.feedKey }
      feedItemRepository.deleteFeedItem(feedItem.feedKey)
    }
  }

  /**
   * Without a short key no event is emitted.
   */
  private fun openCallTranscript(call: LiveCall) {
    analytics.trackOpened()
    viewModelScope.launch {
      val group = nonNullGroup.first()
      val shortKey = group.shortKey ?: return@launch
      _uiEvents.emit(UiEvent.OpenCallTranscript(group.id, shortKey, call.id))
    }
  }

  /**
   * Event tabs open the conversation of the event's contact.
   */
  private fun openConversation(event: ContactEvent) {
    openConversation(event.contactKey)
  }

  /**
   * Hold queue rows open the conversation of the queued call's contact.
   */
  private fun openConversation(call: QueuedCall) {
    openConversation(call.contactKey)
  }

  /**
   * Both overloads end here and emit OpenConversation from viewModelScope.
   */
  private fun openConversation(contactKey: String) {
    viewModelScope.launch {
      _uiEvents.emit(UiEvent.OpenConversation(contactKey))
    }
  }

  /**
   * Emits OpenFeedItem with the item's contact and feed keys.
   */
  private fun openFeedItem(feedItem: GroupInboxFeedItem) {
    viewModelScope.launch {
      _uiEvents.emit(UiEvent.OpenFeedItem(feedItem.contactKey, feedItem.feedKey))
    }
  }

  /**
   * Emits PlaceCall for the item's contact, with the outbound-options flag unchanged.
   */
  private fun placeCall(feedItem: GroupInboxFeedItem, showOutboundOptions: Boolean) {
    viewModelScope.launch {
      _uiEvents.emit(UiEvent.PlaceCall(feedItem.contactKey, showOutboundOptions))
    }
  }

  /**
   * Handles three realtime payloads. A "call" with state "connected" loads the call by its numeric
   * call_uuid and upserts it into liveCalls. A "call" with state "hangup" removes it by call.key,
   * both from the repository and from the tab. An "operator" with action "update" patches the
   * matching agent. Anything else is ignored.
   */
  private fun processRuntimePayload(payload: JsonElement) {
    val type = payload.string("type") ?: return
    if (type == "call") {
      val state = payload.string("state")
      if (state == "connected") {
        val callId = payload.long("call_uuid")
        if (callId != null) {
          // The load runs in externalScope. The tab is updated only when the repository returns a
          // call.
          externalScope.launch {
            val call = groupLiveCallsRepository.loadGroupLiveCall(id, callId)
            if (call != null) {
              liveCalls.update { it.upsertCall(call.toUiLiveCall()) }
            }
          }
          return
        }
      } else if (state == "hangup") {
        // Hangup payloads name the call by the string key of the nested call object, not by
        // call_uuid.
        val callKey = payload.jsonObject["call"]?.string("key")
        if (callKey != null) {
          groupLiveCallsRepository.remove(callKey)
          liveCalls.update { it.removeCall(callKey) }
        }
      }
    } else if (type == "operator" && payload.string("action") == "update") {
      val user = payload.jsonObject["user"]
      if (user != null) {
        // Occupied reasons are read first, so the patch sees the current set.
        viewModelScope.launch {
          val reasons = occupiedReasons.first()
          val agentKey = user.string("key")
          agents.update { tab ->
            tab.copy(
              items = tab.items.map { agent ->
                if (agent.key == agentKey) {
                  // A payload that fails to apply is logged, and that agent is kept unchanged, so
                  // one bad payload does not drop the row.
                  try {
                    applyAgentPayload(user.jsonObject, agent, reasons)
                  } catch (e: Exception) {
                    appLog.logError(TAG, "Failed to apply agent update payload", e)
                    agent
                  }
                } else {
                  agent
                }
              }.toImmutableList()
            )
          }
        }
      }
    }
  }

  // Only the keys present in the payload replace the agent's current values
  private fun applyAgentPayload(user: JsonObject, agent: Agent, occupiedReasons: Set<String>): Agent {
    // Holds the three fields of one group_details entry that the patch reads.
    class GroupDetailsUpdate(val id: String, val status: String?, val isHandlingCallForGroup: Boolean?)

    val isOnDuty = user.boolean("is_on_duty")
    val presence = user.string("presence")
    val onDutyStarted = user.long("on_duty_started")
    val dutyStatusStarted = user.long("duty_status_started")
    val onDutyStatus = user.string("on_duty_status")
    val dutyStatusReason = user.string("duty_status_reason")
    // group_details entries without an id are skipped.
    val groupDetails = if (user.containsKey("group_details")) {
      user.jsonObject["group_details"]!!.jsonArray.mapNotNull { element ->
        element.string("id")?.let {
          GroupDetailsUpdate(it, element.string("status"), element.boolean("is_handling_call_for_group"))
        }
      }
    } else {
      null
    }
    // A key present with JSON null makes the !! below throw. processRuntimePayload catches it and
    // keeps the old agent.
    return agent.copy(
      presence = if (user.containsKey("presence")) Presence.fromNetworkModel(presence!!) else agent.presence,
      isOnDuty = if (user.containsKey("is_on_duty")) isOnDuty!! else agent.isOnDuty,
      onDutyStatus = if (user.containsKey("on_duty_status")) {
        OnDutyStatus.fromNetworkModel(onDutyStatus!!)
      } else {
        agent.onDutyStatus
      },
      dutyStatusReason = if (user.containsKey("duty_status_reason")) dutyStatusReason else agent.dutyStatusReason,
      isOccupied = if (user.containsKey("duty_status_reason")) {
        dutyStatusReason in occupiedReasons
      } else {
        agent.isOccupied
      },
      statusInGroup = if (user.containsKey("group_details")) {
        // Null when this group is not listed or has no status.
        groupDetails!!.firstOrNull { it.id == id }?.status?.let { GroupDetails.Status.fromNetworkModel(it) }
      } else {
        agent.statusInGroup
      },
      isHandlingCallForAnotherGroup = if (user.containsKey("group_details")) {
        // True when any other group's entry reports a call in progress. Example: [{id=id},
        // {id="g2", is_handling_call_for_group=true}] gives true.
        groupDetails!!.any { it.id != id && it.isHandlingCallForGroup == true }
      } else {
        agent.isHandlingCallForAnotherGroup
      },
      dutyStatusStarted = if (user.containsKey("duty_status_started")) {
        Instant.ofEpochMilli(dutyStatusStarted!!)
      } else {
        agent.dutyStatusStarted
      },
      onDutyStarted = if (user.containsKey("on_duty_started")) {
        Instant.ofEpochMilli(onDutyStarted!!)
      } else {
        agent.onDutyStarted
      },
    )
  }

  /**
   * Maps a network agent to the UI model. Status comes from this group's entry, and the
   * busy-elsewhere flag from the other groups. The availability map holds only groups whose type
   * is "callcenter", each marked active unless its status is "unavailable". Example: g1
   * "available" and g3 "unavailable" give {g1=true, g3=false}. Start times are epoch milliseconds.
   */
  private fun NetworkAgent.toAgent(occupiedReasons: Set<String>): Agent {
    val currentGroupDetails = groupDetails.firstOrNull { it.id == this@ContactCenterViewModel.id }
    return Agent(
      key,
      displayName,
      imageUrl,
      Presence.fromNetworkModel(presence),
      isOnDuty,
      OnDutyStatus.fromNetworkModel(onDutyStatus),
      dutyStatusReason,
      dutyStatusReason in occupiedReasons,
      currentGroupDetails?.status?.let { GroupDetails.Status.fromNetworkModel(it) },
      groupDetails.any { it.id != this@ContactCenterViewModel.id && it.isHandlingCallForGroup == true },
      groupDetails
        .filter { it.type == "callcenter" }
        .associate { it.id to (it.status != "unavailable") }
        .toImmutableMap(),
      dutyStatusStarted?.let { Instant.ofEpochMilli(it.toLong()) },
      onDutyStarted?.let { Instant.ofEpochMilli(it.toLong()) },
      false,
    )
  }

  /**
   * display_name and unread are required, and the !! throws without them. mapContact catches that
   * and yields null for the contact. A date_description of 0 or less gives no date.
   */
  private fun Contact.toContactEvent(): ContactEvent = ContactEvent(
    key,
    display_name!!,
    image_url,
    mapDescription(description, description_details),
    date_description?.takeIf { it.toLong() > 0L }?.let { Instant.ofEpochMilli(it.toLong()) },
    presence?.let { Presence.fromNetworkModel(it).toUIModel() },
    unread!!.toUInt(),
  )

  /**
   * Builds the event's one-line description. Missing details or type give NoDescription. A type or
   * status with no mapping, or an inbound or outbound call without a duration, is logged and
   * becomes Unknown with the raw description.
   */
  private fun mapDescription(
    description: String?,
    descriptionDetails: DescriptionDetails?,
  ): ContactEvent.Description {
    if (descriptionDetails == null || descriptionDetails.description_type == null) {
      return ContactEvent.Description.NoDescription
    }
    val mapped: ContactEvent.Description? = when (descriptionDetails.description_type) {
      "TextMessage" -> ContactEvent.Description.TextMessage(
        description!!,
        descriptionDetails.description_direction == "outbound",
      )

      "FaxMessage" -> ContactEvent.Description.FaxMessage
      "Call" -> when (descriptionDetails.status) {
        "transferred" -> ContactEvent.Description.TransferredCall
        "transferred_to" -> ContactEvent.Description.TransferredCall
        "active" -> ContactEvent.Description.ActiveCall
        "missed" -> ContactEvent.Description.MissedCall
        "voicemail" -> ContactEvent.Description.Voicemail
        "canceled" -> ContactEvent.Description.CanceledCall
        "outbound" -> descriptionDetails.description_duration?.let {
          // The duration is in seconds. For example, 95 gives 1 min 35 s.
          ContactEvent.Description.OutboundCall(it.toInt().toDuration(DurationUnit.SECONDS))
        }

        "missed_voicemail" -> ContactEvent.Description.MissedCallWithVoicemail
        "hung_up" -> ContactEvent.Description.HungUpCall
        "inbound" -> descriptionDetails.description_duration?.let {
          ContactEvent.Description.InboundCall(it.toInt().toDuration(DurationUnit.SECONDS))
        }

        else -> null
      }

      else -> null
    }
    if (mapped == null) {
      val message = "Encountered an unimplemented description type or status: type=" +
        "${descriptionDetails.description_type}, status=${descriptionDetails.status}"
      appLog.logError(TAG, message, IllegalArgumentException(message))
      return ContactEvent.Description.Unknown(description!!)
    }
    return mapped
  }

  /**
   * Builds one lazily loaded event tab. refresh sets the gate and, when manual, refreshes the last
   * page data. pagingData is reassigned on each emission, so refresh and mark-all-read act on the
   * newest data. The initial tab from createDefaultTab is the stateIn start value.
   */
  private fun createEventsPaginatedFlow(eventType: EventType): StateFlow<GroupInboxTab> {
    val shouldLoad = MutableStateFlow(false)
    var pagingData: PagingData<LoadStateAwareItem<ContactEvent>> = PagingData.empty()
    val refresh: (Boolean) -> Unit = { isManual ->
      shouldLoad.value = true
      if (isManual) {
        pagingData.refresh()
      }
    }
    // Returns null for any contact that fails to map, after logging it.
    val mapContact: (Contact) -> ContactEvent? = { contact ->
      try {
        when (eventType) {
          EventType.ALL -> contact.toContactEvent()
          // Message rows describe the last message: MMS when it has an mms_url, otherwise its
          // text. It is flagged internal when orientation is "internal". The date is
          // date_messaged, which must be present.
          EventType.MESSAGES -> {
            val lastMessage = contact.last_message
            val description = if (lastMessage != null) {
              val isInternal = lastMessage.orientation == "internal"
              if (lastMessage.mms_url != null) {
                ContactEvent.Description.MmsMessage(isInternal)
              } else {
                ContactEvent.Description.TextMessage(lastMessage.text, isInternal)
              }
            } else {
              ContactEvent.Description.NoDescription
            }
            ContactEvent(
              contact.key,
              contact.display_name!!,
              contact.image_url,
              description,
              Instant.ofEpochMilli(contact.date_messaged!!),
              contact.presence?.let { Presence.fromNetworkModel(it).toUIModel() },
              contact.unread!!.toUInt(),
            )
          }

          EventType.UNREAD -> contact.toContactEvent()
        }
      } catch (e: Exception) {
        appLog.logError(TAG, "Could not map a ContactEvent", e)
        null
      }
    }
    val isLoaded = MutableStateFlow(false)
    val markLoaded = { isLoaded.value = true }

    // Builds the tab type for eventType around the given state and items. The defaults give the
    // initial empty tab.
    fun createDefaultTab(
      loadingState: GroupInboxTab.LoadingState = GroupInboxTab.LoadingState.INITIAL_LOADING,
      items: PagingData<LoadStateAwareItem<ContactEvent>> = PagingData.empty(),
    ): GroupInboxTab = when (eventType) {
      EventType.ALL -> GroupInboxTab.RecentFeed(
        refresh,
        loadingState,
        items,
        ::openConversation,
        ::formatPastCallDuration,
      )

      EventType.MESSAGES -> GroupInboxTab.Messages(
        refresh,
        loadingState,
        items,
        ::openConversation,
        {},
        true,
        ::formatPastCallDuration,
      )

      // Mark-all-read refreshes the latest page data, but only once the use case reports success.
      EventType.UNREAD -> GroupInboxTab.UnreadEvents(
        refresh,
        loadingState,
        items,
        true,
        ::openConversation,
        { markAllAsRead { pagingData.refresh() } },
        false,
        ::formatPastCallDuration,
      )
    }

    // shouldLoad is a StateFlow, so setting it to true again emits nothing. The factory flow is
    // created once, on the first refresh, and kept.
    return shouldLoad
      .filter { it }
      .flatMapLatest {
        eventsFlowFactory.createFlow(id, eventType)
          .mapNotNullPagingData(mapContact)
          .map { data ->
            val items = data.addLoadStateItems()
            pagingData = items
            createDefaultTab(items.toLoadingState(), items)
          }
      }
      .stateIn(viewModelScope, SharingStarted.Eagerly, createDefaultTab())
  }

  /**
   * Same gate as the event tabs, with a page size of 30. Each page emission is combined with
   * deletedFeedItemKeys, so deleting key "f1" re-emits the current data without f1. The returned
   * flow is cold; each tab property collects it.
   */
  private fun createFeedItemPaginatedFlow(type: FeedItemFlowFactory.Type): RefreshAndItems {
    val shouldLoad = MutableStateFlow(false)
    var pagingData: PagingData<LoadStateAwareItem<GroupInboxFeedItem>> = PagingData.empty()
    val refresh: (Boolean) -> Unit = { isManual ->
      shouldLoad.value = true
      if (isManual) {
        pagingData.refresh()
      }
    }
    return RefreshAndItems(
      refresh,
      shouldLoad
        .filter { it }
        .flatMapLatest {
          // Both the page data and the deleted-key set can trigger an emission.
          feedItemFlowFactory.createFlow(id, type, PagingConfig(pageSize = 30))
            .combine(deletedFeedItemKeys) { data, deletedKeys -> data.filter { it.feedKey !in deletedKeys } }
            .map { data ->
              val items = data.addLoadStateItems()
              pagingData = items
              ItemsAndLoading(items.toLoadingState(), items)
            }
        },
    )
  }

  /**
   * Decides the player action inside the playingFeedKey update, then stores this item's key. For
   * the item already current: IDLE plays without tracking, PAUSED tracks and plays, PLAYING
   * pauses, and ERROR does nothing. A different item is tracked and played from its
   * currentAudioPositionMs.
   */
  private fun togglePlayback(feedItem: GroupInboxFeedItem.Recording) {
    val trackPlayback = { trackPlayback(feedItem) }
    playingFeedKey.update { playingKey ->
      if (playingKey == feedItem.feedKey) {
        when (_recordingPlayerState.value.playState) {
          RecordingPlayerState.PlayState.IDLE ->
            recordingPlayer.play(feedItem.feedKey, feedItem.recordingUrl, feedItem.currentAudioPositionMs)

          RecordingPlayerState.PlayState.PAUSED -> {
            trackPlayback()
            recordingPlayer.play(feedItem.feedKey, feedItem.recordingUrl, feedItem.currentAudioPositionMs)
          }

          RecordingPlayerState.PlayState.PLAYING -> recordingPlayer.pause()
          RecordingPlayerState.PlayState.ERROR -> Unit
        }
      } else {
        trackPlayback()
        recordingPlayer.play(feedItem.feedKey, feedItem.recordingUrl, feedItem.currentAudioPositionMs)
      }
      feedItem.feedKey
    }
  }

  /**
   * Reports playback as a call recording or a voicemail, depending on the item's type.
   */
  private fun trackPlayback(feedItem: GroupInboxFeedItem.Recording) {
    defaultAppAnalytics.trackPlayback(
      DefaultAppAnalytics.PlaybackTrigger.GROUP_INBOX_TAB,
      when (feedItem.type) {
        is GroupInboxFeedItem.Recording.Type.Call -> DefaultAppAnalytics.PlaybackActionType.RECORDING
        is GroupInboxFeedItem.Recording.Type.Voicemail -> DefaultAppAnalytics.PlaybackActionType.VOICEMAIL
      },
    )
  }

  /**
   * The current item is moved by the player, and the new position then arrives through the Paused
   * or Playing state. Any other item only has its position stored in audioPositions.
   */
  private fun seekRecording(feedItem: GroupInboxFeedItem.Recording, positionMs: Int) {
    if (playingFeedKey.value == feedItem.feedKey) {
      recordingPlayer.seekTo(positionMs)
      return
    }
    _recordingPlayerState.update {
      it.copy(audioPositions = it.audioPositions + (feedItem.feedKey to positionMs))
    }
  }

  /**
   * The new speakerphone flag comes back through the player's state flow.
   */
  private fun toggleSpeakerphone() {
    recordingPlayer.toggleSpeakerphone()
  }

  /**
   * A list still loading its first page shows the initial loading state, one being refreshed the
   * manual refresh state.
   */
  private fun <T : Any> PagingData<T>.toLoadingState(): GroupInboxTab.LoadingState = when {
    // isLoading is checked first, so data that is both loading and refreshing shows
    // INITIAL_LOADING.
    isLoading -> GroupInboxTab.LoadingState.INITIAL_LOADING
    isRefreshing -> GroupInboxTab.LoadingState.MANUALLY_REFRESHING
    else -> GroupInboxTab.LoadingState.LOADED
  }

  /**
   * Resolve the agent matching [expandedAgentId] plus its login/logout affordance, or null when the id is unknown.
   */
  private fun createExpandedAgentPair(
    agentsAndAccess: Pair<List<Agent>, Boolean>,
    expandedAgentId: String?,
  ): Pair<Agent, AgentLoginLogoutFunctionality>? {
    // When the login/logout flag is off, the result is Disabled whatever the agent's duty status.
    val (agents, loginLogoutFunctionalityEnabled) = agentsAndAccess
    val agentModel = agents.find { it.key == expandedAgentId } ?: return null
    val functionality = if (loginLogoutFunctionalityEnabled) {
      // Enabled carries whether the agent is unavailable with no reason.
      AgentLoginLogoutFunctionality.Enabled(agentModel.dutyStatus == Agent.DutyStatus.Unavailable.NoReason)
    } else AgentLoginLogoutFunctionality.Disabled

    return Pair(agentModel, functionality)
  }

  /**
   * Whole seconds only; nanos are dropped. There is no 99-hour switch here, so three days shows as
   * "72:00:00".
   */
  private fun formatElapsedSeconds(start: Instant, end: Instant): String =
    DateUtils.formatElapsedTime(java.time.Duration.between(start, end).seconds)

  /**
   * Whole seconds of the duration in elapsed-time form, e.g. 95 s gives "1:35".
   */
  private fun formatPastCallDuration(duration: Duration): String =
    DateUtils.formatElapsedTime(duration.inWholeSeconds)

  /**
   * jsonObject throws if the element is not a JSON object, and jsonPrimitive throws if the field
   * is an object or array. A missing key or JSON null gives null.
   */
  private fun JsonElement.string(name: String): String? =
    jsonObject[name]?.jsonPrimitive?.contentOrNull

  /**
   * null unless the content is true or false.
   */
  private fun JsonElement.boolean(name: String): Boolean? =
    jsonObject[name]?.jsonPrimitive?.booleanOrNull

  /**
   * null for content that is not an integer, such as "12.5".
   */
  private fun JsonElement.long(name: String): Long? =
    jsonObject[name]?.jsonPrimitive?.longOrNull

  companion object {
    /**
     * Log tag for every error logged by this class.
     */
    private val TAG = ContactCenterViewModel::class.java.simpleName
  }

  /**
   * Holds the shared dependencies. The group id for each instance comes from the creation extras.
   */
  class Factory(
    private val appLog: AppLog,
    private val analytics: GroupInboxTabsAnalytics,
    private val defaultAppAnalytics: DefaultAppAnalytics,
    private val resources: Resources,
    private val externalScope: CoroutineScope,
    private val contactApi: ContactApi,
    private val dialpadConnectivityManager: DialpadConnectivityManager,
    private val feedItemApi: FeedItemApi,
    private val groupApi: GroupApi,
    private val groupDao: GroupDao,
    private val networkJson: Json,
    private val getCanChangeAgentStatus: GetCanChangeAgentStatus,
    private val feedItemRepository: FeedItemRepository,
    private val recordingRepository: RecordingRepository,
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val createLiveCallsTab: CreateLiveCallsTabUseCase,
    private val getDutyStatusOptions: GetDutyStatusOptionsUseCase,
    private val setAgentDutyStatusUseCase: SetAgentDutyStatusUseCase,
    private val getAgents: GetAgentsUseCase,
    private val feedItemFlowFactory: FeedItemFlowFactory,
    private val eventsFlowFactory: EventsFlowFactory,
    private val groupLiveCallsRepository: GroupLiveCallsRepository,
    private val recordingPlayer: RecordingPlayer,
    private val markAllEventsAsRead: MarkAllEventsAsReadUseCase,
    private val isAgentLoginLogoutEnabled: IsAgentLoginLogoutEnabledUseCase,
    private val connectGroupRealtimeUpdates: ConnectGroupRealtimeUpdatesUseCase,
  ) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
      // Throws IllegalStateException when the extras were not built with createExtras.
      val properties = checkNotNull(extras[PropertiesKey])
      // modelClass is not checked; the new ContactCenterViewModel is cast to T.
      @Suppress("UNCHECKED_CAST")
      return ContactCenterViewModel(
        appLog = appLog,
        id = properties.id,
        analytics = analytics,
        defaultAppAnalytics = defaultAppAnalytics,
        resources = resources,
        externalScope = externalScope,
        contactApi = contactApi,
        dialpadConnectivityManager = dialpadConnectivityManager,
        feedItemApi = feedItemApi,
        groupApi = groupApi,
        groupDao = groupDao,
        networkJson = networkJson,
        getCanChangeAgentStatus = getCanChangeAgentStatus,
        feedItemRepository = feedItemRepository,
        recordingRepository = recordingRepository,
        userRepository = userRepository,
        groupRepository = groupRepository,
        createLiveCallsTab = createLiveCallsTab,
        getDutyStatusOptions = getDutyStatusOptions,
        setAgentDutyStatus = setAgentDutyStatusUseCase,
        getAgents = getAgents,
        feedItemFlowFactory = feedItemFlowFactory,
        eventsFlowFactory = eventsFlowFactory,
        groupLiveCallsRepository = groupLiveCallsRepository,
        recordingPlayer = recordingPlayer,
        markAllEventsAsRead = markAllEventsAsRead,
        isAgentLoginLogoutEnabled = isAgentLoginLogoutEnabled,
        connectGroupRealtimeUpdates = connectGroupRealtimeUpdates,
      ) as T
    }

    companion object {
      /**
       * Copies the given extras and adds the group id under PropertiesKey.
       */
      fun createExtras(creationExtras: CreationExtras, id: String): CreationExtras =
        MutableCreationExtras(creationExtras).apply { this[PropertiesKey] = Properties(id) }

      /**
       * Private, so createExtras is the only way to set the key.
       */
      private object PropertiesKey : CreationExtras.Key<Properties>
    }

    // Carries the group id through CreationExtras.
    private data class Properties(val id: String)
  }
}
