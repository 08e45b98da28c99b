/*
 * Shows the live calls tab, choosing between an offline notice, the call list, an error view or an
 * empty state from the flags it is given. A ticker refreshes a shared time state once a second
 * while the screen is resumed, so the elapsed time in each row keeps counting up.
 */
package com.garbeno.groupinboxtabs.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.lifecycleScope
import com.garbeno.groupinboxtabs.R
import com.garbeno.groupinboxtabs.ui.model.LiveCall
import com.garbeno.groupinboxtabs.ui.row.GroupActiveCallRow
import com.garbeno.groupinboxtabs.ui.row.RowDivider
import dialtone.theme.DialtoneTheme
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@Composable
fun LiveCallsTab(
    liveCalls: ImmutableList<LiveCall>,
    isLoading: Boolean,
    isRetryDisabled: Boolean,
    isOnline: Boolean,
    isError: Boolean,
    onRetryFromError: () -> Unit,
    onClickCall: (LiveCall) -> Unit,
    formatElapsedTime: (Instant, Instant) -> String,
    getInstant: () -> Instant,
    modifier: Modifier = Modifier,
) {

    // This will be used to trigger recompositions every second
    // making the live panel counters update as expected.
    val instant = remember { mutableStateOf(getInstant()) }
    // The key is a constant, so recomposition does not restart this effect; it runs on each resume
    // and cleans up on pause.
    LifecycleResumeEffect("liveCallsTab") {

        // The job runs in the lifecycle owner's scope, not the composition's, so it must be
        // cancelled by hand below.
        val callbackJob =
            // "this" is now LifecycleOwner
            lifecycleScope.launch {
                // The loop only ends by cancellation, which takes effect at the delay.
                while (true) {
                    // Each 1 sec, the value of instant gets updated, which means that
                    // any composable that access the content of "instant" will get recomposed
                    delay(1.seconds)
                    // Writing the state recomposes every reader, such as each row's now value.
                    instant.value = getInstant()
                }
            }

        onPauseOrDispose {
            // Without this, each pause-and-resume cycle would leave another ticker running.
            callbackJob.cancel()
        }
    }

    when {
        // Nothing is drawn while loading without an error; for example, isLoading=true with
        // isError=false shows an empty tab.
        isLoading.not() || isError -> {
            // Being offline takes precedence over the list and the error view.
            if (isOnline.not()) {
                NoInternetTab()

            } else if (liveCalls.isNotEmpty()) {
                // A non-empty list is shown even when isError is true.
                LazyColumn(
                    modifier = modifier.fillMaxSize()
                ) {
                    // LazyColumn needs each key to be unique within the list.
                    items(
                        items = liveCalls,
                        key = { call -> call.key }
                    ) { call ->
                        GroupActiveCallRow(
                            call = call,
                            now = instant.value,
                            onClick = { onClickCall(call) },
                            formatElapsedTime = formatElapsedTime,
                        )
                        RowDivider()
                    }
                }
            } else if (isError) {
                // The retry button is enabled when isRetryDisabled is false.
                ErrorTab(
                    messageRes = R.string.live_calls_error,
                    onRetry = onRetryFromError,
                    enabled = isRetryDisabled.not()
                )
            } else {
                // Reached only when online, with an empty list and no error.
                EmptyStateTab(
                    icon = DialtoneTheme.icons.regular.activeCall,
                    titleRes = R.string.live_calls_empty_title,
                    subtitleRes = R.string.live_calls_empty_subtitle
                )
            }
        }
    }
}
