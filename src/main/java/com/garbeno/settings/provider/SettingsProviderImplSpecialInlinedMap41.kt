package com.garbeno.settings.provider

import Oi.g_2
import Oi.h_2

// Maps each upstream value to a ("verified_phone_number", value) pair.
class SettingsProviderImplSpecialInlinedMap41(
    private val upstream: g_2<String?>
) : g_2<Pair<String, String?>> {

    /**
     * Empty or null numbers are forwarded like any other; no validation happens here.
     */
    override suspend fun collect(collector: h_2<Pair<String, String?>>) {
        upstream.collect(SettingsProviderImplSpecialInlinedMap41Collector<String?>(collector))
    }
}
