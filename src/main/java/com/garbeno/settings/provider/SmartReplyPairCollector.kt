/*
 * Emits each value downstream as ("is_smart_reply_enabled", value); a value that is not Boolean
 * throws at the cast.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector

class SmartReplyPairCollector<T>(
    private val collector: FlowCollector<Pair<String, Boolean>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit("is_smart_reply_enabled" to value as Boolean)
}
