package com.garbeno.core.util

import kotlinx.coroutines.flow.Flow

/**
 * Publisher for single-use actions, delivered wrapped in [EventWrapper].
 */
interface SingleUseActionPublisher<T> {
    /**
     * Elements are EventWrapper, not T; unwrap them to reach the action.
     */
    val events: Flow<EventWrapper<T>>
    fun publish(action: T)
}
