/*
 * Tags each Boolean from the source flow with the key "always_use_voip" and passes the pair
 * downstream, in the source's order, one pair per source value.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlwaysUseVoipFlow(
    private val source: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        // Collection of the source starts afresh on every collect call.
        source.collect(Collector(collector))
    }

    class Collector<T>(
        private val collector: FlowCollector<Pair<String, Boolean>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit(Pair("always_use_voip", value as Boolean))
        }
    }
}
