package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmsForwardingPairFlow(
    val upstream: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        // Every collect re-collects upstream, and nothing is cached between collectors.
        upstream.collect(SmsForwardingPairCollector(collector))
    }
}
