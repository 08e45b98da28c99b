/*
 * Pairs each incoming list with the key "dialpad_numbers_caller_IDs" and emits it downstream; the
 * cast checks only that the value is a List.
 */
package com.garbeno.settings.provider

import com.garbeno.settings.provider.model.CallerId
import kotlinx.coroutines.flow.FlowCollector

class DialpadNumbersCallerIdsCollector<T>(
    private val downstream: FlowCollector<Pair<String, List<CallerId>>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        downstream.emit("dialpad_numbers_caller_IDs" to (value as List<CallerId>))
}
