package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.groupinboxtabs.ui.model.RecentCall
import com.garbeno.groupinboxtabs.ui.row.RecentCallRow
import com.garbeno.groupinboxtabs.ui.row.RecentCallRowSkeleton
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

@Composable
fun RecentCallsTab(
    recentCalls: ImmutableList<RecentCall>,
    isLoading: Boolean,
    getInstant: () -> Instant,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Loading is checked first, so the empty state never flashes during a load.
        if (isLoading) {
            // Placeholder rows shown while the calls are loading
            items(10, key = { index -> "skeleton-$index" }) {
                SkeletonListRow()
            }
        } else if (recentCalls.isEmpty()) {
            item {
                GroupInboxEmptyState()
            }
        } else {
            // Keys must be unique because LazyColumn rejects duplicates. Stable keys keep each
            // row's state with its call when the list reorders.
            items(recentCalls.size, key = { index -> recentCalls[index].key }) { index ->
                val call = recentCalls[index]
                RecentCallRow(call, getInstant)
            }
        }
    }
}

/** A recent call's placeholder row, as the tab's compiled lambdas draw it. */
@Composable
private fun SkeletonListRow() = RecentCallRowSkeleton()

/** The empty list's line, as the tab's compiled lambdas draw it. */
@Composable
private fun GroupInboxEmptyState() =
    DialtoneText("No recent calls", DialtoneTheme.typography.body.medium, DialtoneTheme.colors.semantic.text.secondary)
