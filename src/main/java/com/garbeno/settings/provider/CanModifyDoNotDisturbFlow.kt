/*
 * Tags each Boolean from the source flow with the key "can_modify_do_not_disturb", in source
 * order.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CanModifyDoNotDisturbFlow(
    private val source: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        // Emitting suspends until the downstream collector has handled each pair.
        source.collect { value ->
            collector.emit(("can_modify_do_not_disturb" to value))
        }
    }
}
