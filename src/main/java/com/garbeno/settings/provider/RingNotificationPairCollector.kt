/*
 * Wraps a pair collector so each value is cast to Boolean and then forwarded as
 * ("is_ring_notification_enabled", value).
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector

class RingNotificationPairCollector<T>(
    private val collector: FlowCollector<Pair<String, Boolean>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit("is_ring_notification_enabled" to value as Boolean)
}
