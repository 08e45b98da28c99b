/*
 * Routes navigation requests and derives the toolbar, badge and dialog state that go with them.
 * Each navigateTo* call sends a NavigationAction into a conflated channel while holding
 * navigationMutex. While a consumer collects navigateTo, every received action is copied into
 * internalNavigationState, which handleConversationInternalStackChanged and updateNavigationState
 * also write directly. Each change of that state runs updateToolbarStates, which writes
 * internalToolbarState and, on large screens, detailsToolbarStates. toolbarStates then combines
 * internalToolbarState with live user, duty status, availability, fax and screen inputs, and
 * refreshes live fields only for the contact center toolbar.
 */
package com.garbeno.navigation.presentation.viewmodel

import android.content.res.Resources
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.analytics.GroupInboxTabsAnalytics
import com.garbeno.conversationtoolbar.domain.usecase.GetConversationToolbarInfoUseCase
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.AgentLoginLogoutFunctionality
import com.garbeno.core.domain.model.DutyStatusOption
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.model.Presence
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.GetDutyStatusOptionsUseCase
import com.garbeno.core.domain.usecase.GetSendFaxSupportedUseCase
import com.garbeno.core.domain.usecase.GetThreadsUnreadStateUseCase
import com.garbeno.core.domain.usecase.IsAgentLoginLogoutEnabledUseCase
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.domain.usecase.ThreadMemberUnreadState
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.navigation.R
import com.garbeno.navigation.domain.model.AddChannelMemberAction
import com.garbeno.navigation.domain.model.DetailsToolbarStates
import com.garbeno.navigation.domain.model.FavoriteChannelAction
import com.garbeno.navigation.domain.model.GroupAvailabilityUiState
import com.garbeno.navigation.domain.model.GroupNavigationAction
import com.garbeno.navigation.domain.model.HomeScreenItem
import com.garbeno.navigation.domain.model.NavigateToAddChannelAction
import com.garbeno.navigation.domain.model.NavigateToBrowseChannelsAction
import com.garbeno.navigation.domain.model.NavigateToChannelAction
import com.garbeno.navigation.domain.model.NavigateToConversationAction
import com.garbeno.navigation.domain.model.NavigateToThreadAction
import com.garbeno.navigation.domain.model.NavigateToThreadsAction
import com.garbeno.navigation.domain.model.NavigationAction
import com.garbeno.navigation.domain.model.NavigationDirectionType
import com.garbeno.navigation.domain.model.SaveChannelAction
import com.garbeno.navigation.domain.model.SearchChannelAction
import com.garbeno.navigation.domain.model.ToolbarStates
import com.garbeno.navigation.domain.model.TopLevelNavigation
import com.garbeno.navigation.domain.model.UnFavoriteChannelAction
import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCase
import com.garbeno.navigation.domain.usecase.IsPhoneLandscapeScreenUseCase
import com.garbeno.navigation.domain.usecase.SetAvailabilityUseCase
import com.garbeno.navigation.domain.usecase.SetUserDutyStatusUseCase
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.router.conversation.ConversationRouter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import dialtone.theme.DialtoneTheme

/**
 * The opt-in covers flatMapLatest and mapLatest, which are experimental coroutine APIs.
 * getAllThreadsUnreadState and isSendFaxSupported are plain constructor parameters, called once
 * while the properties below are initialised; every other dependency is kept as a property.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class NavigationRoutingAndStateViewModel(
    private val channelRepository: ChannelRepository,
    private val contactRepository: ContactRepository,
    private val dialpadMeetingsUtils: DialpadMeetingsUtils,
    getAllThreadsUnreadState: GetThreadsUnreadStateUseCase,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val getDutyStatusOptions: GetDutyStatusOptionsUseCase,
    private val isLargeScreen: IsLargeScreenUseCase,
    private val isPhoneLandscapeScreen: IsPhoneLandscapeScreenUseCase,
    isSendFaxSupported: GetSendFaxSupportedUseCase,
    val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val resources: Resources,
    private val setAvailabilityInGroup: SetAvailabilityUseCase,
    private val setUserDutyStatus: SetUserDutyStatusUseCase,
    private val userRepo: UserRepository,
    private val defaultAppAnalytics: DefaultAppAnalytics,
    private val groupInboxTabsAnalytics: GroupInboxTabsAnalytics,
    private val getConversationToolbarInfo: GetConversationToolbarInfoUseCase,
    private val isAgentLoginLogoutEnabled: IsAgentLoginLogoutEnabledUseCase,
) : ViewModel() {

    /**
     * Holds the lookup launched by handleConversationInternalStackChanged. Each new call cancels
     * the previous one first, so a slow earlier lookup cannot overwrite the navigation state
     * written by a later stack change. Null until the first call.
     */
    private var conversationJob: Job? = null
    /**
     * Captured at construction and refreshed only by refreshLargeScreenState; its changes re-emit
     * toolbarStates. updateToolbarStates and getAdditionalItems call isLargeScreen() directly
     * instead, so they can see a newer value than this field holds.
     */
    private val isLargeScreenState = MutableStateFlow(isLargeScreen.invoke())
    /**
     * Same lifecycle as isLargeScreenState; updateToolbarStates reads its current value for the
     * keypad-related top-level flags.
     */
    private val isPhoneLandscapeScreenState = MutableStateFlow(isPhoneLandscapeScreen())

    /**
     * filterNotNull skips users whose display name is null, so the state keeps the last non-null
     * name, or the empty start value if none has arrived.
     */
    private val userName = userRepo.observeUser().map { it.displayName }.filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * Public job title state, with the same null skipping and empty start value as the name above.
     */
    val userDetail = userRepo.observeUser().map { it.jobTitle }.filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Starts as UpdateUnavailable. showUpdateAvailable is the only method here that changes it,
     * and nothing in this class sets it back.
     */
    val updateState = MutableStateFlow<UpdateState>(UpdateState.UpdateUnavailable)

    // Conflated, so only the latest pending navigation action is kept.
    private val _navigationActions = Channel<NavigationAction>(Channel.CONFLATED)

    // Every delivered action also becomes the current internal navigation state.
    val navigateTo: Flow<NavigationAction> = _navigationActions.receiveAsFlow().onEach { action ->
        val groupAction = action as? GroupNavigationAction
        // type always comes from the action, but group info exists only for a
        // GroupNavigationAction. For any other action it is null, which makes updateToolbarStates
        // build the top-level toolbar. Because this runs inside onEach, the state changes when a
        // collector receives the action, not when it is sent.
        internalNavigationState.value = InternalNavigationState(
            action.type,
            groupAction?.let {
                // targetKey becomes key, which getContactCenterGroupKey and
                // userAvailabilityInCallCenter later read to find the current group.
                GroupUiInfo(
                    groupStyle = it.groupStyle,
                    groupTitle = it.title,
                    groupSubtitle = it.subTitle,
                    type = it.type,
                    key = it.targetKey,
                    isNavigationBarVisible = it.isNavigationBarVisible,
                )
            },
        )
    }

    /**
     * Null until the first delivered action, stack change or updateNavigationState call. Null is
     * handled like a screen without group info: the top-level toolbar is built and contact center
     * availability is NONE.
     */
    private val internalNavigationState = MutableStateFlow<InternalNavigationState?>(null)

    /**
     * Guards the critical path that deals with navigation state from the viewmodel
     * side.
     */
    private val navigationMutex = Mutex()

    /**
     * False until the fax-support use case first emits. updateToolbarStates reads only its current
     * value; in toolbarStates it only triggers re-emission.
     */
    private val isFaxSupported = isSendFaxSupported()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Shared eagerly with a replay of one, so a single upstream subscription serves
     * isTractorSupplyNavEnabled, hasUnreadChannels, toolbarStates and getAdditionalItems, and late
     * collectors still get the latest flag. Before the first emission nothing is replayed, which
     * holds back the combine in toolbarStates.
     */
    private val isTractorSupportEnabled: SharedFlow<Boolean> =
        isTractorSupplyExperimentEnabled.observeEnabled()
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * The remote config flag is read only when the experiment flag emits, so a config change on
     * its own is not picked up until the next experiment emission. Example: experiment on and
     * config flag off gives false; both on gives true.
     */
    private val isTractorSupplyNavEnabled = isTractorSupportEnabled.map { isEnabled ->
        isEnabled && getRcValue.getBooleanValue(RemoteConfigKeys.TRACTOR_SUPPLY_BOTTOM_NAV_OFFICE_ENABLED)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Inverts the user's meetings-disabled flag; starts false until the first user arrives.
     */
    private val isDmEnabledForUser =
        userRepo
            .observeUser()
            .mapLatest { !it.isDialpadMeetingsDisabled }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Starts true, so messaging counts as available before the user loads. updateToolbarStates
     * reads only its current value, so a change here reaches the toolbar at the next rebuild, not
     * on its own.
     */
    private val isNewMessageAvailable =
        userRepo
            .observeUser()
            .mapLatest { !it.isMessagingDisabled }
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Used while internalToolbarState is null and as the initial value of toolbarStates. Arguments
     * take the same positions as in the top-level branch of updateToolbarStates: empty user fields
     * and no presence, with the seventh and tenth flags true, as they are for any screen other
     * than the keypad.
     */
    private val defaultTopLevelToolbarState = ToolbarStates.TopLevelToolbarsState(
        "",
        "",
        null,
        "",
        "",
        false,
        true,
        false,
        false,
        true,
        false,
    )
    /**
     * Started lazily. Until something subscribes, which toolbarStates does once it is collected,
     * .value is the placeholder with empty strings and ONLINE presence, and updateToolbarStates
     * would build the top-level toolbar from it. distinctUntilChanged drops a mapped value equal
     * to the previous one.
     */
    private val userToolbarData = userRepo.observeUser().map { user ->
        UserToolbarData(
            key = user.key,
            avatar = user.imageUrl,
            presence = user.presence,
            title = user.displayName
        )
    }.distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Lazily, UserToolbarData("", "", Presence.ONLINE, ""))

    /**
     * Starts as Available. It feeds toolbarStates and, through the init collector, the contact
     * center details toolbar.
     */
    private val agentDutyStatus =
        userRepo
            .observeAgentDutyStatus()
            .stateIn(viewModelScope, SharingStarted.Eagerly, AgentDutyStatus.Available)

    /**
     * Per-screen toolbar, written only by updateToolbarStates; toolbarStates overlays live contact
     * center fields on it.
     */
    private val internalToolbarState = MutableStateFlow<ToolbarStates?>(null)

    /**
     * Second-pane toolbar, written by the show*Toolbar methods and, on large screens, by
     * updateToolbarStates; whichever writes last wins.
     */
    private val detailsToolbarStates: MutableStateFlow<DetailsToolbarStates> = MutableStateFlow(DetailsToolbarStates.NoToolbar)

    /**
     * distinctUntilChanged sits on the group list, so the count is recomputed only when the list
     * changes, but equal counts from different lists are still emitted. Example: three groups with
     * the user available in two gives 2.
     */
    val availableGroupsCount: Flow<Int> = userRepo.observeGroupsWithAvailability().distinctUntilChanged().map { groups ->
        groups.count { it.isUserAvailable }
    }

    /**
     * Unlike availableGroupsCount, this takes the size of a separate list of available groups
     * rather than counting per-group flags.
     */
    val availableGroupsSize: Flow<Int> = userRepo.observeAvailableGroups().distinctUntilChanged().map { groups ->
        groups.size
    }

    /**
     * Any unread state other than ThreadMemberUnreadInfo counts as 0, and repeated equal counts
     * are dropped.
     */
    val threadsUnreadCount: Flow<Int> = getAllThreadsUnreadState().map { unreadState ->
        (unreadState as? ThreadMemberUnreadState.ThreadMemberUnreadInfo)?.badgeCounter ?: 0
    }.distinctUntilChanged()

    /**
     * While the experiment flag is on this is always false. flatMapLatest cancels the repository
     * subscription when the flag turns on and subscribes again when it turns off.
     */
    val hasUnreadChannels = isTractorSupportEnabled.flatMapLatest { isEnabled ->
        if (isEnabled) flowOf(false) else channelRepository.observeHasUnreadChannels()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A contact count of zero gives false; starts false before the first count arrives.
     */
    val hasContacts =
        contactRepository.observeContactsCount().map { count ->
            count > 0
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Only Closed, ChannelsSettingsPicker and DutyStatusPicker are set by this class; the public
     * flow is read-only.
     */
    private val _modalDialogState = MutableStateFlow<ModalDialogState>(ModalDialogState.Closed)
    val modalDialogStates = _modalDialogState.asStateFlow()

    /**
     * Empty until loadDutyStatusOptions finishes; each load replaces the whole list.
     */
    private val _dutyStatusOptions = MutableStateFlow<ImmutableList<DutyStatusOption>>(persistentListOf())
    val dutyStatusOptions = _dutyStatusOptions.asStateFlow()

    /**
     * Disabled until both inputs have emitted, because combine waits for one value from each.
     * Example: with the feature enabled and the agent in any duty status other than Available, the
     * result is Enabled(false). setDutyStatus reads its current value to label analytics.
     */
    val agentLoginLogoutFunctionality = combine(
        isAgentLoginLogoutEnabled(),
        userRepo.observeAgentDutyStatus().map { it is AgentDutyStatus.Available }.distinctUntilChanged(),
    ) { isEnabled, isOnDuty ->
        if (isEnabled) {
            AgentLoginLogoutFunctionality.Enabled(isOnDuty)
        } else {
            AgentLoginLogoutFunctionality.Disabled
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        AgentLoginLogoutFunctionality.Disabled,
    )

    /**
     * Computed only while the current state is CONTACT_CENTER with a group key, and NONE
     * otherwise. The observeAvailability value is ignored and serves only as a trigger, so a new
     * local availability request recomputes this. Example: key g1, no local request, and g1
     * reported with the user unavailable gives UNAVAILABLE; a later local request of true turns it
     * AVAILABLE.
     */
    private val userAvailabilityInCallCenter = combine(
        internalNavigationState,
        setAvailabilityInGroup.observeAvailability(),
        userRepo.observeGroupsWithAvailability(),
    ) { navigationState, _, groups ->
        val groupInfo = if (navigationState?.type == NavigationDirectionType.CONTACT_CENTER) {
            navigationState.groupInfo
        } else {
            null
        }
        // States written by handleConversationInternalStackChanged carry a null key and end here
        // with NONE.
        val groupKey = groupInfo?.key ?: return@combine GroupAvailabilityUiState.NONE
        val groupWithAvailability = groups.firstOrNull { it.group.key == groupKey }
        // A locally requested availability wins over the one reported for the group.
        val requestedAvailability = setAvailabilityInGroup.getGroupAvailability(groupKey)
        when {
            requestedAvailability != null ->
                if (requestedAvailability) GroupAvailabilityUiState.AVAILABLE else GroupAvailabilityUiState.UNAVAILABLE

            groupWithAvailability != null && groupWithAvailability.isUserAvailable -> GroupAvailabilityUiState.AVAILABLE
            groupWithAvailability != null && !groupWithAvailability.isUserAvailable -> GroupAvailabilityUiState.UNAVAILABLE
            else -> GroupAvailabilityUiState.NONE
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, GroupAvailabilityUiState.NONE)

    /**
     * The nine-source combine uses the array overload, so indices follow argument order: 1 is duty
     * status, 2 the stored toolbar and 6 the group availability. Only a contact center toolbar is
     * rebuilt with these live values. Every other stored state is passed through unchanged, so the
     * remaining sources only re-emit it, and a change such as a new avatar appears only after
     * updateToolbarStates runs again. Until every source has emitted once, collectors see
     * defaultTopLevelToolbarState.
     */
    val toolbarStates: StateFlow<ToolbarStates> = combine(
        userToolbarData,
        agentDutyStatus,
        internalToolbarState,
        isFaxSupported,
        isLargeScreenState,
        isPhoneLandscapeScreenState,
        userAvailabilityInCallCenter,
        isTractorSupportEnabled,
        setAvailabilityInGroup.observeAvailability(),
    ) { values ->
        val dutyStatus = values[1] as AgentDutyStatus
        val groupAvailabilityState = values[6] as GroupAvailabilityUiState
        when (val currentState = values[2] as ToolbarStates?) {
            null -> defaultTopLevelToolbarState
            is ToolbarStates.ContactCenterToolbarsState -> {
                // The empty key is used when the current state is not a contact center with a key;
                // isNotInList is then asked about the empty string.
                val groupKey = getContactCenterGroupKey() ?: ""
                ToolbarStates.ContactCenterToolbarsState(
                    currentState.groupStyle,
                    currentState.title,
                    groupAvailabilityState,
                    isNotInList(groupKey),
                    groupKey,
                    dutyStatus,
                )
            }

            else -> currentState
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, defaultTopLevelToolbarState)

    /**
     * Read-only view of detailsToolbarStates, started when first collected.
     */
    val detailsToolbarStatesFlow = detailsToolbarStates
        .stateIn(viewModelScope, SharingStarted.Lazily, DetailsToolbarStates.NoToolbar)
    /**
     * True for every state except NoToolbar, including a common toolbar that has no actions.
     */
    val isDetailsToolbarVisibleFlow = detailsToolbarStates.map {
        it !is DetailsToolbarStates.NoToolbar
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * A StateFlow emits its current value to a new collector, so the first collector also builds
     * the toolbars once at startup from the null state.
     */
    init {
        // Rebuild the toolbar states whenever the navigation state changes.
        internalNavigationState.onEach {
            updateToolbarStates()
        }.launchIn(viewModelScope)
        // Keep the contact center details toolbar in step with the live duty status.
        agentDutyStatus.onEach {
            // The details toolbar copies agentDutyStatus.value when it is built, so it needs a
            // rebuild to change; toolbarStates already gets duty status through its combine. The
            // check stops other screens from being rebuilt on every duty change.
            if (detailsToolbarStates.value is DetailsToolbarStates.ContactCenterToolbarsState) {
                updateToolbarStates()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * On a small screen this returns an empty list. On a large screen without the tractor supply
     * experiment it returns inbox and contacts items. With the experiment on, it returns a single
     * office item only when the office remote config flag is on, and otherwise an empty list.
     * remember keeps the same flow objects across recompositions, so collection is not restarted
     * each time.
     */
    @Composable
    fun getAdditionalItems(): ImmutableList<HomeScreenItem> {
        val items = if (isLargeScreen()) {
            // Starts false, so the inbox and contacts items show until the experiment flag
            // arrives.
            val isTractorSupplyEnabled by remember { isTractorSupportEnabled }.collectAsStateWithLifecycle(false)
            // Null until the office loads, and also when its display name is null; the office
            // label then falls back to the generic string.
            val officeName by remember {
                userRepo.observeOffice().map { it?.displayName }
            }.collectAsStateWithLifecycle(null)
            buildList {
                if (!isTractorSupplyEnabled) {
                    add(
                        HomeScreenItem(
                            DialtoneTheme.icons.regular.inbox,
                            "inbox",
                            resources.getString(R.string.inbox),
                            { navigateTo(NavigationDirectionType.INBOX) },
                        ),
                    )
                    add(
                        HomeScreenItem(
                            DialtoneTheme.icons.regular.contacts,
                            "contacts",
                            resources.getString(R.string.contacts),
                            { navigateTo(NavigationDirectionType.CONTACTS) },
                        ),
                    )
                } else if (getRcValue.getBooleanValue(RemoteConfigKeys.TRACTOR_SUPPLY_BOTTOM_NAV_OFFICE_ENABLED)) {
                    add(
                        HomeScreenItem(
                            DialtoneTheme.icons.regular.office,
                            "office",
                            officeName ?: resources.getString(com.garbeno.coreui.R.string.office),
                            { navigateToOffice() },
                        ),
                    )
                }
            }
        } else {
            emptyList()
        }
        return items.toImmutableList()
    }

    /**
     * Re-reads both screen checks and rebuilds the toolbars, because the keypad flags and the
     * large-screen details toolbar depend on them. The state changes also re-emit toolbarStates.
     */
    fun refreshLargeScreenState() {
        isLargeScreenState.value = isLargeScreen.invoke()
        isPhoneLandscapeScreenState.value = isPhoneLandscapeScreen()
        updateToolbarStates()
    }

    fun showUpdateAvailable() {
        updateState.value = UpdateState.UpdateAvailable
    }

    fun showChannelsSettingsPicker() {
        _modalDialogState.value = ModalDialogState.ChannelsSettingsPicker
    }

    /**
     * The options load in a coroutine but the dialog state is set at once, so the picker can open
     * showing the previously loaded list (empty the first time) until the load finishes. The
     * source later decides the analytics trigger in setDutyStatus.
     */
    fun showHomeDutyStatusPicker() {
        loadDutyStatusOptions()
        _modalDialogState.value = ModalDialogState.DutyStatusPicker(
            ModalDialogState.DutyStatusPicker.Source.HomeScreen,
        )
    }

    /**
     * Same as the home picker but tagged Toolbar, which setDutyStatus reports as the contact
     * center trigger.
     */
    fun showToolbarDutyStatusPicker() {
        loadDutyStatusOptions()
        _modalDialogState.value =
            ModalDialogState.DutyStatusPicker(ModalDialogState.DutyStatusPicker.Source.Toolbar)
    }

    /**
     * Passes the option's duty flag and reason straight to setDutyStatus.
     */
    fun setDutyStatusFromOption(
        option: DutyStatusOption,
        source: ModalDialogState.DutyStatusPicker.Source,
    ) {
        setDutyStatus(option.isOnDuty, option.reason, source)
    }

    /**
     * Goes off duty with no reason. Analytics records LoggedOut when login and logout is enabled,
     * and otherwise OffDuty with a null reason.
     */
    fun setOffDutyStatus(source: ModalDialogState.DutyStatusPicker.Source) {
        setDutyStatus(false, null, source)
    }

    /**
     * Leaves the loaded duty status options in place for the next picker.
     */
    fun closeModalDialog() {
        _modalDialogState.value = ModalDialogState.Closed
    }

    /**
     * Showing gives a browse-channels toolbar with a search action and back navigation. Hiding
     * sets NoToolbar, which turns isDetailsToolbarVisibleFlow false.
     */
    fun showSearchToolbar(isToolbarVisible: Boolean) {
        detailsToolbarStates.value =
            if (isToolbarVisible) {
                DetailsToolbarStates.CommonToolbarsState(
                    title = resources.getString(
                        com.garbeno.coreui.R.string.browse_channels,
                    ),
                    actions = listOf(SearchChannelAction),
                    canNavigateBack = true,
                )
            } else {
                DetailsToolbarStates.NoToolbar
            }
    }

    /**
     * Unlike showSearchToolbar, passing false still shows the toolbar with its title and back
     * navigation; only the save action is dropped.
     */
    fun showSaveChannelToolbar(isVisible: Boolean, title: String) {
        val actions = if (isVisible) {
            listOf(SaveChannelAction)
        } else {
            null
        }
        detailsToolbarStates.value = DetailsToolbarStates.CommonToolbarsState(
            title = title,
            actions = actions,
            canNavigateBack = true,
        )
    }

    /**
     * Always exactly one action, the opposite of the current state: a favorite channel gets the
     * unfavorite action.
     */
    fun showFavoriteToolbar(isFavorite: Boolean) {
        val actions = listOf(
            if (isFavorite) {
                UnFavoriteChannelAction
            } else {
                FavoriteChannelAction
            },
        )
        detailsToolbarStates.value = DetailsToolbarStates.CommonToolbarsState(
            title = resources.getString(com.garbeno.coreui.R.string.channel_details),
            actions = actions,
            canNavigateBack = true,
        )
    }

    /**
     * The add action needs both visibility and a channel key. If either is missing, the members
     * toolbar still shows, but without actions.
     */
    fun showAddChannelMemberToolbar(isVisible: Boolean, channelKey: String?) {
        val actions = if (isVisible && channelKey != null) {
            listOf(AddChannelMemberAction(channelKey))
        } else {
            null
        }
        detailsToolbarStates.value = DetailsToolbarStates.CommonToolbarsState(
            title = resources.getString(com.garbeno.coreui.R.string.channel_members),
            actions = actions,
            canNavigateBack = true,
        )
    }

    /**
     * Cancelling a finished or absent job does nothing. The reference is kept until the next stack
     * change replaces it.
     */
    fun cancelConversationJob() {
        conversationJob?.cancel()
    }

    /**
     * Arguments without a contact key and target key (the channel screens) leave the navigation
     * state unchanged. key is null here, so getContactCenterGroupKey yields null for this state.
     */
    fun handleConversationInternalStackChanged(
        arguments: Bundle?,
        screen: ConversationScreen,
        isCurrentStackNested: Boolean,
    ) {
        // Cancels any lookup still running from a previous stack change before starting this one.
        conversationJob?.cancel()
        conversationJob = viewModelScope.launch {
            val contactKey = arguments?.getString("contactKey") ?: return@launch
            val targetKey = arguments.getString("targetKey") ?: return@launch
            // Takes only the first display contact emission; if there is no contact, the state
            // does not change.
            val contact = contactRepository.observeDisplayContact(contactKey).firstOrNull() ?: return@launch
            val info = getConversationToolbarInfo(contact, contactKey, targetKey)
            // Maps the screen to the navigation type with the same enum name, for example a screen
            // named THREAD to NavigationDirectionType.THREAD. Any name without a match falls back
            // to CONVERSATION.
            val navigationType = NavigationDirectionType.entries.firstOrNull { it.name == screen.name }
                ?: NavigationDirectionType.CONVERSATION
            // This write triggers the init collector. Because group info is non-null,
            // updateToolbarStates takes one of its group branches, and the null key keeps contact
            // center availability at NONE.
            internalNavigationState.value = InternalNavigationState(
                navigationType,
                GroupUiInfo(
                    groupStyle = userRepo.fetchGroupStyle(targetKey)?.toUI(),
                    groupTitle = info.title,
                    groupSubtitle = info.subtitle,
                    type = navigationType,
                    key = null,
                ),
            )
        }
    }

    /**
     * Writes the state directly, without going through the channel or the mutex; null group info
     * leads to the top-level toolbar.
     */
    fun updateNavigationState(type: NavigationDirectionType, groupInfo: GroupUiInfo?) {
        internalNavigationState.value =
            InternalNavigationState(type, groupInfo)
    }

    /**
     * Asks the use case on every call rather than reading isLargeScreenState.
     */
    fun isLargeScreen() = isLargeScreen.invoke()
    fun getIsTractorSupplyExperimentEnabledUseCase() = isTractorSupplyExperimentEnabled

    /**
     * send never suspends on a conflated channel, so an earlier action the collector has not yet
     * received is replaced. Example: two quick calls before collection deliver only the later
     * action. The mutex makes the send wait while navigateToGroup or navigateToOffice hold the
     * lock during their suspending lookups.
     */
    fun navigateTo(action: NavigationAction) {
        viewModelScope.launch {
            navigationMutex.withLock { _navigationActions.send(action) }
        }
    }

    /**
     * Top-level destinations carry an empty Bundle; only navigateToKeypad passes arguments on.
     */
    fun navigateTo(type: NavigationDirectionType) {
        viewModelScope.launch {
            navigationMutex.withLock {
                _navigationActions.send(
                    TopLevelNavigation(type, Bundle()),
                )
            }
        }
    }

    fun navigateToAddChannel() {
        viewModelScope.launch {
            navigationMutex.withLock { _navigationActions.send(NavigateToAddChannelAction()) }
        }
    }

    fun navigateToBrowseChannels() {
        viewModelScope.launch {
            navigationMutex.withLock { _navigationActions.send(NavigateToBrowseChannelsAction()) }
        }
    }

    fun navigateToChannel(
        channelName: String?,
        targetKey: String,
        trigger: ConversationRouter.Trigger,
    ) {
        viewModelScope.launch {
            navigationMutex.withLock {
                _navigationActions.send(
                    NavigateToChannelAction(
                        channelName,
                        targetKey,
                        trigger,
                    ),
                )
            }
        }
    }

    fun navigateToConversation(
        contactName: String?,
        contactKey: String,
        contactPhone: String?,
        targetKey: String,
        trigger: String,
        targetType: String?,
    ) {
        viewModelScope.launch {
            navigationMutex.withLock {
                _navigationActions.send(
                    NavigateToConversationAction(
                        contactPhone,
                        contactName,
                        contactKey,
                        targetKey,
                        targetType,
                        trigger,
                    ),
                )
            }
        }
    }

    /**
     * The lookup and the send both run inside the lock, so other navigation sends wait until this
     * one finishes. Only CALL_CENTER groups (opened as CONTACT_CENTER) and DEPARTMENT groups
     * navigate. A missing group, any other type, or a missing display name or phone sends nothing.
     * Example: a department with no phone is ignored without any notice.
     */
    fun navigateToGroup(key: String) {
        viewModelScope.launch {
            navigationMutex.withLock {
                // Only the first emission is used, so later changes to the group do not affect
                // this navigation.
                val group = userRepo.observeGroup(key).first() ?: return@launch
                val destination = when (group.type) {
                    GroupType.CALL_CENTER -> NavigationDirectionType.CONTACT_CENTER
                    GroupType.DEPARTMENT -> NavigationDirectionType.DEPARTMENT
                    else -> return@launch
                }
                val groupStyle = userRepo.fetchGroupStyle(key)?.toUI()
                val displayName = group.displayName ?: return@launch
                val primaryPhone = group.displayUberPhone ?: return@launch

                _navigationActions.send(
                    GroupNavigationAction(
                        groupStyle,
                        key,
                        displayName,
                        destination,
                        primaryPhone,
                    ),
                )
            }
        }
    }

    /**
     * Unlike navigateTo(KEYPAD), this passes the caller's arguments on.
     */
    fun navigateToKeypad(args: Bundle) {
        viewModelScope.launch {
            navigationMutex.withLock {
                _navigationActions.send(
                    TopLevelNavigation(NavigationDirectionType.KEYPAD, args),
                )
            }
        }
    }

    /**
     * The office is read before the lock is taken, so only the style fetch and the send hold it.
     * The office id becomes the group key and the destination is always DEPARTMENT. A missing
     * office, name or phone sends nothing.
     */
    fun navigateToOffice() {
        viewModelScope.launch {
            val office = userRepo.observeOffice().firstOrNull() ?: return@launch
            navigationMutex.withLock {
                val groupStyle = userRepo.fetchGroupStyle(office.id)?.toUI()
                val displayName = office.displayName ?: return@launch
                val primaryPhone = office.displayUberPhone ?: return@launch
                _navigationActions.send(
                    GroupNavigationAction(
                        groupStyle,
                        office.id,
                        displayName,
                        NavigationDirectionType.DEPARTMENT,
                        primaryPhone,
                        true,
                    ),
                )
            }
        }
    }

    fun navigateToThread(
        threadTitle: String?,
        parentFeedKey: String,
        targetKey: String,
        trigger: ConversationRouter.Trigger,
    ) {
        viewModelScope.launch {
            navigationMutex.withLock {
                _navigationActions.send(
                    NavigateToThreadAction(
                        threadTitle,
                        parentFeedKey,
                        targetKey,
                        trigger,
                    ),
                )
            }
        }
    }

    fun navigateToThreads() {
        viewModelScope.launch {
            navigationMutex.withLock {
                _navigationActions.send(NavigateToThreadsAction())
            }
        }
    }

    /**
     * Each call launches its own load; if two loads overlap, whichever finishes last sets the
     * list.
     */
    private fun loadDutyStatusOptions() {
        viewModelScope.launch {
            _dutyStatusOptions.value =
                getDutyStatusOptions.observeOptions(GetDutyStatusOptionsUseCase.Source.CurrentUser)
        }
    }

    /**
     * Analytics is recorded before the duty status change is requested, using the current
     * login/logout setting. Examples: on duty gives OnDuty; off duty with login/logout enabled
     * gives LoggedOut; off duty with it disabled and the reason Lunch gives OffDuty(Lunch).
     */
    private fun setDutyStatus(
        isOnDuty: Boolean,
        reason: String?,
        source: ModalDialogState.DutyStatusPicker.Source,
    ) {
        viewModelScope.launch {
            val isLoginLogoutEnabled = when (agentLoginLogoutFunctionality.value) {
                AgentLoginLogoutFunctionality.Disabled -> false
                is AgentLoginLogoutFunctionality.Enabled -> true
            }
            groupInboxTabsAnalytics.trackDutyStatus(
                when {
                    isOnDuty -> GroupInboxTabsAnalytics.DutyStatus.OnDuty
                    isLoginLogoutEnabled -> GroupInboxTabsAnalytics.DutyStatus.LoggedOut
                    else -> GroupInboxTabsAnalytics.DutyStatus.OffDuty(reason)
                },
                when (source) {
                    ModalDialogState.DutyStatusPicker.Source.Toolbar -> GroupInboxTabsAnalytics.OnDutyTrigger.CONTACT_CENTER
                    ModalDialogState.DutyStatusPicker.Source.HomeScreen -> GroupInboxTabsAnalytics.OnDutyTrigger.HOME_TAB
                },
                false,
            )

            setUserDutyStatus(isOnDuty, reason)
        }
    }

    /**
     * Branches are tried in order: a contact center group, a contact center agent details group,
     * any other group, and finally the top-level toolbar when there is no group info. On large
     * screens it also rebuilds the details toolbar from the same group info.
     */
    private fun updateToolbarStates() {
        val currentGroupInfo = internalNavigationState.value?.groupInfo

        internalToolbarState.value = if (currentGroupInfo != null &&
            currentGroupInfo.type == NavigationDirectionType.CONTACT_CENTER
        ) {
            // Availability, key and duty status are carried over from the previous contact center
            // toolbar if there was one, and take defaults otherwise. toolbarStates replaces them
            // with live values when it re-emits.
            val currentToolbarState =
                internalToolbarState.value as? ToolbarStates.ContactCenterToolbarsState
            ToolbarStates.ContactCenterToolbarsState(
                currentGroupInfo.groupStyle,
                currentGroupInfo.groupTitle,
                currentToolbarState?.availability ?: GroupAvailabilityUiState.NONE,
                currentToolbarState?.key?.let { isNotInList(it) } ?: true,
                currentToolbarState?.key ?: "",
                currentToolbarState?.agentDutyStatus ?: AgentDutyStatus.Available,
            )
        } else if (currentGroupInfo != null &&
            currentGroupInfo.type == NavigationDirectionType.CC_AGENT_DETAILS
        ) {
            ToolbarStates.ContactCenterAgentToolbarsState(
                currentGroupInfo.groupStyle,
                currentGroupInfo.groupTitle,
            )
        } else if (currentGroupInfo != null) {
            ToolbarStates.GroupToolbarsState(
                currentGroupInfo.groupStyle,
                currentGroupInfo.groupTitle,
                currentGroupInfo.groupSubtitle,
                false,
                currentGroupInfo.isNavigationBarVisible,
                isNewMessageAvailable.value,
                isFaxSupported.value,
                isTractorSupplyNavEnabled.value,
            )
        } else {
            // Worked flags: the keypad on a phone in landscape gives false for the seventh flag,
            // and for the tenth gives !true or (anything and false), which is false. The keypad in
            // portrait with the new keypad screen off gives true for both.
            val isKeypad = internalNavigationState.isKeypadSelected()
            ToolbarStates.TopLevelToolbarsState(
                userToolbarData.value.key,
                userToolbarData.value.avatar,
                userToolbarData.value.presence.toUIModel(),
                getToolbarTitleFor(userToolbarData.value),
                userToolbarData.value.title,
                internalNavigationState.isInboxOrContactsSelected(),
                !(isKeypad && isPhoneLandscapeScreenState.value),
                !internalNavigationState.isInboxOrContactsSelected() && isNewMessageAvailable.value,
                isFaxSupported.value,
                !isKeypad || (!isNewKeypadScreenEnabled() && !isPhoneLandscapeScreenState.value),
                isTractorSupplyNavEnabled.value,
            )
        }
        // Calls the use case directly, so the current screen size decides whether the details
        // toolbar is touched.
        if (isLargeScreen()) {
            if (currentGroupInfo != null) {
                // This when is an expression with no else branch, so it must name every
                // NavigationDirectionType; a new constant has to be added to one of these
                // branches.
                detailsToolbarStates.value = when (currentGroupInfo.type) {
                    NavigationDirectionType.CONTACT_CENTER -> {
                        // Availability and duty status are copied as they are now. Duty changes
                        // trigger a rebuild through the init collector, but availability changes
                        // alone do not.
                        val groupKey = getContactCenterGroupKey() ?: ""
                        DetailsToolbarStates.ContactCenterToolbarsState(
                            currentGroupInfo.groupTitle,
                            currentGroupInfo.groupStyle,
                            userAvailabilityInCallCenter.value,
                            isNotInList(groupKey),
                            groupKey,
                            agentDutyStatus.value,
                        )
                    }

                    NavigationDirectionType.CC_AGENT_DETAILS ->
                        DetailsToolbarStates.ContactCenterAgentToolbarsState(
                            currentGroupInfo.groupTitle,
                            currentGroupInfo.groupStyle,
                        )

                    NavigationDirectionType.HOME,
                    NavigationDirectionType.INBOX,
                    NavigationDirectionType.INBOX_RECENT,
                    NavigationDirectionType.CONTACTS,
                    NavigationDirectionType.KEYPAD,
                    NavigationDirectionType.DEPARTMENT,
                    NavigationDirectionType.COACHING_GROUP,
                    NavigationDirectionType.COACHING_TEAM,
                    NavigationDirectionType.THREADS,
                    NavigationDirectionType.CHANNEL,
                    NavigationDirectionType.CONVERSATION,
                    NavigationDirectionType.BROWSE_CHANNELS,
                    NavigationDirectionType.ADD_CHANNEL,
                    NavigationDirectionType.THREAD ->
                        DetailsToolbarStates.GroupToolbarsState(
                            currentGroupInfo.groupTitle,
                            currentGroupInfo.groupSubtitle,
                            currentGroupInfo.groupStyle,
                        )
                }
            } else if (internalNavigationState.isInboxContactsOrKeypadSelected()) {
                // Any other screen without group info leaves the current details toolbar in place,
                // such as one set by showSearchToolbar.
                detailsToolbarStates.value = DetailsToolbarStates.NoToolbar
            }
        }
    }

    /**
     * Inbox and its recent tab share the inbox title and contacts has its own; any other type,
     * including null, uses the user's name.
     */
    private fun getToolbarTitleFor(data: UserToolbarData): String {
        return when (internalNavigationState.value?.type) {
            NavigationDirectionType.INBOX,
            NavigationDirectionType.INBOX_RECENT ->
                resources.getString(R.string.inbox)

            NavigationDirectionType.CONTACTS ->
                resources.getString(R.string.contacts)

            else -> data.title
        }
    }

    /**
     * Non-null only for a CONTACT_CENTER state whose group info has a key. States written by
     * handleConversationInternalStackChanged always give null.
     */
    private fun getContactCenterGroupKey(): String? =
        (internalNavigationState.value ?: return null)
            .let { currentState ->
                val groupInfo = currentState.groupInfo ?: return null
                val groupKey = groupInfo.key
                if (groupKey != null &&
                    currentState.type == NavigationDirectionType.CONTACT_CENTER
                ) {
                    groupKey
                } else {
                    null
                }
            }

    /**
     * Reads the availability flow's current value, so it reflects local requests at call time;
     * returns true when channelId is absent.
     */
    private fun isNotInList(channelId: String): Boolean =
        !setAvailabilityInGroup.observeAvailability().value.contains(channelId)

    /**
     * Reads the current value once; INBOX_RECENT counts as inbox.
     */
    private fun MutableStateFlow<InternalNavigationState?>.isInboxOrContactsSelected(): Boolean {
        val type = value?.type
        return type == NavigationDirectionType.INBOX ||
            type == NavigationDirectionType.INBOX_RECENT ||
            type == NavigationDirectionType.CONTACTS
    }

    private fun MutableStateFlow<InternalNavigationState?>.isKeypadSelected(): Boolean =
        value?.type == NavigationDirectionType.KEYPAD

    /**
     * The same check widened to KEYPAD; used to clear the details toolbar.
     */
    private fun MutableStateFlow<InternalNavigationState?>.isInboxContactsOrKeypadSelected(): Boolean {
        val type = value?.type
        return type == NavigationDirectionType.INBOX ||
            type == NavigationDirectionType.INBOX_RECENT ||
            type == NavigationDirectionType.CONTACTS ||
            type == NavigationDirectionType.KEYPAD
    }

    /**
     * Read on every call, so a remote config change takes effect at the next toolbar rebuild.
     */
    private fun isNewKeypadScreenEnabled(): Boolean = getRcValue.getBooleanValue(
        RemoteConfigKeys.NEW_KEYPAD_SCREEN,
    )

    /**
     * An open interface rather than a sealed one, so a when over it needs an else branch. Source
     * records which picker was opened and chooses the analytics trigger in setDutyStatus.
     */
    interface ModalDialogState {
        object ChannelsSettingsPicker : ModalDialogState

        object Closed : ModalDialogState

        data class DutyStatusPicker(val source: Source) : ModalDialogState {
            enum class Source {
                Toolbar,
                HomeScreen,
            }
        }
    }
}
