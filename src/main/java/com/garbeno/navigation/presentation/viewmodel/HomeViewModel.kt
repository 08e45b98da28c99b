package com.garbeno.navigation.presentation.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.analytics.FirebasePerformanceTracer
import com.garbeno.core.data.UserUiStatesDataStore
import com.garbeno.core.data.store.dao.ChannelDao
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.data.store.dao.HomeScreenSectionDao
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.Channel
import com.garbeno.core.data.store.model.ContactWithDetails
import com.garbeno.core.data.store.model.HomeScreenSection
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.ChannelSortOrder
import com.garbeno.core.domain.model.CoachingTeam
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.model.GroupWithAvailability
import com.garbeno.core.domain.model.Presence
import com.garbeno.core.domain.model.SectionType
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.Feature
import com.garbeno.core.domain.usecase.GetDisplayUserOwnedActiveCallsUseCase
import com.garbeno.core.domain.usecase.GetNewFeaturesUseCase
import com.garbeno.core.domain.usecase.GetThreadsUnreadStateUseCase
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.domain.usecase.RefreshHomeDataUseCase
import com.garbeno.core.domain.usecase.ThreadMemberUnreadState
import com.garbeno.core.util.AppMetadataProvider
import com.garbeno.navigation.analytics.HomeScreenAnalytics
import com.garbeno.navigation.analytics.HomeScreenContentLoad
import com.garbeno.navigation.analytics.HomeScreenDataRefresh
import com.garbeno.navigation.domain.model.ActiveCallState
import com.garbeno.navigation.domain.model.ActiveCallViewItem
import com.garbeno.navigation.domain.model.ChannelViewItem
import com.garbeno.navigation.domain.model.CoachingState
import com.garbeno.navigation.domain.model.CoachingTeamViewItem
import com.garbeno.navigation.domain.model.ContactModelViewItem
import com.garbeno.navigation.domain.model.ContactViewItem
import com.garbeno.navigation.domain.model.GroupInfo
import com.garbeno.navigation.domain.model.GroupViewItem
import com.garbeno.navigation.domain.model.SectionViewItem
import com.garbeno.navigation.domain.usecase.GetHomeScreenSections
import com.garbeno.navigation.domain.usecase.SetAvailabilityUseCase
import com.garbeno.navigation.presentation.view.UnreadInfo
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.wrapup.WrapUpTime
import com.garbeno.wrapup.domain.usecase.EndWrapUpTimeUseCase
import com.garbeno.wrapup.presentation.view.composable.WrapUpTimeState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * State of the home screen (its sections, active calls, wrap-up banner and unread pills) and of
 * the screens that share it: the "What's new" announcement and the reorder-sections screen.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class HomeViewModel(
    private val contactDao: ContactDao,
    private val channelDao: ChannelDao,
    private val endWrapUpTimeUseCase: EndWrapUpTimeUseCase,
    private val performanceTracer: FirebasePerformanceTracer,
    getDisplayUserOwnedActiveCallsUseCase: GetDisplayUserOwnedActiveCallsUseCase,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
    private val groupDao: GroupDao,
    getThreadsUnreadStateUseCase: GetThreadsUnreadStateUseCase,
    private val homeScreenSectionDao: HomeScreenSectionDao,
    private val getHomeScreenSections: GetHomeScreenSections,
    isExperimentEnabledUseCase: IsTractorSupplyExperimentEnabledUseCase,
    private val dispatcher: CoroutineScope,
    setAvailabilityUseCase: SetAvailabilityUseCase,
    resources: Resources,
    val userRepository: UserRepository,
    private val refreshHomeDataUseCase: RefreshHomeDataUseCase,
    private val userUiStatesDataStore: UserUiStatesDataStore,
    private val wrapUpTime: WrapUpTime,
    private val getNewFeaturesUseCase: GetNewFeaturesUseCase,
    private val appMetadataProvider: AppMetadataProvider,
) : ViewModel() {

    sealed interface HomeUiState {
        object IsLoading : HomeUiState
        data class Loaded(val homeUiState: HomeUiStateHolder) : HomeUiState
    }

    /**
     * What the home list draws. The order of [sections] is the order of the sections on screen.
     */
    data class HomeUiStateHolder(
        val favourites: ImmutableList<ContactModelViewItem>,
        val contactCenters: ImmutableList<GroupViewItem>,
        val departments: ImmutableList<GroupViewItem>,
        val channels: ImmutableList<ChannelViewItem>,
        val recent: ImmutableList<ContactViewItem>,
        val sections: ImmutableList<SectionType>,
        val threadsUnreadState: ThreadMemberUnreadState,
        val coachingState: CoachingState,
        val agentDutyStatus: AgentDutyStatus,
        val channelsSorting: Boolean,
    )

    /**
     * An unread row outside the visible range: [index] is its position in the home list, and
     * [direction] says whether it lies above (UP) or below (DOWN) what is on screen.
     */
    data class UnreadPillData(
        val index: Int,
        val direction: HomeScreenAnalytics.UnreadPillDirection,
    )

    /** Runs from creation until the first loaded state. */
    private val contentLoadTrace = performanceTracer.startTrace(HomeScreenContentLoad).also { it.start() }
    private var isContentLoaded = false

    /** The signed-in user's key: the target key of their contacts. */
    private val userKey: Flow<String> = userRepository.observeUser().toUserKeys().distinctUntilChanged()

    val channelSortOrder: Flow<ChannelSortOrder> = userUiStatesDataStore.sortOrder

    /** The features introduced in the running version, read by the announcement screen. */
    val newFeatures: ImmutableList<Feature>
        get() = getNewFeaturesUseCase.observeNewFeatures()

    val activeCalls: StateFlow<ImmutableList<ActiveCallViewItem>> =
        getDisplayUserOwnedActiveCallsUseCase()
            .map { calls -> calls.mapNotNull { it.toViewItem() }.toImmutableList() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), persistentListOf())

    val wrapUpTimeState: StateFlow<WrapUpTimeState?> = wrapUpTime.state
        .map { state ->
            state?.let { WrapUpTimeState(it.remainingSeconds, it.totalSeconds, false) }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val sections: Flow<List<SectionType>> = getHomeScreenSections.invoke().toSectionTypes()

    /** Per section type, whether the section is collapsed (a missing entry shows it expanded). */
    val expandedSections: StateFlow<ImmutableMap<SectionType, Boolean>> = getHomeScreenSections.invoke()
        .map { list -> list.associate { it.type to !it.isExpanded }.toImmutableMap() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), persistentMapOf())

    private val favourites: Flow<List<ContactModelViewItem>> = combine(
        userKey.flatMapLatest { key ->
            getContactViewItemsFlow(contactDao.observeContactsWithDetails(key).map { contacts -> contacts.filter { it.affinity.favorite } })
        },
        getChannelViewItemsFlow(channelDao.observeActiveChannels().map { channels -> channels.filter { it.favorite } }),
    ) { contacts, channels -> FavoriteContactsWithLists().invoke(contacts, channels) }

    private val recent: Flow<List<ContactViewItem>> =
        userKey.flatMapLatest { key -> getContactViewItemsFlow(contactDao.getRecentContacts(key)) }

    private val channels: Flow<List<ChannelViewItem>> = channelSortOrder.flatMapLatest { sortOrder ->
        getChannelViewItemsFlow(
            when (sortOrder) {
                ChannelSortOrder.Alphabetically -> channelDao.observeActiveChannels()
                ChannelSortOrder.ByPriority -> ChannelPriorityFlow(channelDao.observeActiveChannels())
                ChannelSortOrder.ByRecentActivity -> RecentActivityFlow(channelDao.observeActiveChannels())
            }
        )
    }

    // The call centers are the home screen's groups (observeGroupsWithAvailability holds call centers only); the
    // departments are among the user's operator departments and offices (observeAvailableGroups).
    private val groups: Flow<Pair<List<GroupViewItem>, List<GroupViewItem>>> = combine(
        userRepository.observeGroupsWithAvailability(),
        userRepository.observeAvailableGroups(),
        userRepository.observeGroupStyles(),
    ) { callCenters, departments, styles ->
        fun viewItems(groups: List<GroupWithAvailability>, type: GroupType) = groups.filter { it.group.type == type }.map { it.toViewItem(styles[it.group.key]) }
        viewItems(callCenters, GroupType.CALL_CENTER) to viewItems(departments, GroupType.DEPARTMENT)
    }

    private val coachingState: Flow<CoachingState> = combine(
        userRepository.observeCoachingTeams(),
        userRepository.observeGroupStyles(),
    ) { teams, styles ->
        if (teams.isNullOrEmpty() || !getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.DISPLAY_COACHING_TEAMS)) {
            CoachingState.NotAvailable
        } else {
            CoachingState.CoachingTeams(teams.map { it.toViewItem(styles[it.key]) }.toImmutableList())
        }
    }

    val uiState: StateFlow<HomeUiState> = combine(
        combine(favourites, groups, channels, recent, sections) { favourites, groups, channels, recent, sections ->
            HomeUiStateHolder(
                favourites = favourites.toImmutableList(),
                contactCenters = groups.first.toImmutableList(),
                departments = groups.second.toImmutableList(),
                channels = channels.toImmutableList(),
                recent = recent.toImmutableList(),
                sections = sections.toImmutableList(),
                threadsUnreadState = ThreadMemberUnreadState.NotAvailable,
                coachingState = CoachingState.NotAvailable,
                agentDutyStatus = AgentDutyStatus.Available,
                channelsSorting = false,
            )
        },
        getThreadsUnreadStateUseCase(),
        coachingState,
        userRepository.observeAgentDutyStatus(),
        userUiStatesDataStore.sortOrder,
    ) { holder, threadsUnreadState, coachingState, agentDutyStatus, sortOrder ->
        HomeUiState.Loaded(
            holder.copy(
                threadsUnreadState = threadsUnreadState,
                coachingState = coachingState,
                agentDutyStatus = agentDutyStatus,
                channelsSorting = sortOrder != ChannelSortOrder.Alphabetically,
            )
        ) as HomeUiState
    }
        .onEach {
            if (!isContentLoaded) {
                isContentLoaded = true
                contentLoadTrace.stop()
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, HomeUiState.IsLoading)

    val isLoading: StateFlow<Boolean> = uiState.map { it is HomeUiState.IsLoading }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val visibleRange = MutableStateFlow(0 to 0)

    private val unreadIndices: Flow<List<Int>> = combine(uiState, expandedSections) { state, collapsed ->
        (state as? HomeUiState.Loaded)?.homeUiState?.unreadIndices(collapsed) ?: emptyList()
    }

    val topUnreadPill: StateFlow<UnreadPillData?> = combine(unreadIndices, visibleRange) { indices, range ->
        indices.lastOrNull { it < range.first }?.let { UnreadPillData(it, HomeScreenAnalytics.UnreadPillDirection.UP) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val bottomUnreadPill: StateFlow<UnreadPillData?> = combine(unreadIndices, visibleRange) { indices, range ->
        indices.firstOrNull { it > range.second }?.let { UnreadPillData(it, HomeScreenAnalytics.UnreadPillDirection.DOWN) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    fun onScrollPositionChanged(firstVisibleIndex: Int, lastVisibleIndex: Int) {
        visibleRange.value = firstVisibleIndex to lastVisibleIndex
    }

    fun toggleSectionExpanded(section: SectionType) {
        dispatcher.launch {
            val isExpanded = homeScreenSectionDao.getAll().firstOrNull { it.type == section.value }?.isExpanded ?: true
            homeScreenSectionDao.updateExpanded(section.value, !isExpanded)
        }
    }

    /** A row may collapse with its section unless it has something unread. */
    fun isContactCollapsable(item: SectionViewItem): Boolean = (item as? ContactModelViewItem)?.hasUnread == false

    fun onEndWrapUpTimeClick() {
        endWrapUpTimeUseCase()
    }

    /** Pull to refresh: the indicator shows until the home data has been fetched again. */
    fun onPullToRefresh() {
        viewModelScope.launch {
            _isRefreshing.value = true
            try {
                refreshHomeData()
            } finally {
                _isRefreshing.value = false
            }
        }
    }

    fun refresh() {
        viewModelScope.launch { refreshHomeData() }
    }

    // The home data is loaded once as the screen's model is made; HomeScreenFragment refreshes it again
    // on each resume only when the remote config's new_ia_refresh_recents_on_resume is on.
    init {
        refresh()
    }

    private suspend fun refreshHomeData() {
        val trace = performanceTracer.startTrace(HomeScreenDataRefresh)
        trace.start()
        refreshHomeDataUseCase()
        trace.stop()
    }

    /** True when features came out since the version the user last saw the announcement in. */
    suspend fun shouldShowWhatsNew(): Boolean = getNewFeaturesUseCase().isNotEmpty()

    fun setLastSeenAppVersion() {
        userUiStatesDataStore.setLastSeenAppVersion(appMetadataProvider.getVersion(stripAfterDash = true))
    }

    /**
     * The sections the user can reorder, in their current order, with the threads row first when
     * threads are available. A section shows only when it has something to show.
     */
    suspend fun getHomeScreenOrderSectionsForReorder(): List<HomeScreenOrderSection> {
        val loaded = uiState.first { it is HomeUiState.Loaded } as HomeUiState.Loaded
        val state = loaded.homeUiState
        return buildList {
            if (state.threadsUnreadState is ThreadMemberUnreadState.ThreadMemberUnreadInfo) {
                add(HomeScreenOrderSection.ThreadSection)
            }
            state.sections.forEach { type ->
                val isShown = when (type) {
                    SectionType.CALL_CENTERS -> state.contactCenters.isNotEmpty()
                    SectionType.CHANNELS -> true
                    SectionType.DEPARTMENTS -> state.departments.isNotEmpty()
                    SectionType.FAVORITES -> state.favourites.isNotEmpty()
                    SectionType.TEAMS -> state.coachingState !is CoachingState.NotAvailable
                    SectionType.RECENTS -> state.recent.isNotEmpty()
                }
                if (isShown) add(HomeScreenOrderSection.ReordableSection(type))
            }
        }
    }

    /** Stores [order] as the new section order; sections left out keep their place after it. */
    fun changeHomeScreenSectionOrder(order: List<SectionType>) {
        dispatcher.launch {
            val stored = homeScreenSectionDao.getAll().sortedBy { it.order }
            val types = order.map { it.value } + stored.map { it.type }.filterNot { type -> order.any { it.value == type } }
            val updated = types.mapIndexedNotNull { index, type ->
                stored.firstOrNull { it.type == type }?.copy(order = index)
            }
            homeScreenSectionDao.update(*updated.toTypedArray())
        }
    }

    fun channelToViewItem(channel: Channel): ChannelViewItem = ChannelViewItem(
        isMuted = channel.isMuted,
        isPrivate = channel.privacy == ChannelPrivacy.PRIVATE,
        mentionCount = channel.mentionCount,
        targetKey = channel.key,
        hasUnread = channel.unread > 0,
        title = channel.displayName.orEmpty(),
        unreadInfo = if (channel.unread > 0 || channel.mentionCount > 0) {
            UnreadInfo(
                unreadFormatted = channel.unread.takeIf { it > 0 }?.let(::formatCount),
                mentionsFormatted = channel.mentionCount.takeIf { it > 0 }?.let(::formatCount),
                unreadMessagesLabel = null,
            )
        } else {
            null
        },
    )

    fun contactToViewItem(contact: ContactWithDetails, showAdditionalDetails: Boolean): ContactViewItem {
        val details = contact.asDomainModel()
        val person = details.contact
        return ContactViewItem(
            key = person.key,
            avatar = person.imageUrl,
            canCall = details.phoneNumbers.isNotEmpty() || person.primaryPhoneNumber != null,
            contactKey = person.key,
            isDnd = person.presence == Presence.DND,
            isGroupContact = person.type == ContactType.GROUP,
            isMuted = details.affinity.isMuted,
            targetKey = details.affinity.targetKey,
            subTitle = if (showAdditionalDetails) person.statusMessage ?: person.jobTitle else null,
            presence = person.presence?.toUIModel(),
            hasUnread = details.affinity.unread > 0,
            title = person.displayName.orEmpty(),
            unreadBadgeCounter = details.affinity.unread.takeIf { it > 0 },
        )
    }

    fun getChannelViewItemsFlow(channels: Flow<List<Channel>>): Flow<List<ChannelViewItem>> =
        channels.map { list -> list.map(::channelToViewItem) }

    fun getContactViewItemsFlow(
        contacts: Flow<List<ContactWithDetails>>,
        showAdditionalDetails: Boolean = true,
    ): Flow<List<ContactViewItem>> = contacts.map { list -> list.map { contactToViewItem(it, showAdditionalDetails) } }

    private suspend fun ActiveCall.toViewItem(): ActiveCallViewItem? {
        val caller = callingContact ?: return null
        val avatar = caller.imageUrl ?: return null
        val name = caller.displayName ?: return null
        // Only the group's current value is read, and a call without a group has no group label.
        val group = groupDao.observeById(targetKey).first()
        val groupInfo = group?.let {
            // The style is fetched even for a group without a display name.
            val style = userRepository.fetchGroupStyle(it.key)
            it.displayName?.let { displayName -> GroupInfo(style?.toUI(), displayName) }
        }
        return ActiveCallViewItem(
            avatar = avatar,
            callState = ActiveCallState.fromRemoteState(remoteCallState),
            contactKey = caller.key,
            displayName = name,
            groupInfo = groupInfo,
            id = id,
        )
    }

    private fun GroupWithAvailability.toViewItem(style: com.garbeno.core.domain.model.GroupStyle?) = GroupViewItem(
        displayName = group.displayName.orEmpty(),
        groupStyle = style?.toUI(),
        groupKey = group.key,
        isActive = isUserAvailable,
        phoneNumber = group.displayPrimaryPhone,
        hasUnread = false,
        title = group.displayName ?: group.name.orEmpty(),
        unreadBadgeCounter = null,
    )

    private fun CoachingTeam.toViewItem(style: com.garbeno.core.domain.model.GroupStyle?) = CoachingTeamViewItem(
        key = key,
        id = id,
        groupStyle = style?.toUI(),
        title = displayName ?: name.orEmpty(),
        isOfficeAdmin = isAdmin,
        isCoach = isAdmin,
    )

    /**
     * Positions of the unread rows in the home list as SlottedHomeScrollableContent lays it out:
     * the threads row, then per shown section a header, its rows when expanded, and a spacer.
     */
    private fun HomeUiStateHolder.unreadIndices(collapsed: Map<SectionType, Boolean>): List<Int> {
        var index = 0
        val unread = mutableListOf<Int>()
        if (threadsUnreadState is ThreadMemberUnreadState.ThreadMemberUnreadInfo) {
            if (threadsUnreadState.hasUnread) unread += index
            index++
        }
        sections.forEach { type ->
            val rows: List<SectionViewItem> = when (type) {
                SectionType.FAVORITES -> favourites
                SectionType.CALL_CENTERS -> contactCenters
                SectionType.DEPARTMENTS -> departments
                SectionType.CHANNELS -> channels
                SectionType.RECENTS -> recent
                SectionType.TEAMS -> emptyList()
            }
            if (rows.isEmpty() && type != SectionType.CHANNELS && type != SectionType.TEAMS) return@forEach
            index++ // header
            if (collapsed[type] != true) {
                rows.forEach { row ->
                    if ((row as? ContactModelViewItem)?.hasUnread == true) unread += index
                    index++
                }
            }
            index++ // spacer
        }
        return unread
    }

    private fun formatCount(count: Int): String = if (count > 99) "99+" else count.toString()

    fun setChannelSortOrder(sortOrder: ChannelSortOrder) = userUiStatesDataStore.setSortOrder(sortOrder)
}
