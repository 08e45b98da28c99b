package com.garbeno.groupinboxtabs.ui

import androidx.compose.runtime.Composable
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

/**
 * The coaching team's tabs, drawn by GroupInboxTabScreen. Without
 * [connectivityState] the tabs show the no-internet page; [loadingState] (the view model's isLoading, which its
 * realtime connection sets) has the live calls polled each minute rather than every 10 s.
 */
@Composable
fun CoachingTeamContent(
    tabs: ImmutableList<GroupInboxTab>,
    connectivityState: Boolean,
    loadingState: Boolean,
    instant: () -> Instant,
) {
    GroupInboxTabScreen(tabs, connectivityState, instant, loadingState, {})
}
