/*
 * Turns a Boolean flow into "has_single_call_option" pairs. Each collect starts the source again
 * and routes every value through a SingleCallOptionCollector, keeping upstream order.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class SingleCallOptionFlow(
    private val source: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        source.collect(SingleCallOptionCollector(collector))
    }
}
