/*
 * Shows group inbox tabs as a scrollable tab row above a horizontal pager, with each page drawing
 * its tab's content by subtype and wrapping it in pull-to-refresh. The pager state drives
 * everything else. Its current page sets the tab row highlight and which tab is polled for
 * updates. Its settled page decides when the view callback fires. Tab clicks feed back into the
 * pager by animating a scroll, and each tab's loading state picks which progress indicator is
 * shown.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.Instant
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import dialtone.theme.DialtoneTheme

/**
 * Renders the tab row and pager for the given tabs. Callers supply the tab list and a clock
 * through getInstant, which is passed unchanged to the tab bodies that show times. onViewTab is
 * reported once per change of the settled tab's type. refreshEnabled is forwarded to each tab
 * body, while each tab's own isRefreshEnabled decides whether the linear loading bar may appear.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun GroupInboxTabScreen(
    tabs: ImmutableList<GroupInboxTab>,
    refreshEnabled: Boolean,
    getInstant: () -> Instant,
    liveCallsFastRefresh: Boolean,
    onViewTab: (GroupInboxTab) -> Unit,
    modifier: Modifier = Modifier
) {
    // Scope tied to this composition, used to launch the pager scroll animation from tab clicks,
    // since those click handlers are not suspending.
    val scope = rememberCoroutineScope()
    // The page count is read through a lambda, so the pager follows the size of whatever tabs list
    // is current on each recomposition.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    // Wrapping currentPage in derivedStateOf means readers recompose only when the page index
    // actually changes, not on every scroll offset change during a swipe.
    val currentPage by remember {
        derivedStateOf { pagerState.currentPage }
    }
    // Uses settledPage, so the selection changes only after a swipe or animation comes to rest;
    // passing through intermediate pages does not count. It is keyed on tabs so a new list is
    // re-read, and it is null when the settled index falls outside the list.
    val selectedTab by remember(tabs) {
        derivedStateOf { tabs.getOrNull(pagerState.settledPage) }
    }
    // Reduces the selected tab to its runtime class. A refreshed list holding a new instance of
    // the same tab type at the same page therefore yields an equal key and does not retrigger the
    // view effect below.
    val currentTabClass by remember(tabs) {
        derivedStateOf { selectedTab?.let { it::class } }
    }

    // Restarts only when the settled tab's class changes. For example, settling on a Members tab,
    // then rebuilding the list with another Members instance there, calls onViewTab just once.
    LaunchedEffect(currentTabClass) {
        // When the list is empty or the settled index is out of range, the class key is null and
        // nothing is reported.
        val tab = selectedTab ?: return@LaunchedEffect
        onViewTab(tab)
    }

    // Refreshes the current tab periodically for as long as it stays selected.
    LaunchedEffect(tabs, currentPage) {
        // This uses currentPage rather than settledPage, so polling moves to a new tab as soon as
        // the pager's current page changes mid-swipe. An index outside the list ends the effect
        // without polling.
        val tab = tabs.getOrNull(currentPage) ?: return@LaunchedEffect
        // A LiveCalls tab with liveCallsFastRefresh set waits one minute between refreshes. Every
        // other combination waits ten seconds.
        val refreshRate = if (tab is GroupInboxTab.LiveCalls && liveCallsFastRefresh) 1.minutes else 10.seconds
        // The loop has no exit of its own. It ends only when LaunchedEffect cancels it because
        // tabs or currentPage changed or the screen left composition, and cancellation is observed
        // at the delay suspension.
        while (true) {
            tab.refresh(false)
            delay(refreshRate)
        }
    }

    // The caller's modifier applies to the whole column, while the tab row and pager each build
    // their own modifiers.
    Column(modifier = modifier) {
        // The selected index and the indicator both use currentPage, so the highlight moves as
        // soon as the pager's current page changes rather than waiting for the page to settle.
        ScrollableTabRow(
            selectedTabIndex = currentPage,
            containerColor = Color.Transparent,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[currentPage]),
                    height = 2.dp,
                    color = DialtoneTheme.colors.components.tabLayout.default.indicator.value.value
                )
            }
        ) {
            // Clicking a tab only animates the pager. The highlight then follows from the pager's
            // currentPage, so there is no separate selected-tab state to keep in sync.
            tabs.forEachIndexed { index, tab ->
                GroupTabView(
                    tab,
                    currentPage == index,
                    { scope.launch { pagerState.animateScrollToPage(index) } }
                )
            }
        }

        // One extra page is composed on each side of the visible one. Pages are keyed by position,
        // so remembered per-page state such as the pull-refresh state belongs to an index, not to
        // a tab. An index past the end falls back to the first tab, and an empty list draws
        // nothing.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1,
            verticalAlignment = Alignment.Top,
            key = { index -> index }
        ) { page ->
            val tab = tabs.getOrElse(page) { tabs.firstOrNull() } ?: return@HorizontalPager

            // Manual refresh is derived from the tab's loading state on each recomposition, not
            // held locally, so the tab alone decides when the spinner stops.
            val manualRefresh = tab.loadingState == GroupInboxTab.LoadingState.MANUALLY_REFRESHING
            // Pulling calls refresh(true), while the polling loop calls refresh(false). The
            // refreshing flag fed in here keeps the gesture state aligned with the tab's loading
            // state.
            val pullRefreshState = rememberPullRefreshState(manualRefresh, onRefresh = { tab.refresh(true) })

            // The pull-refresh modifier sits on the Box, so the gesture covers both the tab body
            // and the indicators drawn over it.
            Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
                // True only for INITIAL_LOADING, and passed to every tab body. The manually
                // refreshing state does not count as initial loading here.
                val initialLoading = tab.loadingState == GroupInboxTab.LoadingState.INITIAL_LOADING
                when (tab) {
                    is GroupInboxTab.LiveCalls -> LiveCallsTab(
                        tab.items,
                        initialLoading,
                        when (tab.loadingState) {
                            // Unlike initialLoading, this flag is true for both initial and manual
                            // loading and false only once loaded. The when is exhaustive over the
                            // enum, so adding a loading state fails to compile here until it is
                            // handled.
                            GroupInboxTab.LoadingState.INITIAL_LOADING,
                            GroupInboxTab.LoadingState.MANUALLY_REFRESHING -> true
                            GroupInboxTab.LoadingState.LOADED -> false
                        },
                        refreshEnabled,
                        tab.hasError,
                        tab.retryFromError,
                        tab.openCallTranscript,
                        tab.formatElapsedTime,
                        getInstant
                    )
                    is GroupInboxTab.Members -> MembersTab(
                        tab.items,
                        initialLoading,
                        tab.hasError,
                        refreshEnabled,
                        tab.retryFromError
                    )
                    is GroupInboxTab.Agents -> AgentsTab(
                        tab.items,
                        initialLoading,
                        tab.hasError,
                        refreshEnabled,
                        tab.retryFromError,
                        tab.canSetAgentAvailability,
                        tab.canSeeAgentTimer,
                        tab.isCcLoginLogoutEnabled,
                        tab.openAgentDetails,
                        tab.formatElapsedTime,
                        getInstant
                    )
                    is GroupInboxTab.RecentCalls -> RecentCallsTab(tab.items, initialLoading, getInstant)
                    is GroupInboxTab.UnreadEvents -> ContactEventsTab(
                        ContactEventTabType.UNREAD,
                        tab.items,
                        initialLoading,
                        refreshEnabled,
                        tab.openConversation,
                        { tab.refresh(true) },
                        false,
                        {},
                        tab.markAllAsRead,
                        tab.markingAllAsRead,
                        getInstant,
                        tab.formatCallDuration
                    )
                    is GroupInboxTab.RecentFeed -> ContactEventsTab(
                        ContactEventTabType.ALL,
                        tab.items,
                        initialLoading,
                        refreshEnabled,
                        tab.openConversation,
                        { tab.refresh(true) },
                        false,
                        {},
                        {},
                        false,
                        getInstant,
                        tab.formatCallDuration
                    )
                    is GroupInboxTab.Messages -> ContactEventsTab(
                        ContactEventTabType.MESSAGES,
                        tab.items,
                        initialLoading,
                        refreshEnabled,
                        tab.openConversation,
                        { tab.refresh(true) },
                        tab.bulkMessagesBannerIsVisible,
                        tab.dismissBulkMessagesBanner,
                        {},
                        false,
                        getInstant,
                        tab.formatCallDuration
                    )
                    is GroupInboxTab.Voicemails -> FeedItemsTab(
                        FeedItemTabType.VOICEMAILS,
                        tab.items,
                        initialLoading,
                        refreshEnabled,
                        false,
                        { tab.refresh(true) },
                        tab.openFeedItem,
                        tab.placeCall,
                        tab.deleteFeedItem,
                        {},
                        {},
                        {},
                        {},
                        {},
                        {},
                        RecordingShareState.Closed,
                        tab.togglePlayPause,
                        tab.toggleSpeakerphone,
                        tab.seekAudio,
                        getInstant,
                        tab.formatCallDuration
                    )
                    is GroupInboxTab.Recordings -> FeedItemsTab(
                        FeedItemTabType.RECORDINGS,
                        tab.items,
                        initialLoading,
                        refreshEnabled,
                        tab.recordingShareEnabled,
                        { tab.refresh(true) },
                        tab.openFeedItem,
                        { _, _ -> },
                        tab.deleteFeedItem,
                        tab.openShareDialog,
                        tab.closeShareDialog,
                        tab.setSelectedPrivacy,
                        tab.createShare,
                        tab.updateShare,
                        tab.deleteShare,
                        tab.shareState,
                        tab.togglePlayPause,
                        tab.toggleSpeakerphone,
                        tab.seekAudio,
                        getInstant,
                        tab.formatCallDuration
                    )
                    is GroupInboxTab.MissedCalls -> FeedItemsTab(
                        FeedItemTabType.MISSED_CALLS,
                        tab.items,
                        initialLoading,
                        refreshEnabled,
                        false,
                        { tab.refresh(true) },
                        tab.openFeedItem,
                        tab.placeCall,
                        tab.deleteFeedItem,
                        {},
                        {},
                        {},
                        {},
                        {},
                        {},
                        RecordingShareState.Closed,
                        tab.togglePlayPause,
                        tab.toggleSpeakerphone,
                        tab.seekAudio,
                        getInstant,
                        tab.formatCallDuration
                    )
                    is GroupInboxTab.HoldQueue -> HoldQueueTab(
                        tab.items,
                        initialLoading,
                        refreshEnabled,
                        when (tab.loadingState) {
                            // Applies the same mapping as the LiveCalls case: true while initially
                            // loading or manually refreshing, false once loaded.
                            GroupInboxTab.LoadingState.INITIAL_LOADING,
                            GroupInboxTab.LoadingState.MANUALLY_REFRESHING -> true
                            GroupInboxTab.LoadingState.LOADED -> false
                        },
                        tab.hasError,
                        tab.retryFromError,
                        tab.openConversation,
                        tab.formatElapsedTime,
                        getInstant
                    )
                    is GroupInboxTab.Faxes -> FeedItemsTab(
                        FeedItemTabType.FAXES,
                        tab.items,
                        initialLoading,
                        refreshEnabled,
                        false,
                        { tab.refresh(true) },
                        tab.openFeedItem,
                        { _, _ -> },
                        tab.deleteFeedItem,
                        {},
                        {},
                        {},
                        {},
                        {},
                        {},
                        RecordingShareState.Closed,
                        {},
                        {},
                        { _, _ -> },
                        getInstant,
                        tab.formatCallDuration
                    )
                    is GroupInboxTab.Spam -> FeedItemsTab(
                        FeedItemTabType.SPAM,
                        tab.items,
                        initialLoading,
                        refreshEnabled,
                        tab.recordingShareEnabled,
                        { tab.refresh(true) },
                        tab.openFeedItem,
                        tab.placeCall,
                        tab.deleteFeedItem,
                        tab.openShareDialog,
                        tab.closeShareDialog,
                        tab.setSelectedPrivacy,
                        tab.createShare,
                        tab.updateShare,
                        tab.deleteShare,
                        tab.shareState,
                        tab.togglePlayPause,
                        tab.toggleSpeakerphone,
                        tab.seekAudio,
                        getInstant,
                        tab.formatCallDuration
                    )
                }
                // Declared after the tab body inside the Box, so it draws on top of the content at
                // the top center. It shows as refreshing only during MANUALLY_REFRESHING.
                PullRefreshIndicator(
                    tab.loadingState == GroupInboxTab.LoadingState.MANUALLY_REFRESHING,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter)
                )
                // Reads the tab's own isRefreshEnabled rather than the screen-wide refreshEnabled
                // parameter. Only tabs with it switched off get the linear bar.
                if (!tab.isRefreshEnabled) {
                    when (tab.loadingState) {
                        // The bar appears only for the initial load. After that, a manual refresh
                        // shows no linear bar here and relies on the pull indicator above.
                        GroupInboxTab.LoadingState.INITIAL_LOADING ->
                            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                        GroupInboxTab.LoadingState.LOADED,
                        GroupInboxTab.LoadingState.MANUALLY_REFRESHING -> Unit
                    }
                }
            }
        }
    }
}
