package com.garbeno.core.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformWhile
import java.time.LocalTime
import kotlin.time.Duration.Companion.seconds

/**
 * Emits whenever the wall-clock minute changes, checking every 10 seconds.
 */
fun minuteTicker(): Flow<Unit> = flow {
    // Null until the first check, so the first pass always emits; afterwards it holds the last
    // emitted minute with seconds and nanos zeroed.
    var time: LocalTime? = null
    while (true) {
        LocalTime.now().takeIf { time == null || it.withSecond(0).withNano(0) != time }
            ?.let {
                time = it.withSecond(0).withNano(0)
                emit(Unit)
            }

        // A minute change can be noticed up to 10 seconds after it happens.
        delay(10.seconds)
    }
}

/**
 * Perform an action when the flow element is null
 */
fun <T> Flow<T>.onEachNull(action: suspend () -> Unit): Flow<T> {
    return onEach { if (it == null) action() }
}

/**
 * Returns a flow containing elements while [predicate] returns true.
 * Once predicate returns false, the element is included and the flow is canceled.
 */
fun <T> Flow<T>.takeWhileInclusive(predicate: suspend (T) -> Boolean): Flow<T> {
    // transformWhile stops after the first false, but the element was already emitted, so it is
    // included.
    return transformWhile {
        emit(it)
        predicate(it) // emit then do the predicate
    }
}
