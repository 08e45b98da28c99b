package com.garbeno.settings.provider

import Oi.g_2
import Oi.h_2

// Maps each upstream value to a ("requires_explicit_verification", value) pair.
class SettingsProviderImplSpecialInlinedMap37(
    private val upstream: g_2<Boolean>
) : g_2<Pair<String, Boolean>> {

    /**
     * No state is kept here; each collect call starts a fresh upstream collection.
     */
    override suspend fun collect(collector: h_2<Pair<String, Boolean>>) {
        upstream.collect(SettingsProviderImplSpecialInlinedMap37Collector<Boolean>(collector))
    }
}
