package com.garbeno.settings.provider

import Oi.g_2
import Oi.h_2

// Maps each upstream value to a ("selected_default_caller_ID_number", value) pair.
class SettingsProviderImplSpecialInlinedMap39(
    private val upstream: g_2<String?>
) : g_2<Pair<String, String?>> {

    /**
     * Upstream order is kept; nothing is filtered, deduplicated or buffered before downstream.
     */
    override suspend fun collect(collector: h_2<Pair<String, String?>>) {
        upstream.collect(SettingsProviderImplSpecialInlinedMap39Collector<String?>(collector))
    }
}
