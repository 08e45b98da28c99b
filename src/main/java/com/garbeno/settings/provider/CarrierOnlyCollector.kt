/*
 * Pairs each incoming value with the key "carrier_only" and emits it downstream; a non-Boolean
 * value makes the cast throw.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector

class CarrierOnlyCollector<T>(
    private val downstream: FlowCollector<Pair<String, Boolean>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        downstream.emit("carrier_only" to (value as Boolean))
}
