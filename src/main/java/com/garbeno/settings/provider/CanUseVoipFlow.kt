/*
 * Tags each Boolean from the source flow with the key "can_use_voip", in source order.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CanUseVoipFlow(
    private val source: Flow<Boolean>
) : Flow<Pair<String, Boolean?>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean?>>) {
        // An empty source completes without emitting anything.
        source.collect { value ->
            collector.emit(("can_use_voip" to value))
        }
    }
}
