package com.garbeno.settings.provider

import Oi.g_2
import Oi.h_2

// Maps each upstream value to a ("skipped_phone_number_verification", value) pair.
class SettingsProviderImplSpecialInlinedMap40(
    private val upstream: g_2<Boolean>
) : g_2<Pair<String, Boolean>> {

    /**
     * Collecting twice collects upstream twice; results are not shared between collectors.
     */
    override suspend fun collect(collector: h_2<Pair<String, Boolean>>) {
        upstream.collect(SettingsProviderImplSpecialInlinedMap40Collector<Boolean>(collector))
    }
}
