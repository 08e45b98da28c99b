/*
 * Chooses what the hold-queue tab shows, from the caller's flags and list: nothing while loading,
 * a no-internet screen, a list of queued calls, an error screen with retry, or an empty state. A
 * clock value kept in Compose state is refreshed once a second while the lifecycle is resumed, and
 * each row gets it so elapsed times keep ticking. The only state this composable keeps is that
 * clock.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.lifecycleScope
import com.garbeno.groupinboxtabs.R
import com.garbeno.groupinboxtabs.ui.model.QueuedCall
import com.garbeno.groupinboxtabs.ui.row.QueuedCallRow
import com.garbeno.groupinboxtabs.ui.row.RowDivider
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.Instant
import kotlin.time.Duration.Companion.seconds

@Composable
fun HoldQueueTab(
    queuedCalls: ImmutableList<QueuedCall>,
    isLoading: Boolean,
    hasInternet: Boolean,
    isRetryingFromError: Boolean,
    hasError: Boolean,
    onRetryFromError: () -> Unit,
    onClickCall: (QueuedCall) -> Unit,
    formatElapsedTime: (Instant, Instant) -> String,
    getInstant: () -> Instant,
) {
    // The clock is read once on first composition; after that, only the loop below updates it.
    var nowValue by remember { mutableStateOf(getInstant()) }

    // Refreshes the current time every second while resumed
    LifecycleResumeEffect("holdQueueTab") {
        val job = lifecycleScope.launch {
            while (true) {
                // The delay comes before the read, so after a resume the old value stays on screen
                // for up to one second.
                delay(1.seconds)
                nowValue = getInstant()
            }
        }
        // Pausing cancels the loop and the next resume starts a new one. The constant key means
        // the effect restarts only on lifecycle events.
        onPauseOrDispose { job.cancel() }
    }

    when {
        // Nothing is shown while loading unless there is an error
        isLoading && !hasError -> Unit

        // Order matters here: loading without an error is checked first, then being offline wins
        // over the list, error and empty states.
        !hasInternet -> NoInternetTab()

        // A non-empty list is shown even when hasError is true.
        queuedCalls.isNotEmpty() ->
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(
                    items = queuedCalls,
                    key = { it.id },
                ) { call ->
                    QueuedCallRow(
                        call = call,
                        now = nowValue,
                        onClick = { onClickCall(call) },
                        formatElapsedTime = formatElapsedTime,
                    )
                    // A divider follows every row, including the last.
                    RowDivider()
                }
            }

        // The retry button stays disabled while a retry is running.
        hasError ->
            ErrorTab(
                messageRes = R.string.hold_queue_error,
                onRetry = onRetryFromError,
                enabled = !isRetryingFromError,
            )

        else ->
            EmptyStateTab(
                icon = DialtoneTheme.icons.regular.callOnHold,
                titleRes = R.string.hold_queue_empty_title,
                subtitleRes = R.string.hold_queue_empty_message,
            )
    }
}
