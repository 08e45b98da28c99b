package com.garbeno.settings.provider

import Oi.g_2
import Oi.h_2
import com.garbeno.settings.provider.model.VoipCallingState

// Maps each upstream value to a ("outbound_voip_calling_state", value) pair.
class SettingsProviderImplSpecialInlinedMap36(
    private val upstream: g_2<VoipCallingState?>
) : g_2<Pair<String, VoipCallingState?>> {

    /**
     * Each collect wraps the given collector anew, so pairs keep upstream order and duplicates
     * pass through.
     */
    override suspend fun collect(collector: h_2<Pair<String, VoipCallingState?>>) {
        upstream.collect(SettingsProviderImplSpecialInlinedMap36Collector<VoipCallingState?>(collector))
    }
}
