/*
 * Pairs each Boolean from the upstream flow with the key "skipped_phone_number_verification". For
 * example, false becomes ("skipped_phone_number_verification", false).
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
// Maps each upstream value to a ("skipped_phone_number_verification", value) pair.
class SettingsProviderImplSpecialInlinedMap40(
    private val upstream: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        // Each collect call re-collects upstream through a fresh wrapper.
        upstream.collect(SettingsProviderImplSpecialInlinedMap40Collector<Boolean>(collector))
    }
}
