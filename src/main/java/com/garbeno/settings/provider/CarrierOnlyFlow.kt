/*
 * Turns a Boolean flow into "carrier_only" pairs. Each collect starts the source again and routes
 * every value through a CarrierOnlyCollector, keeping upstream order.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CarrierOnlyFlow(
    private val source: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        source.collect(CarrierOnlyCollector(collector))
    }
}
