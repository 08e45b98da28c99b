/*
 * Relabels each emitted value as ("is_native_call_in_progress", value) after a Boolean cast, so a
 * value of any other type throws before it is forwarded.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector

class NativeCallInProgressPairCollector<T>(
    private val collector: FlowCollector<Pair<String, Boolean>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit("is_native_call_in_progress" to value as Boolean)
}
