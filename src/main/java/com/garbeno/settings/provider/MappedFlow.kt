/*
 * Wraps a Boolean flow: collecting it collects the source through MapCollector, which turns each
 * value into a keyed pair.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

class MappedFlow(private val source: Flow<Boolean>) : Flow<Pair<String, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        return source.collect(MapCollector<Boolean>(collector))
    }
}
