package com.garbeno.settings.provider

import Oi.g_2
import Oi.h_2

// Maps each upstream value to a ("are_notifications_enabled", value) pair.
class SettingsProviderImplSpecialInlinedMap4(
    private val upstream: g_2<Boolean>
) : g_2<Pair<String, Boolean>> {

    /**
     * Only the pairing is added; failures of the upstream collect are not caught here.
     */
    override suspend fun collect(collector: h_2<Pair<String, Boolean>>) {
        upstream.collect(SettingsProviderImplSpecialInlinedMap4Collector<Boolean>(collector))
    }
}
