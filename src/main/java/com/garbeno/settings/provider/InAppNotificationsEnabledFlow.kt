/*
 * Wraps each Boolean from the source flow in a pair keyed "is_in-app_notifications_enabled", so
 * collectors receive a named setting rather than a bare value.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InAppNotificationsEnabledFlow(
    private val source: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        // The source runs in the caller's coroutine; nothing is buffered between source and
        // collector.
        source.collect(Collector(collector))
    }

    class Collector<T>(
        private val collector: FlowCollector<Pair<String, Boolean>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit(Pair("is_in-app_notifications_enabled", value as Boolean))
        }
    }
}
