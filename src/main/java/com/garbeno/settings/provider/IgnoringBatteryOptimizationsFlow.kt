/*
 * Passes each Boolean from the source flow downstream as a pair keyed
 * "is_ignoring_battery_optimizations", subscribing to the source anew whenever this flow is
 * collected.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IgnoringBatteryOptimizationsFlow(
    private val source: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        source.collect(Collector(collector))
    }

    class Collector<T>(
        private val collector: FlowCollector<Pair<String, Boolean>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Each emit suspends until the downstream collector has handled the pair.
            collector.emit(Pair("is_ignoring_battery_optimizations", value as Boolean))
        }
    }
}
