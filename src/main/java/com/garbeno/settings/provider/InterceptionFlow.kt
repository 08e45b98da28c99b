/*
 * Maps each Interception value from the source flow to a pair keyed "interception", emitted
 * downstream in order as the source produces it.
 */
package com.garbeno.settings.provider

import com.garbeno.settings.provider.model.Interception
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InterceptionFlow(
    private val source: Flow<Interception>
) : Flow<Pair<String, Interception>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Interception>>) {
        // If the source completes or throws, collect ends the same way.
        source.collect(Collector(collector))
    }

    class Collector<T>(
        private val collector: FlowCollector<Pair<String, Interception>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit(Pair("interception", value as Interception))
        }
    }
}
