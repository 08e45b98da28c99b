/*
 * Lazily pairs each nullable VoipCallingState from the upstream flow with the fixed key
 * "outbound_voip_calling_state", using a wrapper collector per collection.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.settings.provider.model.VoipCallingState

// Maps each upstream value to a ("outbound_voip_calling_state", value) pair.
class SettingsProviderImplSpecialInlinedMap36(
    private val upstream: Flow<VoipCallingState?>
) : Flow<Pair<String, VoipCallingState?>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, VoipCallingState?>>) {
        // Each collect call re-collects upstream through a fresh wrapper, and a null upstream
        // value arrives as the pair's second element.
        upstream.collect(SettingsProviderImplSpecialInlinedMap36Collector<VoipCallingState?>(collector))
    }
}
