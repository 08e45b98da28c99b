/*
 * Names each VoipCallingState from the source flow by pairing it with the key
 * "inbound_voip_calling_state", so a collector can tell which setting changed when reading a pair.
 */
package com.garbeno.settings.provider

import com.garbeno.settings.provider.model.VoipCallingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InboundVoipCallingStateFlow(
    private val source: Flow<VoipCallingState>
) : Flow<Pair<String, VoipCallingState>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, VoipCallingState>>) {
        source.collect(Collector(collector))
    }

    class Collector<T>(
        private val collector: FlowCollector<Pair<String, VoipCallingState>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast holds because collect only attaches this Collector to the
            // Flow<VoipCallingState> source.
            collector.emit(Pair("inbound_voip_calling_state", value as VoipCallingState))
        }
    }
}
