/*
 * Renders one tab of contact events as a paged list. It shows a skeleton list while loading, an
 * offline or error screen when the page data reports an error, an empty state when there are no
 * entries, and otherwise the event rows. The list contents are built by LazyListScope extensions.
 * These always put the bulk-messages banner slot first, then a mark-all-read banner on the unread
 * tab only, then one row per paging entry. While the list is on screen, the range of visible item
 * indexes is sent back to the PagingData as the user scrolls.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import com.garbeno.coreui.composable.LoadingErrorRow
import com.garbeno.groupinboxtabs.R
import com.garbeno.groupinboxtabs.ui.model.ContactEvent
import com.garbeno.groupinboxtabs.ui.row.ContactEventRow
import com.garbeno.groupinboxtabs.ui.row.ContactEventRowSkeleton
import com.garbeno.groupinboxtabs.ui.row.RowDivider
import com.garbeno.paging.LoadStateAwareItem
import com.garbeno.paging.PagingData
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import dialtone.theme.DialtoneTheme
import java.time.Instant
import kotlin.time.Duration
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import androidx.compose.ui.res.stringResource
import dialtone.dialpad.components.DialtoneBanner
import dialtone.dialpad.components.DialtoneBannerType

@Composable
fun ContactEventsTab(
    tabType: ContactEventTabType,
    events: PagingData<LoadStateAwareItem<ContactEvent>>,
    isLoading: Boolean,
    isOnline: Boolean,
    onClickContact: (event: ContactEvent) -> Unit,
    onRetryFromError: () -> Unit,
    showBulkBanner: Boolean,
    onDismissBulkMessagesBanner: () -> Unit,
    markAllAsRead: () -> Unit,
    allRead: Boolean,
    getInstant: () -> Instant,
    formatCallDuration: (Duration) -> String,
    modifier: Modifier = Modifier,
) {
    // Captured once on first composition, so every row formats its time against the same moment
    // and recompositions do not move it.
    val instant = remember { getInstant() }
    val listState = rememberLazyListState()

    // Loading wins over the error and empty checks. The skeleton list uses a fresh Modifier and no
    // listState, so the caller's modifier and the scroll position apply only to the real list.
    if (isLoading) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            addSkeletonItems(
                count = 15,
                showBulkBanner = showBulkBanner,
                onDismiss = onDismissBulkMessagesBanner,
            )
        }
    } else {
        if (events.isError) {
            // Offline errors get the no-internet screen on every tab type, and that screen is
            // given no retry callback.
            if (!isOnline) {
                NoInternetTab()
            } else {
                ErrorTab(
                    messageRes = when (tabType) {
                        // UNREAD and ALL share one error message; only MESSAGES has its own.
                        ContactEventTabType.UNREAD,
                        ContactEventTabType.ALL -> R.string.contact_events_error
                        ContactEventTabType.MESSAGES -> R.string.messages_error
                    },
                    onRetry = onRetryFromError,
                )
            }
        } else {
            // size counts every entry, including Loading and Error placeholders, so a list holding
            // only one Error entry still renders the list rather than the empty state.
            if (events.size > 0) {
                LazyColumn(
                    modifier = modifier.fillMaxSize(),
                    state = listState,
                ) {
                    addContactEvents(
                        tabType = tabType,
                        events = events,
                        showBulkBanner = showBulkBanner,
                        onDismissBulkMessagesBanner = onDismissBulkMessagesBanner,
                        markAllAsRead = markAllAsRead,
                        allRead = allRead,
                        onClickContact = onClickContact,
                        instant = instant,
                        formatCallDuration = formatCallDuration,
                    )
                }
            } else {
                EmptyStateTab(
                    icon = when (tabType) {
                        ContactEventTabType.UNREAD -> DialtoneTheme.icons.regular.inbox
                        ContactEventTabType.ALL -> DialtoneTheme.icons.regular.inbox
                        ContactEventTabType.MESSAGES -> DialtoneTheme.icons.regular.message
                    },
                    titleRes = when (tabType) {
                        ContactEventTabType.UNREAD -> R.string.unread_empty_message
                        ContactEventTabType.ALL -> R.string.all_empty_message
                        ContactEventTabType.MESSAGES -> R.string.messages_empty_message
                    },
                    subtitleRes = when (tabType) {
                        ContactEventTabType.UNREAD -> R.string.unread_empty_description
                        ContactEventTabType.ALL -> R.string.all_empty_description
                        ContactEventTabType.MESSAGES -> R.string.messages_empty_description
                    },
                )
            }
        }
    }

    // derivedStateOf only publishes a new value when the last visible index changes, not on every
    // scrolled pixel.
    val pageIndex by remember { derivedStateOf { listState.findLastVisibleIndex() } }
    // Reports the range of visible items to the paging source as the list scrolls.
    LaunchedEffect(pageIndex, events) {
        // Indexes here are LazyColumn positions, which include the banner slot and, on UNREAD, the
        // mark-as-read slot. They therefore run one or two ahead of positions in events; for
        // example, the first event on the unread tab is index 2.
        snapshotFlow { pageIndex }
            .distinctUntilChanged()
            .map {
                PagingData.VisibleItemsBorder(
                    listState.firstVisibleItemIndex,
                    it,
                )
            }
            .distinctUntilChanged()
            .collect { events.updateVisibleItemsBorder(it) }
    }
}

private fun LazyListState.findLastVisibleIndex(): Int {
    // Falls back to 0 when nothing is laid out, for instance while the error or empty screen is
    // shown and listState drives no list.
    return layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
}

private fun LazyListScope.addSkeletonItems(
    count: Int,
    showBulkBanner: Boolean,
    onDismiss: () -> Unit,
) {
    // The banner slot is emitted even when showBulkBanner is false, because BulkMessagesBanner
    // then draws nothing. This keeps the same key at index 0 in both the skeleton list and the
    // real list.
    item(key = "bulkMessagesBanner") {
        BulkMessagesBanner(
            showBanner = showBulkBanner,
            onDismiss = onDismiss,
        )
    }

    // Keys run "skeleton-0" to "skeleton-14" for the count of 15 passed in, so they never clash
    // with the banner key.
    items(
        count = count,
        key = { "skeleton-$it" },
    ) {
        ContactEventRowSkeleton()
    }
}

private fun LazyListScope.addContactEvents(
    tabType: ContactEventTabType,
    events: PagingData<LoadStateAwareItem<ContactEvent>>,
    showBulkBanner: Boolean,
    onDismissBulkMessagesBanner: () -> Unit,
    markAllAsRead: () -> Unit,
    allRead: Boolean,
    onClickContact: (event: ContactEvent) -> Unit,
    instant: Instant,
    formatCallDuration: (Duration) -> String,
) {
    item(key = "bulkMessagesBanner") {
        BulkMessagesBanner(
            showBanner = showBulkBanner,
            onDismiss = onDismissBulkMessagesBanner,
        )
    }

    // Only the unread tab gets this banner, and its action is disabled once allRead is true.
    if (tabType == ContactEventTabType.UNREAD) {
        item(key = "markAsRead") {
            MarkAsReadBanner(
                onActionClick = markAllAsRead,
                enabled = !allRead,
                modifier = Modifier
                    .padding(
                        start = DialtoneTheme.spacing.scale.medium,
                        top = DialtoneTheme.spacing.scale.small,
                        end = DialtoneTheme.spacing.scale.medium,
                        bottom = DialtoneTheme.spacing.scale.large,
                    )
                    .border(
                        1.dp,
                        DialtoneTheme.colors.semantic.border.subtle.value.value,
                        RoundedCornerShape(8.dp),
                    )
                    .testTag("markAsReadBanner"),
            )
        }
    }

    // Keys are read straight from events.items. Item entries are keyed by contactKey, so two
    // entries with the same contactKey would give duplicate keys, which LazyColumn rejects with an
    // exception.
    items(
        count = events.size,
        key = {
            when (val item = events.items[it]) {
                is LoadStateAwareItem.Loading -> item.key
                is LoadStateAwareItem.Item -> item.item.contactKey
                is LoadStateAwareItem.Error -> item.key
            }
        }
    ) {
        // Content reads through events[it] rather than events.items. A null result is drawn as a
        // skeleton, the same as a Loading entry.
        when (val item = events[it]) {
            is LoadStateAwareItem.Item -> {
                ContactEventRow(
                    event = item.item,
                    onClick = { onClickContact(item.item) },
                    modifier = Modifier.fillMaxWidth(),
                    instant = instant,
                    formatCallDuration = formatCallDuration,
                )
                // Only real event rows get a divider; skeleton and error rows do not.
                RowDivider()
            }
            // An error item shows a LoadingErrorRow.
            // Tapping the row retries the load.
            is LoadStateAwareItem.Error -> {
                // The retry is handed the loadType carried by this error entry, so events.retry
                // receives which kind of load failed.
                LoadingErrorRow(onClickRetry = { events.retry(item.loadType) })
            }
            is LoadStateAwareItem.Loading, null -> ContactEventRowSkeleton()
        }
    }
}

/** While [showBanner], a banner that tells of bulk messages, dismissed through [onDismiss]. */
@Composable
private fun BulkMessagesBanner(showBanner: Boolean, onDismiss: () -> Unit) {
    if (showBanner) {
        DialtoneBanner(stringResource(R.string.bulk_messages_banner), onDismissClick = onDismiss, type = DialtoneBannerType.Informational)
    }
}
