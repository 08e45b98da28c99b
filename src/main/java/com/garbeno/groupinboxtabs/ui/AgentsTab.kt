/*
 * Shows a list of agents, choosing between loading, offline, list and error states by a fixed
 * precedence. A shared current time refreshes once a second so the elapsed-time text in each row
 * advances. AgentsTab picks one state per composition, and addAgentItems and addSkeletonItems fill
 * the lazy column. Ticking only runs between a lifecycle resume and the next pause.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.lifecycleScope
import com.garbeno.groupinboxtabs.R
import com.garbeno.groupinboxtabs.ui.model.Agent
import com.garbeno.groupinboxtabs.ui.row.AgentRow
import com.garbeno.groupinboxtabs.ui.row.AgentRowSkeleton
import com.garbeno.groupinboxtabs.ui.row.RowDivider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.Instant
import kotlin.time.Duration.Companion.seconds

@Composable
fun AgentsTab(
    agents: ImmutableList<Agent>,
    isLoading: Boolean,
    hasError: Boolean,
    isOnline: Boolean,
    onRetryFromError: () -> Unit,
    showPresence: Boolean,
    showStatus: Boolean,
    showStatusTimers: Boolean,
    onOpenAgentDetails: (Agent) -> Unit,
    formatElapsedTime: (Instant, Instant) -> String,
    getInstant: () -> Instant,
    modifier: Modifier = Modifier,
) {
    // Holds the clock that every row reads; writing it on each tick recomposes the rows that read
    // it through getNow.
    var now by remember { mutableStateOf(getInstant()) }

    val listState = rememberLazyListState()

    // Refresh the current time once a second while resumed.
    LifecycleResumeEffect("agentsTab") {
        val tickJob =
            lifecycleScope.launch {
                while (true) {
                    delay(1.seconds)
                    now = getInstant()
                }
            }

        // Cancelling on pause or dispose ends the endless loop, and a fresh ticker starts on the
        // next resume. The constant key keeps recomposition from restarting the effect.
        onPauseOrDispose {
            tickJob.cancel()
        }
    }

    when {
        // Branches are checked top to bottom. Loading wins unless there is an error, offline hides
        // both agents and errors, and a non-empty list hides an error. If none applies, such as an
        // empty list with no error while not loading, nothing is drawn.
        isLoading && !hasError -> {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                addSkeletonItems(
                    count = 15,
                )
            }
        }

        !isOnline -> {
            NoInternetTab()
        }

        agents.isNotEmpty() -> {
            LazyColumn(
                modifier = modifier.fillMaxWidth(),
                state = listState,
            ) {
                addAgentItems(
                    agents = agents,
                    showPresence = showPresence,
                    showStatus = showStatus,
                    showStatusTimers = showStatusTimers,
                    onOpenAgentDetails = onOpenAgentDetails,
                    formatElapsedTime = formatElapsedTime,
                    getNow = { now },
                )
            }
        }

        hasError -> {
            ErrorTab(
                messageRes = R.string.R,
                onRetry = onRetryFromError,
            )
        }
    }
}

private fun LazyListScope.addAgentItems(
    agents: List<Agent>,
    showPresence: Boolean,
    showStatus: Boolean,
    showStatusTimers: Boolean,
    onOpenAgentDetails: (Agent) -> Unit,
    formatElapsedTime: (Instant, Instant) -> String,
    getNow: () -> Instant,
) {
    // Lazy list keys must be unique, so two agents sharing a key fail at runtime.
    items(
        count = agents.size,
        key = { index -> agents[index].key },
        contentType = { null },
    ) { index ->
        val agent = agents[index]
        // Calling getNow inside the item ties each row to the ticking state rather than to the
        // value captured when the list was built.
        AgentRow(
            agent = agent,
            isClickable = showPresence,
            showStatus = showStatus,
            showStatusText = showStatusTimers,
            onOpenAgentDetails = { onOpenAgentDetails(agent) },
            formatElapsedTime = { start, end -> formatElapsedTime(start, end) },
            now = getNow(),
        )
        // Every row, the last one included, is followed by a divider.
        RowDivider()
    }
}

private fun LazyListScope.addSkeletonItems(count: Int) {
    // Index-based keys stay stable here because the caller fixes the count at 15.
    items(
        count = count,
        key = { index -> "skeleton-$index" },
    ) {
        AgentRowSkeleton()
    }
}
