/*
 * Pairs each incoming value with the key "has_single_call_option" and emits it downstream; a
 * non-Boolean value makes the cast throw.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector

class SingleCallOptionCollector<T>(
    private val downstream: FlowCollector<Pair<String, Boolean>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        downstream.emit("has_single_call_option" to (value as Boolean))
}
