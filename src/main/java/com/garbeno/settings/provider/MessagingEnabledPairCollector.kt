/*
 * Passes each emitted value to the wrapped collector as ("is_messaging_enabled", value); a value
 * that is not Boolean throws at the cast.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector

class MessagingEnabledPairCollector<T>(
    private val collector: FlowCollector<Pair<String, Boolean>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit("is_messaging_enabled" to value as Boolean)
}
