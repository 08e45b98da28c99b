/*
 * Presents a String flow as key-value pairs by collecting upstream through
 * LastKnownBssidPairCollector. Work starts only when collect is called.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastKnownBssidPairFlow(
    val upstream: Flow<String>
) : Flow<Pair<String, String>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, String>>) {
        upstream.collect(LastKnownBssidPairCollector(collector))
    }
}
