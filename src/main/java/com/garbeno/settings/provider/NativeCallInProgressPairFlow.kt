/*
 * Gives a keyed view of a Boolean flow: each collect call collects the source again, routes every
 * value through NativeCallInProgressPairCollector, and suspends until the source completes.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NativeCallInProgressPairFlow(
    private val source: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) =
        source.collect(
            NativeCallInProgressPairCollector(
                collector
            )
        )
}
