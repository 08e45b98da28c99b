package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garbeno.coreui.composable.banner.NoInternetBanner
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

/**
 * The coaching team's group inbox: a no-internet banner
 * while offline, a progress bar while the group's realtime updates connect ([loadingState], the
 * view model's isLoading), and the team's tabs in the order the view model gives them, drawn like
 * the contact center's.
 */
@Composable
fun CoachingTeamContent(
    tabs: ImmutableList<GroupInboxTab>,
    connectivityState: Boolean,
    loadingState: Boolean,
    instant: () -> Instant,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        if (!connectivityState) {
            NoInternetBanner(PaddingValues(0.dp))
        }
        if (loadingState) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        ContactCenterScreen(tabs = tabs, now = instant, onTabSelected = {})
    }
}
