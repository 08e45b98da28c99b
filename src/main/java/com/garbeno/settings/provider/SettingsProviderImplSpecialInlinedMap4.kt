/*
 * Pairs each Boolean from the upstream flow with the key "are_notifications_enabled". For example,
 * true becomes ("are_notifications_enabled", true).
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
// Maps each upstream value to a ("are_notifications_enabled", value) pair.
class SettingsProviderImplSpecialInlinedMap4(
    private val upstream: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        // Each collect call re-collects upstream through a fresh wrapper.
        upstream.collect(SettingsProviderImplSpecialInlinedMap4Collector<Boolean>(collector))
    }
}
