package com.garbeno.groupinboxtabs.ui

import androidx.compose.runtime.Composable
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

/**
 * The contact center's tabs, drawn by GroupInboxTabScreen.
 * [isLoading] is the group's realtime connection (the view model's isRealtimeConnected): while it is up, the live
 * calls are polled each minute rather than every 10 s. [isRefreshing] is the device's connectivity (the view model's
 * connectivityState): the tabs show the no-internet page without it.
 */
@Composable
fun ContactCenterScreen(
    tabs: ImmutableList<GroupInboxTab>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    now: () -> Instant,
    onTabSelected: (GroupInboxTab) -> Unit,
) {
    GroupInboxTabScreen(tabs, isRefreshing, now, isLoading, onTabSelected)
}
