package com.garbeno.core.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * Runs [sideEffect] each time the flow starts being collected, before its first value, and
 * otherwise passes the flow through unchanged.
 */
fun <T> Flow<T>.withSideEffect(sideEffect: suspend () -> Unit): Flow<T> = onStart { sideEffect() }
