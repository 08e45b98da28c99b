/*
 * Tags each Boolean from the source flow with the key "can_use_carrier", in source order.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CanUseCarrierFlow(
    private val source: Flow<Boolean>
) : Flow<Pair<String, Boolean?>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean?>>) {
        // Source errors and cancellation pass straight through to the caller of collect.
        source.collect { value ->
            collector.emit(("can_use_carrier" to value))
        }
    }
}
