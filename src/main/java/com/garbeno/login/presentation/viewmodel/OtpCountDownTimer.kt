/*
 * Counts down to end, emitting whole seconds left after each one-second wait, and stops on
 * cancellation or at end before a final 0.
 */
package com.garbeno.login.presentation.viewmodel

import java.time.Clock
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal suspend fun FlowCollector<Long>.emitOtpCountDown(
    timerScope: CoroutineScope, clock: Clock, end: Instant
) {
    // If end has already passed, only the final 0 is emitted.
    while (timerScope.isActive && clock.instant().isBefore(end)) {
        delay(1.seconds)
        emit(clock.instant().until(end, ChronoUnit.SECONDS))
    }
    emit(0)
}
