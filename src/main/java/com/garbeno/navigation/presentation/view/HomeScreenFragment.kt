package com.garbeno.navigation.presentation.view

import dagger.android.support.DaggerFragment
import dialtone.theme.DialtoneTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.analytics.FirebasePerformanceTracer
import com.garbeno.analytics.PerformanceTrace
import com.garbeno.browser.Browser
import com.garbeno.core.domain.model.SectionType
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.navigation.analytics.HomeScreenAnalytics
import com.garbeno.navigation.analytics.HomeScreenScrollToUnread
import com.garbeno.navigation.domain.model.CoachingGroupNavigationAction
import com.garbeno.navigation.domain.model.CoachingTeamNavigationAction
import com.garbeno.navigation.domain.model.GroupNavigationAction
import com.garbeno.navigation.domain.model.NavigationDirectionType
import com.garbeno.navigation.presentation.view.homeComposables.UnreadMessagePills
import com.garbeno.navigation.presentation.view.layout.HomeCallbackActions
import com.garbeno.navigation.presentation.view.layout.HomeLayout
import com.garbeno.navigation.presentation.view.layout.SlottedHomeLayout
import com.garbeno.navigation.presentation.view.layout.SlottedHomeScrollableContent
import com.garbeno.navigation.presentation.view.layout.SlottedHomeTopActions
import com.garbeno.navigation.presentation.view.layout.SlottedHomeTopContent
import com.garbeno.navigation.presentation.viewmodel.BannersAndGlobalDndViewModel
import com.garbeno.navigation.presentation.viewmodel.HomeViewModel
import com.garbeno.navigation.presentation.viewmodel.NavigationRoutingAndStateViewModel
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.router.calling.CallingRouter
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.router.permissionsonboarding.CarrierPhoneRouteSource
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter
import com.garbeno.theme.ThemeProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeScreenFragment : DaggerFragment() {

    /**
     * Injected before use. Reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    @Inject lateinit var conversationRouter: ConversationRouter
    @Inject lateinit var callingRouter: CallingRouter
    @Inject lateinit var permissionsOnboardingRouter: PermissionsOnboardingRouter
    @Inject lateinit var themeProvider: ThemeProvider
    @Inject lateinit var getRcValue: GetRemoteConfigValueUseCase
    @Inject lateinit var homeAnalytics: HomeScreenAnalytics
    @Inject lateinit var groupsAnalytics: DefaultAppAnalytics
    @Inject lateinit var browser: Browser
    @Inject lateinit var callingPermissionsManager: CallingPermissionsManager
    @Inject lateinit var firebasePerformanceTracer: FirebasePerformanceTracer

    /**
     * Shared with the activity, so other fragments of that activity see the same state. The
     * factory is read on first access, which must come after injection.
     */
    private val homeViewModel by activityViewModels<HomeViewModel> { viewModelProviderFactory }
    private val bannersViewModel by activityViewModels<BannersAndGlobalDndViewModel> { viewModelProviderFactory }
    private val navigationViewModel by activityViewModels<NavigationRoutingAndStateViewModel> { viewModelProviderFactory }

    /**
     * Lazy, so the callbacks are built once on first composition, after injection, and the same
     * instance is reused on every recomposition. The lambdas call requireContext only when
     * clicked, so a click while detached throws.
     */
    private val homeCallbackActions by lazy {
        HomeCallbackActions(
            onRecentViewAll = {
                navigationViewModel.navigateTo(NavigationDirectionType.INBOX_RECENT)
                homeAnalytics.trackViewAllRecents()
            },
            onChannelClicked = { targetKey, trigger ->
                conversationRouter.routeToChannel(
                    from = requireContext(),
                    targetKey = targetKey,
                    trigger = trigger
                )
            },
            onBrowseChannelsClicked = {
                conversationRouter.routeToFavorites(
                    from = requireContext()
                )
            },
            onChannelsSettingsClicked = navigationViewModel::showChannelsSettingsPicker,
            onContactClicked = { contactKey, targetKey, trigger ->
                conversationRouter.routeToConversationWithTrigger(
                    from = requireContext(),
                    contactKey = contactKey,
                    targetKey = targetKey,
                    trigger = trigger
                )
            },
            onCallContactClicked = ::routeToPlaceCall,
            onThreadsClicked = {
                conversationRouter.routeToInbox(
                    from = requireContext()
                )
            },
            onGroupClicked = { style, targetKey, title, type, joinLabel ->
                navigationViewModel.navigateTo(
                    GroupNavigationAction(
                        groupStyle = style,
                        targetKey = targetKey,
                        title = title,
                        type = type,
                        subTitle = joinLabel ?: ""
                    )
                )
            },
            onCoachingTeamClicked = { team ->
                navigationViewModel.navigateTo(
                    CoachingTeamNavigationAction(
                        id = team.id,
                        title = team.title,
                        subtitle = if (team.isOfficeAdmin) {
                            "You're an Admin with coaching capabilities for this Coaching Team"
                        } else if (team.isCoach) {
                            "You're a coach on this Coaching Team"
                        } else {
                            "You're a trainee on this Coaching Team"
                        },
                        groupStyle = team.groupStyle
                    )
                )
            },
            onCoachingGroupClicked = { title ->
                navigationViewModel.navigateTo(CoachingGroupNavigationAction(title))
            },
            onCallCenterPillStatusClicked = navigationViewModel::showHomeDutyStatusPicker,
            onSectionToggled = { section, isExpanded ->
                val mappedSectionType: HomeScreenAnalytics.Section = section.toAnalyticsSection()
                homeViewModel.toggleSectionExpanded(section)
                homeAnalytics.trackSectionToggle(mappedSectionType, isExpanded)
            },
            onTabSelectedEvent = groupsAnalytics::trackTabSelected
        )
    }

    /**
     * Lazy for the same reasons as homeCallbackActions: one instance across recompositions, built
     * after injection.
     */
    private val topActions by lazy {
        SlottedHomeTopActions(
            onEnableCallingClicked = {
                callingPermissionsManager.requestPermissions(
                    activity = requireActivity()
                )
            },
            onEndWrapUpClicked = homeViewModel::onEndWrapUpTimeClick,
            onEnableFullScreenNotificationsClicked = {
                bannersViewModel.showFullScreenNotificationsSetting(requireContext())
            },
            onLinkClick = { link ->
                browser.launch(
                    context = requireContext(),
                    url = link
                )
            },
            onActiveCallClicked = { call ->
                activity?.let {
                    // Uses activity?.let rather than requireActivity, so a click after the
                    // fragment detaches does nothing instead of throwing.
                    callingRouter.routeToActiveCall(
                        from = it,
                        callId = call.id
                    )
                }
            },
            onCarrierBannerClicked = {
                permissionsOnboardingRouter.routeToCarrierPhoneSetup(
                    from = requireContext(),
                    source = CarrierPhoneRouteSource.HOME,
                )
            },
        )
    }

    /**
     * Written as an exhaustive when with no else, so adding a SectionType will not compile until
     * it is mapped here.
     */
    private fun SectionType.toAnalyticsSection(): HomeScreenAnalytics.Section = when (this) {
        SectionType.CALL_CENTERS -> HomeScreenAnalytics.Section.CALL_CENTER
        SectionType.CHANNELS -> HomeScreenAnalytics.Section.CHANNELS
        SectionType.DEPARTMENTS -> HomeScreenAnalytics.Section.DEPARTMENT
        SectionType.FAVORITES -> HomeScreenAnalytics.Section.FAVORITES
        SectionType.RECENTS -> HomeScreenAnalytics.Section.RECENT
        SectionType.TEAMS -> HomeScreenAnalytics.Section.TEAMS
    }

    private fun routeToPlaceCall(
        callId: String,
        number: String,
        voicemailEnabled: Boolean
    ) {
        // Tied to the view lifecycle, so a call still starting is cancelled when the view is
        // destroyed. The same scope is handed to startCall. requireActivity runs when the
        // coroutine runs and throws if the fragment is detached by then.
        viewLifecycleOwner.lifecycleScope.launch {
            callingRouter.startCall(
                from = requireActivity(),
                selectedPhoneSuccessScope = this,
                contactKey = callId,
                targetKey = number,
                trigger = CallingRouter.Trigger.HOME_SCREEN,
                showOutboundOptions = voicemailEnabled
            )
        }
    }

    // Jumps straight to the item when fast scrolling is enabled, otherwise animates the scroll.
    private fun scrollToItem(
        index: Int,
        fastScrollToUnread: Boolean,
        state: LazyListState,
        scope: CoroutineScope,
        trace: PerformanceTrace,
        scrollOffset: Int
    ) {
        scope.launch {
            trace.start()
            try {
                if (fastScrollToUnread) {
                    state.scrollToItem(index = index, scrollOffset = scrollOffset)
                } else {
                    state.animateScrollToItem(index = index, scrollOffset = scrollOffset)
                }
            } finally {
                trace.stop()
            }
        }
    }

    private fun createTrace(mode: FirebasePerformanceTracer.Event): PerformanceTrace {
        return firebasePerformanceTracer.startTrace(mode)
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        // Remembered so recomposition reuses the same flow and does not restart its collection.
        val themeStateFlow = remember { themeProvider.getSystemThemeFlow() }
        val colorTheme by themeStateFlow.collectAsState()
        // Remembered so the view model gets a stable lambda across recompositions.
        val onScrollPositionChanged: (Int, Int) -> Unit = remember {
            { first: Int, second: Int -> homeViewModel.onScrollPositionChanged(first, second) }
        }
        // Read during composition and not remembered, so it is read again every time this block
        // recomposes.
        val fastScrollToUnreadValue = getRcValue.getBooleanValue(
            RemoteConfigKeys.NEW_INFORMATION_ARCHITECTURE_FAST_SCROLL_TO_UNREAD
        )

        DialtoneTheme(colorTheme) {
            val listState = rememberLazyListState()
            val coroutineScope = rememberCoroutineScope()
            val callingPermissionBanner by bannersViewModel.callingPermissionBanner.collectAsStateWithLifecycle()
            val isExternalMessagingBlocked by bannersViewModel.externalMessagingBlocked.collectAsStateWithLifecycle()
            // Starts as true and holds that until the first resume reads the real value.
            var fullScreenNotificationsEnabled by remember { mutableStateOf(true) }
            // The setting can change outside the app, so it is read again on every resume.
            LifecycleResumeEffect("fullScreenNotificationsEnabled", this@HomeScreenFragment) {
                fullScreenNotificationsEnabled = bannersViewModel.canUseFullScreenIntent()
                // There is nothing to undo on pause, so the cleanup block is empty.
                onPauseOrDispose { }
            }
            val activeCalls by homeViewModel.activeCalls.collectAsStateWithLifecycle()
            val wrapUpTimeState by homeViewModel.wrapUpTimeState.collectAsStateWithLifecycle()
            val showCarrierPhoneBanner by bannersViewModel.carrierNumberDialog.collectAsStateWithLifecycle()
            val uiState by homeViewModel.uiState.collectAsStateWithLifecycle()
            val expandedSections by homeViewModel.expandedSections.collectAsStateWithLifecycle()
            val isRefreshing by homeViewModel.isRefreshing.collectAsStateWithLifecycle()
            val isLoading by homeViewModel.isLoading.collectAsStateWithLifecycle()
            // Pull-to-refresh reports isRefreshing from the view model, so the indicator stays
            // until that flow turns false.
            val pullRefreshState = rememberPullRefreshState(isRefreshing, { homeViewModel.onPullToRefresh() })
            // Remembered so the collection below keeps the same flow between recompositions.
            val updateStateFlow = remember { navigationViewModel.updateState }
            val updateState by updateStateFlow.collectAsStateWithLifecycle()
            val topUnreadPill by homeViewModel.topUnreadPill.collectAsStateWithLifecycle()
            val bottomUnreadPill by homeViewModel.bottomUnreadPill.collectAsStateWithLifecycle()

            HomeLayout(
                {
                    SlottedHomeLayout(
                        {
                            SlottedHomeTopContent(
                                activeCalls,
                                isExternalMessagingBlocked,
                                callingPermissionBanner != null,
                                wrapUpTimeState != null,
                                fullScreenNotificationsEnabled,
                                showCarrierPhoneBanner,
                                callingPermissionBanner,
                                wrapUpTimeState,
                                topActions,
                                Modifier
                            )
                        },
                        {
                            SlottedHomeScrollableContent(
                                navigationViewModel.getAdditionalItems(),
                                uiState,
                                expandedSections,
                                homeViewModel::isContactCollapsable,
                                homeCallbackActions,
                                listState,
                                // This home screen keeps no single-line setting for the contact
                                // centers' header: its title wraps.
                                false,
                                onScrollPositionChanged,
                                Modifier
                            )
                        },
                        {}
                    )
                },
                {
                    UnreadMessagePills(
                        topUnreadPill,
                        bottomUnreadPill,
                        { data ->
                            homeAnalytics.trackUnreadPill(data.direction)
                            scrollToItem(
                                data.index,
                                fastScrollToUnreadValue,
                                listState,
                                coroutineScope,
                                createTrace(HomeScreenScrollToUnread),
                                if (data.direction == HomeScreenAnalytics.UnreadPillDirection.DOWN) {
                                    -listState.layoutInfo.viewportSize.height
                                } else {
                                    0
                                }
                            )
                        }
                    )
                },
                updateState,
                isLoading,
                pullRefreshState,
                isRefreshing
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A full refresh on resume happens only when the remote flag is on. Banners are refreshed
        // on every resume either way.
        if (getRcValue.getBooleanValue(RemoteConfigKeys.NEW_INFORMATION_ARCHITECTURE_REFRESH_ON_RESUME)) {
            homeViewModel.refresh()
        }
        bannersViewModel.checkCallingPermissions()
    }

    companion object {
        /**
         * Takes no arguments, so there is no Bundle for the fragment to restore.
         */
        fun newInstance(): HomeScreenFragment = HomeScreenFragment()
    }
}
