/*
 * Pairs each nullable String from the upstream flow with the key "verified_phone_number", so a
 * null arrives as ("verified_phone_number", null).
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
// Maps each upstream value to a ("verified_phone_number", value) pair.
class SettingsProviderImplSpecialInlinedMap41(
    private val upstream: Flow<String?>
) : Flow<Pair<String, String?>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, String?>>) {
        // Each collect call re-collects upstream through a fresh wrapper.
        upstream.collect(SettingsProviderImplSpecialInlinedMap41Collector<String?>(collector))
    }
}
