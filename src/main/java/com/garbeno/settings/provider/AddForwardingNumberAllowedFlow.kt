/*
 * Relabels a Boolean source flow: each collect subscribes to the source through a new Collector,
 * which forwards every value as a pair keyed "is_add_forwarding_number_allowed".
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddForwardingNumberAllowedFlow(
    private val source: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        source.collect(Collector(collector))
    }

    class Collector<T>(
        private val collector: FlowCollector<Pair<String, Boolean>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast holds because collect only attaches this Collector to the Flow<Boolean>
            // source.
            collector.emit(Pair("is_add_forwarding_number_allowed", value as Boolean))
        }
    }
}
