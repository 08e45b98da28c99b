package com.garbeno.settings.provider

import Oi.g_2
import Oi.h_2

// Maps each upstream value to a ("ringtone_path", value) pair.
class SettingsProviderImplSpecialInlinedMap38(
    private val upstream: g_2<String?>
) : g_2<Pair<String, String?>> {

    /**
     * Every upstream value, including null or an empty path, yields one pair.
     */
    override suspend fun collect(collector: h_2<Pair<String, String?>>) {
        upstream.collect(SettingsProviderImplSpecialInlinedMap38Collector<String?>(collector))
    }
}
