/*
 * Counts a wrap-up timeout down one second at a time and hands a new WrapUpTimeState to
 * updateTimer on each tick. Each tick waits a second before its update, so the function returns
 * only after timeoutSeconds seconds, once the zero state is sent. If timeoutSeconds is zero or
 * negative, the range is empty and it returns at once with no update.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.seconds

/**
 * This must run inside a coroutine; if that coroutine is cancelled during a delay, no further
 * ticks are sent.
 */
private suspend fun runWrapUpTimerTicks(
    timeoutSeconds: Long,
    timerState: MutableState<WrapUpTimeState>
) {
    // oneSecond.inWholeSeconds is 1, so tick i subtracts exactly i seconds from the timeout.
    val oneSecond = 1.seconds

    // Start from 1 (No need to start at 0)
    (1..timeoutSeconds).asFlow()
        .onEach { i ->
            delay(oneSecond)

            // With timeoutSeconds = 30, tick 1 gives 29 and tick 30 gives 0.
            // isEndingSoon holds from 9 down to 0.
            val remainingSeconds = timeoutSeconds - oneSecond.inWholeSeconds * i
            updateTimer(
                timerState,
                WrapUpTimeState(
                    remainingSeconds = remainingSeconds,
                    totalSeconds = timeoutSeconds,
                    isEndingSoon = remainingSeconds < 10
                )
            )
        }
        .collect()
}
