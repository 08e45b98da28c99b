package com.garbeno.core.util

import Oi.g_2

/**
 * Publisher for single-use actions, delivered wrapped in [EventWrapper].
 */
interface SingleUseActionPublisher<T> {
    /**
     * Elements are EventWrapper, not T; unwrap them to reach the action.
     */
    val events: g_2<EventWrapper<T>>
    fun publish(action: T)
}
