/*
 * Pairs each Boolean from the source flow with the key "is_live_translation_enabled" and forwards
 * it, re-collecting the source on every collect call.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveTranslationEnabledFlow(
    private val source: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        source.collect(Collector(collector))
    }

    class Collector<T>(
        private val collector: FlowCollector<Pair<String, Boolean>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The key string is fixed; only the value changes between emissions.
            collector.emit(Pair("is_live_translation_enabled", value as Boolean))
        }
    }
}
