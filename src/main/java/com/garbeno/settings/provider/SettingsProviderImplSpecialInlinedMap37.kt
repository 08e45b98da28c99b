/*
 * Pairs each Boolean from the upstream flow with the key "requires_explicit_verification". Nothing
 * is emitted until the returned flow is collected.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
// Maps each upstream value to a ("requires_explicit_verification", value) pair.
class SettingsProviderImplSpecialInlinedMap37(
    private val upstream: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        // Each collect call starts a new upstream collection.
        upstream.collect(SettingsProviderImplSpecialInlinedMap37Collector<Boolean>(collector))
    }
}
