/*
 * Builds a tab strip over a horizontal pager from tabs that a caller registers in a builder block.
 * Each composition runs the block into a fresh TabList, keeps only the visible tabs, and sizes the
 * pager by their count. Tab clicks animate the pager, and the row's indicator follows the pager's
 * current page. The pager state is handed to a DialtoneTabLayoutState, and page changes are pushed
 * back into it while a swipe or scroll is still in progress. An optional callback receives the
 * view id of each page the pager settles on.
 */
package dialtone.dialpad.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dialtone.colors.DialtoneTabLayoutColor
import kotlinx.coroutines.launch
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/**
 * Main layout composable for the tab interface.
 */
@Composable
fun DialtoneTabLayout(
    modifier: Modifier = Modifier,
    scrollableTabs: Boolean = false,
    pagerOffscreenPages: Int = 0,
    tabLayoutColor: DialtoneTabLayoutColor = DialtoneTheme.colors.components.tabLayout.default,
    onTabTitleChanged: ((String) -> Unit)? = null,
    state: DialtoneTabLayoutState = rememberDialtoneTabLayoutState(),
    content: TabRegistry.() -> Unit,
) {
    // The registry is not remembered, so it is rebuilt on every recomposition and reflects
    // whatever the content block reads at that moment.
    val tabList = TabList().apply(content)

    // Hidden tabs are dropped here, so every index below (pager page, tab position, pager key)
    // counts only visible tabs.
    val tabs = tabList.getVisibleTabs()
    val tabLayoutSpacing = DialtoneTheme.space.tabLayout
    val tabLayoutTextStyles = DialtoneTheme.typography.body
    // The pager's page count comes from the visible tab count, which keeps pages and tab positions
    // aligned one to one.
    val pagerState = rememberPagerState { tabs.size }

    // Keyed on the pager state instance, so the hand-off does not repeat on each recomposition.
    LaunchedEffect(pagerState) {
        state.setPagerState(pagerState)
    }

    // Reports the current page to the state while the pager has not settled on it yet.
    LaunchedEffect(pagerState.currentPage, pagerState.settledPage) {
        // For example, while swiping from page 0 toward 1, currentPage becomes 1 and settledPage
        // stays 0, so the state receives 1. Once the pager settles, both values are 1 and this
        // effect reports nothing.
        if (pagerState.currentPage != pagerState.settledPage) {
            state.setSelectedIndex(pagerState.currentPage)
        }
    }

    val coroutineScope = rememberCoroutineScope()

    // Both row variants share this lambda, so the scrollable and fixed rows draw identical tabs.
    val tabsContent: @Composable () -> Unit = {
        tabs.forEachIndexed { index, tab ->
            val isSelected = pagerState.currentPage == index

            Tab(
                selected = isSelected,
                onClick = {
                    coroutineScope.launch {
                        // The click handler cannot suspend, so the animation runs in the
                        // remembered scope. The row's selection then follows currentPage as the
                        // pager moves.
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier.background(tabLayoutColor.background.value.value),
                text = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        DialtoneText(
                            text = tab.title,
                            style = tabLayoutTextStyles.strong,
                            color = if (isSelected) tabLayoutColor.textSelected else tabLayoutColor.textUnselected,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The spacer is added only together with a badge, so tabs without one get
                        // no trailing gap.
                        val badge = tab.indicator
                        if (badge != null) {
                            Spacer(Modifier.width(tabLayoutSpacing.indicatorPadding))
                            badge()
                        }
                    }
                },
                selectedContentColor = tabLayoutColor.ripple.value,
            )
        }
    }

    // Notifies the caller with the id of the tab the pager settles on.
    if (onTabTitleChanged != null) {
        // Lets the long-lived collector below read the latest tab list without restarting when the
        // tabs change.
        val currentTabs = rememberUpdatedState(tabs)
        LaunchedEffect(pagerState) {
            // snapshotFlow emits the current settled page first and then each distinct change, so
            // the callback also fires once when collection starts.
            snapshotFlow { pagerState.settledPage }.collect { page ->
                onTabTitleChanged(currentTabs.value[page].viewId)
            }
        }
    }

    Column(modifier = modifier) {
        // The scrollable row applies edge padding and lets tabs overflow sideways. The fixed row
        // divides its width among all tabs.
        if (scrollableTabs) {
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                edgePadding = tabLayoutSpacing.edgePadding,
                indicator = { tabPositions ->
                    TabRowDefaults.PrimaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                        height = 2.dp,
                        color = tabLayoutColor.indicator.value.value,
                        shape = RoundedCornerShape(3.dp),
                    )
                },
                tabs = tabsContent,
            )
        } else {
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                indicator = { tabPositions ->
                    TabRowDefaults.PrimaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                        height = 2.dp,
                        color = tabLayoutColor.indicator.value.value,
                        shape = RoundedCornerShape(3.dp),
                    )
                },
                tabs = tabsContent,
            )
        }

        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = pagerOffscreenPages,
            key = { index -> tabs[index].viewId },
        ) { index ->
            tabs[index].content()
        }
    }
}
