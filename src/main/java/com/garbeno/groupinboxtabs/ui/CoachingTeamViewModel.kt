/*
 * Builds the tab list for a coaching team's group inbox screen and keeps each tab's state in its
 * own flow. The group, observed by id from the user repository, drives the flow: its groupId feeds
 * the members request, its short key opens the realtime subscription, and its disappearance emits
 * a close-screen event. The user's per-group tab names choose which tab states `tabs` exposes, and
 * in what order. Members and recent calls are fetched on demand through refresh callbacks stored
 * inside each tab. A nested factory reads the group id from creation extras that its companion's
 * `withProperties` must have set beforehand.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.core.data.RecordingRepository
import com.garbeno.core.data.network.api.AdminGroupActiveCallsGroupType
import com.garbeno.core.data.network.api.FeedItemApi
import com.garbeno.core.domain.model.CallerIdVerification
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupDetails
import com.garbeno.core.domain.model.Presence
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.groupinboxtabs.network.RecentCall
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import com.garbeno.groupinboxtabs.usecase.ConnectGroupRealtimeUpdatesUseCase
import com.garbeno.groupinboxtabs.usecase.CreateLiveCallsTabUseCase
import com.garbeno.groupinboxtabs.usecase.GetMembersUseCase
import com.garbeno.logging.AppLog
import com.garbeno.paging.PagingData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.time.Instant

/**
 * Performs business logic for coaching team's group inbox screen.
 *
 * @property externalScope scope to be used with operations that should outlive this viewmodel
 * @property dialpadConnectivityManager manager for network connectivity
 * @property feedItemApi api for interacting with feed_items
 * @property recordingRepository recording repository is used for sharing recordings
 * @property userRepository repository for getting user info
 * @property networkJson json used for manual serialization/deserialization
 * @property createLiveCallsTab use case for creating "Live calls" tab
 * @property connectGroupRealtimeUpdates handler connection to realtime updates
 */
public class CoachingTeamViewModel(
    private val id: String,
    private val externalScope: CoroutineScope,
    private val dialpadConnectivityManager: DialpadConnectivityManager,
    private val feedItemApi: FeedItemApi,
    private val recordingRepository: RecordingRepository,
    private val userRepository: UserRepository,
    private val networkJson: Json,
    createLiveCallsTab: CreateLiveCallsTabUseCase,
    private val connectGroupRealtimeUpdates: ConnectGroupRealtimeUpdatesUseCase,
    private val appLog: AppLog,
    private val getMembers: GetMembersUseCase
) : ViewModel() {
    /**
     * Shared flow of ui events.
     */
    private val uiEventChannel = MutableSharedFlow<UiEvent>()
    /**
     * Read-only view of the event stream; the screen collects it to react to one-off events such
     * as closing.
     */
    val uiEvents = uiEventChannel.asSharedFlow()

    /**
     * Emits null when the group no longer exists; the init block turns that into a close-screen
     * event.
     */
    private val groupFlow = userRepository.observeGroup(id)

    /**
     * The group as long as it exists.
     */
    private val existingGroupFlow = groupFlow.filterNotNull()

    /**
     * A shared flow that provides the groupId.
     */
    private val groupIdFlow = existingGroupFlow.map { group -> group.groupId!! }.shareIn(
        viewModelScope,
        SharingStarted.Eagerly,
        1
    )

    /**
     * Tab state for live calls is produced by the use case within viewModelScope, so its work ends
     * when this view model is cleared.
     */
    private val liveCallsTabFlow =
        createLiveCallsTab(id, AdminGroupActiveCallsGroupType.COACHING_TEAM, viewModelScope) { }

    /**
     * Starts in INITIAL_LOADING with no items until refreshMembers completes. A pull-to-refresh
     * passes its manual flag and is never a retry, while the error retry is never manual, so at
     * most one of the two loading states is set per run.
     */
    private val membersTabFlow = MutableStateFlow(
        GroupInboxTab.Members(
            refresh = { isManual -> refreshMembers(isManual, isRetry = false) },
            loadingState = GroupInboxTab.LoadingState.INITIAL_LOADING,
            items = persistentListOf(),
            hasError = false,
            retryFromError = { refreshMembers(isManual = false, isRetry = true) }
        )
    )

    /**
     * Holds the recent calls tab; refreshRecentCalls replaces its loading state and items.
     */
    private val recentCallsTabFlow = MutableStateFlow(
            GroupInboxTab.RecentCalls(
                refresh = ::refreshRecentCalls,
                loadingState = GroupInboxTab.LoadingState.INITIAL_LOADING,
                items = persistentListOf(),
                isReadOnly = false,
            ),
    )

    /**
     * Share dialog logic lives in a separate object; its state is copied into the recordings tab
     * by a collector in init.
     */
    private val recordingShareViewModel =
        RecordingShareViewModel(viewModelScope, externalScope, recordingRepository)
    /**
     * shareState takes only the current snapshot here; later changes arrive through the collector
     * started in init.
     */
    private val recordingsTabFlow = MutableStateFlow(
        GroupInboxTab.Recordings(
            refresh = ::refreshRecordings,
            loadingState = GroupInboxTab.LoadingState.INITIAL_LOADING,
            items = PagingData.empty(),
            recordingShareEnabled = false,
            openFeedItem = { },
            shareState = recordingShareViewModel.state.value,
            openShareDialog = recordingShareViewModel::openRecordingShareDialog,
            closeShareDialog = recordingShareViewModel::close,
            setSelectedPrivacy = recordingShareViewModel::updatePrivacy,
            createShare = recordingShareViewModel::createRecordingShare,
            updateShare = recordingShareViewModel::updateRecordingShare,
            deleteShare = recordingShareViewModel::deleteRecordingShare,
            deleteFeedItem = { },
            togglePlayPause = { },
            toggleSpeakerphone = { },
            seekAudio = { _, _ -> },
            formatCallDuration = { "" },
        )
    )

    /**
     * Tab names come from the user's details for this group id; a missing entry yields an empty
     * list, and distinctUntilChanged skips rebuilding tabs when the names are unchanged.
     */
    private val tabNamesFlow = userRepository.observeUser()
        .map { user -> user.groupDetails?.get(id)?.tabs.orEmpty() }
        .distinctUntilChanged()

    /**
     * List of tabs to be displayed.
     */
    public val tabs: StateFlow<ImmutableList<GroupInboxTab>> = combine(
        tabNamesFlow,
        liveCallsTabFlow,
        membersTabFlow,
        recentCallsTabFlow,
        recordingsTabFlow,
    ) { tabNames, tabLiveCalls, tabMembers, tabRecentCalls, tabRecordings ->
        tabNames.mapNotNull { tabName ->
            when (tabName) {
                "active_calls" -> tabLiveCalls
                "operators" -> tabMembers
                "all" -> tabRecentCalls
                "call_recording" -> tabRecordings
                else -> null
            }
        }.toImmutableList()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

    /**
     * Whether it is connected to network at the moment.
     */
    public val connectivityState: StateFlow<Boolean> by lazy {
        // Lazy, so the connectivity flow is obtained only when something first reads this
        // property.
        dialpadConnectivityManager.observeHasConnectivity()
    }

    /**
     * Whether loading spinner should be displayed above tabs.
     */
    public val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Kept so cancelRealtimeUpdates can dispose the subscription; stays null if the group lacks a
     * short key.
     */
    private var realtimeUpdatesResult: ConnectGroupRealtimeUpdatesUseCase.Result? = null
    /**
     * Tracks the running members request so a new refresh can cancel it.
     */
    private var membersJob: Job? = null

    /**
     * Fetches members for the group and writes either the mapped list or an error flag into the
     * members tab.
     */
    private fun refreshMembers(isManual: Boolean, isRetry: Boolean) {
        // Cancelling the previous request means only the latest refresh can write results, so an
        // older slow response cannot overwrite a newer one.
        membersJob?.cancel()
        membersJob = viewModelScope.launch {
            // A retry from the error view resets to INITIAL_LOADING so the full-screen loader
            // replaces the error.
            if (isRetry) {
                membersTabFlow.update { tab ->
                    tab.copy(loadingState = GroupInboxTab.LoadingState.INITIAL_LOADING)
                }
            }
            // A manual refresh shows the pull-to-refresh indicator instead of the initial loader.
            if (isManual) {
                membersTabFlow.update { tab ->
                    tab.copy(loadingState = GroupInboxTab.LoadingState.MANUALLY_REFRESHING)
                }
            }
            // Suspends until the group has been observed at least once; the shared flow replays
            // the latest groupId, so later refreshes return at once.
            val groupId = groupIdFlow.first()
            val networkMembers = getMembers(Group.GroupId(groupId))
            // A null result means the fetch failed: loading ends with hasError set, and the
            // previously shown items stay in the tab.
            if (networkMembers == null) {
                appLog.logError(TAG, "Unable to get members")
                membersTabFlow.update { tab ->
                    tab.copy(
                        loadingState = GroupInboxTab.LoadingState.LOADED,
                        hasError = true
                    )
                }
            } else {
                // statusInGroup comes from the member's group entry whose id equals this view
                // model's id, or is null if there is none. coachingTeamCount counts entries of
                // type "coachingteam"; for example, a member in three groups, two of them coaching
                // teams, gets 2u.
                val members = networkMembers.map { networkMember ->
                    com.garbeno.groupinboxtabs.ui.model.Member(
                        key = networkMember.key,
                        displayName = networkMember.displayName,
                        imageSrc = networkMember.imageUrl,
                        presence = Presence.fromNetworkModel(networkMember.presence),
                        isAvailable = networkMember.isAvailable,
                        statusInGroup = networkMember.groupDetails
                            .firstOrNull { it.id == id }
                            ?.status
                            ?.let { GroupDetails.Status.fromNetworkModel(it) },
                        coachingTeamCount = networkMember.groupDetails
                            .count { it.type == "coachingteam" }
                            .toUInt(),
                    )
                }

                // A success clears any earlier error flag, so the error view disappears after a
                // good retry.
                membersTabFlow.update { tab ->
                    tab.copy(
                        loadingState = GroupInboxTab.LoadingState.LOADED,
                        items = members.toImmutableList(),
                        hasError = false
                    )
                }
            }
        }
    }

    /**
     * Fetches the group's recent calls, decodes the JSON body and maps each entry to its UI model.
     */
    private fun refreshRecentCalls(isManual: Boolean) {
        viewModelScope.launch {
            // Only a manual refresh changes the loading state before the request; otherwise the
            // tab keeps what it shows.
            if (isManual) {
                recentCallsTabFlow.update { tab ->
                    tab.copy(loadingState = GroupInboxTab.LoadingState.MANUALLY_REFRESHING)
                }
            }
            // A null response or null body throws at the `!!` calls, and decoding errors throw
            // too; all of these end in the catch block below.
            try {
            feedItemApi.getGroupRecentCalls(id)!!
                .also { it.headers()["Cursor"] }
                .body()!!
                .let { json ->
                    networkJson.decodeFromString(ListSerializer(RecentCall.serializer()), json)
                }.map { networkRecentCall ->
                    when (networkRecentCall) {
                        is RecentCall.Call -> {
                            // Calls carry a contact name and caller ID verification; hasVoiceAi is
                            // true only when saveTranscript is exactly true, so null counts as
                            // false.
                            com.garbeno.groupinboxtabs.ui.model.RecentCall.Call(
                                key = networkRecentCall.key,
                                id = networkRecentCall.id,
                                operatorKey = networkRecentCall.operatorTarget.key,
                                operatorAvatarUrl = networkRecentCall.operatorTarget.imageUrl,
                                operatorName = networkRecentCall.operatorTarget.displayName,
                                contactName = networkRecentCall.contact.displayName,
                                callerIdVerification = networkRecentCall.callerIdVerification
                                    ?.let { CallerIdVerification.fromString(it) },
                                date = Instant.ofEpochMilli(networkRecentCall.dateStarted),
                                hasVoiceAi = networkRecentCall.saveTranscript == true,
                            )
                        }

                        is RecentCall.Meeting -> {
                            // Meetings have no key, contact or caller ID verification, so only the
                            // operator, the start time and the transcript flag are carried over.
                            com.garbeno.groupinboxtabs.ui.model.RecentCall.Meeting(
                                id = networkRecentCall.id,
                                operatorKey = networkRecentCall.operatorTarget.key,
                                operatorAvatarUrl = networkRecentCall.operatorTarget.imageUrl,
                                operatorName = networkRecentCall.operatorTarget.displayName,
                                date = Instant.ofEpochMilli(networkRecentCall.dateStarted),
                                hasVoiceAi = networkRecentCall.saveTranscript == true,
                            )
                        }
                    }
                }.let { items ->
                    recentCallsTabFlow.update { tab ->
                        tab.copy(
                            loadingState = GroupInboxTab.LoadingState.LOADED,
                            items = items.toImmutableList()
                        )
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so a cleared view model stops this coroutine rather
                // than logging it as a failed fetch.
                if (e is CancellationException) throw e
                appLog.logError(TAG, "Unable to get recent calls", e)
                // On failure the loading state ends but the items stay as they were, so earlier
                // results remain visible.
                recentCallsTabFlow.update { tab ->
                    tab.copy(loadingState = GroupInboxTab.LoadingState.LOADED)
                }
            }
        }
    }

    private fun refreshRecordings(isManual: Boolean) {
    }

    /**
     * Calls the stored dispose callback, if any, and forgets the result so a second call does
     * nothing.
     */
    private fun cancelRealtimeUpdates() {
        realtimeUpdatesResult?.dispose?.invoke()
        realtimeUpdatesResult = null
    }

    /**
     * Closes the realtime subscription when the view model is destroyed, since viewModelScope
     * cancellation alone does not call dispose.
     */
    override fun onCleared() {
        super.onCleared()
        cancelRealtimeUpdates()
    }

    init {
        viewModelScope.launch {
            // Mirrors every share dialog state change into the recordings tab for as long as
            // viewModelScope lives.
            recordingShareViewModel.state.collect { shareState ->
                recordingsTabFlow.update { tab -> tab.copy(shareState = shareState) }
            }
        }

        viewModelScope.launch {
            // MutableSharedFlow with default settings has no replay, so a close event emitted
            // while nobody collects uiEvents is lost.
            groupFlow.collect { group ->
                if (group == null) {
                    uiEventChannel.emit(UiEvent.CloseScreen)
                }
            }
        }

        // Subscribes to realtime updates once, for the first non-null group; later changes to the
        // group do not resubscribe.
        viewModelScope.launch {
            val group = existingGroupFlow.first()
            val shortKey = group.shortKey

            // Without a short key no subscription is possible, so the error is logged and
            // realtimeUpdatesResult stays null.
            if (shortKey == null) {
                val msg = "Group with id=${group.id} is missing a short key, failing to subscribe to realtime updates."
                appLog.logError(TAG, msg, IllegalStateException(msg))
                return@launch
            }
            // The second callback forwards the use case's loading flag into isLoading, which
            // drives the spinner above the tabs.
            realtimeUpdatesResult = connectGroupRealtimeUpdates(
                shortKey,
                viewModelScope,
                {},
                { isLoading -> this@CoachingTeamViewModel.isLoading.value = isLoading }
            )
        }
    }

    /**
     * One-off events for the screen; closing is sent once the group no longer exists.
     */
    public sealed class UiEvent {
        public object CloseScreen : UiEvent()
    }

    /**
     * Holds the shared dependencies; only the group id changes from one view model to the next,
     * and it arrives through creation extras.
     */
    public class Factory(
        private val externalScope: CoroutineScope,
        private val dialpadConnectivityManager: DialpadConnectivityManager,
        private val feedItemApi: FeedItemApi,
        private val recordingRepository: RecordingRepository,
        private val userRepository: UserRepository,
        private val networkJson: Json,
        private val createLiveCallsTab: CreateLiveCallsTabUseCase,
        private val connectGroupRealtimeUpdates: ConnectGroupRealtimeUpdatesUseCase,
        private val appLog: AppLog,
        private val getMembers: GetMembersUseCase
    ) : ViewModelProvider.Factory {
        /**
         * checkNotNull throws IllegalStateException if the extras were not prepared with
         * withProperties. The cast to T is unchecked, so this factory only works when modelClass
         * is CoachingTeamViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            CoachingTeamViewModel(
                id = checkNotNull(extras[PropertiesKey]).id,
                externalScope = externalScope,
                dialpadConnectivityManager = dialpadConnectivityManager,
                feedItemApi = feedItemApi,
                recordingRepository = recordingRepository,
                userRepository = userRepository,
                networkJson = networkJson,
                createLiveCallsTab = createLiveCallsTab,
                connectGroupRealtimeUpdates = connectGroupRealtimeUpdates,
                appLog = appLog,
                getMembers = getMembers,
            ) as T

        /**
         * Callers must wrap their creation extras through withProperties before asking the
         * provider for this view model.
         */
        public companion object {
            /**
             * Sets viewmodel's arguments into creation extras.
             */
            public fun withProperties(
                creationExtras: CreationExtras,
                id: String,
            ): CreationExtras = MutableCreationExtras(creationExtras).apply {
                // The given extras are copied into a mutable set and the group id is added under
                // the private key that create reads.
                this[PropertiesKey] = Properties(id)
            }

            /**
             * Key under which viewmodel's arguments are stored as creation extras.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>
        }

        /**
         * Arguments to viewmodel's constructor.
         */
        private data class Properties(val id: String)
    }

    public companion object {
        /**
         * Simple class name used as the tag on every error this view model logs.
         */
        private val TAG = CoachingTeamViewModel::class.java.simpleName
    }
}
