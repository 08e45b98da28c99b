package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
// Maps each upstream value to a ("ringtone_path", value) pair.
class SettingsProviderImplSpecialInlinedMap38(
    private val upstream: Flow<String?>
) : Flow<Pair<String, String?>> {

    /**
     * Every upstream value, including null or an empty path, yields one pair.
     */
    override suspend fun collect(collector: FlowCollector<Pair<String, String?>>) {
        upstream.collect(SettingsProviderImplSpecialInlinedMap38Collector<String?>(collector))
    }
}
