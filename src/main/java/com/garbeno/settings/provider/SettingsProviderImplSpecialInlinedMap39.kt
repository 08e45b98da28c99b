/*
 * Pairs each nullable String from the upstream flow with the key
 * "selected_default_caller_ID_number", so a null upstream value arrives as (key, null).
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
// Maps each upstream value to a ("selected_default_caller_ID_number", value) pair.
class SettingsProviderImplSpecialInlinedMap39(
    private val upstream: Flow<String?>
) : Flow<Pair<String, String?>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, String?>>) {
        // Each collect call re-collects upstream.
        upstream.collect(SettingsProviderImplSpecialInlinedMap39Collector<String?>(collector))
    }
}
