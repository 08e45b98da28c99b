package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.rememberLazyListState
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneClickable
import com.garbeno.groupinboxtabs.ui.model.ContactEvent
import com.garbeno.groupinboxtabs.ui.row.ContactEventRow
import com.garbeno.groupinboxtabs.ui.row.ContactEventRowSkeleton
import com.garbeno.groupinboxtabs.ui.row.GroupInboxFeedItemRow
import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData
import kotlin.time.Duration
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garbeno.groupinboxtabs.R
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import com.garbeno.groupinboxtabs.ui.row.AgentRow
import com.garbeno.groupinboxtabs.ui.row.AgentRowSkeleton
import com.garbeno.groupinboxtabs.ui.row.GroupActiveCallRow
import com.garbeno.groupinboxtabs.ui.row.QueuedCallRow
import com.garbeno.groupinboxtabs.ui.row.MemberRow
import com.garbeno.groupinboxtabs.ui.row.MemberRowSkeleton
import com.garbeno.groupinboxtabs.ui.row.RowDivider
import dialtone.dialpad.components.DialtoneCircularProgressIndicator
import dialtone.dialpad.layouts.DialtoneTabLayout
import dialtone.theme.DialtoneTheme
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

/**
 * The contact center's tabs in the order the view model gives them, one page each. The tab the pager settles on is
 * reported through [onTabSelected] and loaded with its refresh(false) when its page is shown. The agents, members,
 * live calls and hold queue pages draw their rows (a live call opens its transcript, a queued call its caller's
 * conversation), the unread, all and messages pages the contacts of the group's inbox (a tap opens the
 * conversation), the voicemails, missed, recordings, faxes and spam pages the group's items (a tap opens the item);
 * the other pages show a progress indicator while they load for the first time.
 */
@Composable
fun ContactCenterScreen(
    tabs: ImmutableList<GroupInboxTab>,
    now: () -> Instant,
    onTabSelected: (GroupInboxTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The tab layout needs at least one tab to place its indicator.
    if (tabs.isEmpty()) {
        ContactCenterLoading(modifier.fillMaxSize())
        return
    }
    val titles = tabs.map { stringResource(it.titleRes()) }
    // The settled-page callback is kept by the tab layout across recompositions, so it reads the
    // latest tabs through this state.
    val currentTabs by rememberUpdatedState(tabs)
    DialtoneTabLayout(
        modifier = modifier.fillMaxSize(),
        scrollableTabs = true,
        onTabTitleChanged = { viewId -> currentTabs.getOrNull(viewId.toInt())?.let(onTabSelected) },
    ) {
        tabs.forEachIndexed { index, tab ->
            tab(viewId = index.toString(), title = titles[index]) {
                // Loads the page's tab when the page comes into view.
                LaunchedEffect(index) { tab.refresh(false) }
                ContactCenterTabContent(tab, now)
            }
        }
    }
}

@Composable
private fun ContactCenterTabContent(tab: GroupInboxTab, now: () -> Instant) {
    val initialLoading = tab.loadingState == GroupInboxTab.LoadingState.INITIAL_LOADING
    when {
        tab is GroupInboxTab.Agents -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            if (initialLoading) {
                items(count = 5, key = { index -> "skeleton-$index" }) { AgentRowSkeleton() }
            } else {
                val agents = tab.sortedItems
                items(count = agents.size, key = { index -> agents[index].key }) { index ->
                    val agent = agents[index]
                    AgentRow(
                        agent = agent,
                        isClickable = true,
                        showStatus = tab.canSeeAgentTimer,
                        showStatusText = tab.isCcLoginLogoutEnabled,
                        onOpenAgentDetails = { tab.openAgentDetails(agent) },
                        formatElapsedTime = tab.formatElapsedTime,
                        now = now(),
                    )
                    RowDivider()
                }
            }
        }

        tab is GroupInboxTab.Members -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            if (initialLoading) {
                items(count = 5, key = { index -> "skeleton-$index" }) { MemberRowSkeleton() }
            } else {
                val members = tab.items
                items(count = members.size, key = { index -> members[index].key }) { index ->
                    MemberRow(members[index])
                    RowDivider()
                }
            }
        }

        initialLoading -> ContactCenterLoading(Modifier.fillMaxSize())

        tab is GroupInboxTab.LiveCalls -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(count = tab.items.size, key = { index -> tab.items[index].key }) { index ->
                val call = tab.items[index]
                GroupActiveCallRow(call, now(), { tab.openCallTranscript(call) }, tab.formatElapsedTime)
                RowDivider()
            }
        }

        tab is GroupInboxTab.HoldQueue -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(count = tab.items.size, key = { index -> tab.items[index].id }) { index ->
                val call = tab.items[index]
                QueuedCallRow(call, now(), { tab.openConversation(call) }, tab.formatElapsedTime)
                RowDivider()
            }
        }

        tab is GroupInboxTab.UnreadEvents -> ContactEventsList(tab.items, tab.openConversation, now, tab.formatCallDuration)
        tab is GroupInboxTab.RecentFeed -> ContactEventsList(tab.items, tab.openConversation, now, tab.formatCallDuration)
        tab is GroupInboxTab.Messages -> ContactEventsList(tab.items, tab.openConversation, now, tab.formatCallDuration)
        tab is GroupInboxTab.Voicemails -> FeedItemsList(tab.items, tab.openFeedItem, now, tab.formatCallDuration)
        tab is GroupInboxTab.MissedCalls -> FeedItemsList(tab.items, tab.openFeedItem, now, tab.formatCallDuration)
        tab is GroupInboxTab.Recordings -> FeedItemsList(tab.items, tab.openFeedItem, now, tab.formatCallDuration)
        tab is GroupInboxTab.Faxes -> FeedItemsList(tab.items, tab.openFeedItem, now, tab.formatCallDuration)
        tab is GroupInboxTab.Spam -> FeedItemsList(tab.items, tab.openFeedItem, now, tab.formatCallDuration)

        else -> Box(modifier = Modifier.fillMaxSize())
    }
}

/**
 * The items of a feed tab (voicemails, missed calls), one row each (a tap opens the item in its conversation), with a
 * placeholder row while a page loads and a retry row where one failed, reported to the paged data as they are shown.
 */
@Composable
private fun FeedItemsList(
    items: PagingData<LoadStateAwareItem<GroupInboxFeedItem>>,
    onClick: (GroupInboxFeedItem) -> Unit,
    now: () -> Instant,
    formatCallDuration: (Duration) -> String,
) {
    val instant = remember { now() }
    PagedList(items, { it.feedKey }) { item ->
        GroupInboxFeedItemRow(item, { onClick(item) }, Modifier.fillMaxWidth(), instant, formatCallDuration)
    }
}

/**
 * The contacts of an events tab (unread, all, messages), one row each (a tap opens the contact's conversation with
 * the group), with a placeholder row while a page loads and a retry row where one failed; the rows shown are reported to the paged data, which
 * loads the next page when the list nears its end.
 */
@Composable
private fun ContactEventsList(
    events: PagingData<LoadStateAwareItem<ContactEvent>>,
    onClick: (ContactEvent) -> Unit,
    now: () -> Instant,
    formatCallDuration: (Duration) -> String,
) {
    val instant = remember { now() }
    PagedList(events, { it.contactKey }) { event ->
        ContactEventRow(event, { onClick(event) }, Modifier.fillMaxWidth(), instant, formatCallDuration)
    }
}

/** A paged list: a [row] for each item, a placeholder row while a page loads, a retry row where one failed. */
@Composable
private fun <T : Any> PagedList(
    events: PagingData<LoadStateAwareItem<T>>,
    keyOf: (T) -> String,
    row: @Composable (T) -> Unit,
) {
    val listState = rememberLazyListState()
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        items(count = events.size(), key = { index ->
            when (val item = events.items[index]) {
                is LoadStateAwareItem.Item -> keyOf(item.item)
                is LoadStateAwareItem.Loading -> item.key
                is LoadStateAwareItem.Error -> item.key
            }
        }) { index ->
            when (val item = events[index]) {
                is LoadStateAwareItem.Item -> {
                    row(item.item)
                    RowDivider()
                }
                // A page that failed to load: a tap loads it again.
                is LoadStateAwareItem.Error -> DialtoneText(
                    text = stringResource(com.garbeno.coreui.R.string.retry),
                    style = DialtoneTheme.typography.body.medium,
                    color = DialtoneTheme.colors.semantic.text.primary,
                    modifier = Modifier.fillMaxWidth().dialtoneClickable { events.retry(item.loadType) }
                        .padding(DialtoneTheme.spacing.scale.large),
                )
                else -> ContactEventRowSkeleton()
            }
        }
    }
    LaunchedEffect(events) {
        snapshotFlow { listState.firstVisibleItemIndex to (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) }
            .distinctUntilChanged()
            .collect { (first, last) -> events.updateVisibleItemsBorder(PagingData.VisibleItemsBorder(first, last)) }
    }
}

@Composable
private fun ContactCenterLoading(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        DialtoneCircularProgressIndicator(
            color = DialtoneTheme.colors.semantic.icon.primary,
            size = DialtoneTheme.sizes.icon.medium,
            modifier = Modifier.fillMaxWidth().padding(top = DialtoneTheme.spacing.scale.large),
        )
    }
}

private fun GroupInboxTab.titleRes(): Int = when (this) {
    is GroupInboxTab.LiveCalls -> R.string.group_tab_live_calls
    is GroupInboxTab.Agents -> R.string.group_tab_agents
    is GroupInboxTab.Members -> R.string.group_tab_members
    is GroupInboxTab.UnreadEvents ->
        if (isFromGroup) R.string.group_tab_unread_from_group else R.string.group_tab_unread_events
    is GroupInboxTab.RecentCalls -> R.string.group_tab_recent
    is GroupInboxTab.RecentFeed -> R.string.group_tab_recent
    is GroupInboxTab.Messages -> R.string.group_tab_messages
    is GroupInboxTab.Voicemails -> R.string.group_tab_voicemails
    is GroupInboxTab.Recordings -> R.string.group_tab_recordings
    is GroupInboxTab.MissedCalls -> R.string.group_tab_missed_calls
    is GroupInboxTab.HoldQueue -> R.string.group_tab_hold_queue
    is GroupInboxTab.Faxes -> R.string.group_tab_faxes
    is GroupInboxTab.Spam -> R.string.group_tab_spam
}
