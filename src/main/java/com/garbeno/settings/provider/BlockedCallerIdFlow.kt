/*
 * Re-emits each caller ID from the source flow paired with the fixed key "blocked_caller_ID".
 */
package com.garbeno.settings.provider

import com.garbeno.settings.provider.model.CallerId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlockedCallerIdFlow(
    private val source: Flow<CallerId>,
) : Flow<Pair<String, CallerId?>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, CallerId?>>) {
        // Each collect call starts a new collection of the source.
        source.collect { value ->
            collector.emit(("blocked_caller_ID" to value))
        }
    }
}
