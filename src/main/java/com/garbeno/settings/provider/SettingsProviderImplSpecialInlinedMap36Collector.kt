/*
 * Wraps a downstream collector and forwards every value under the fixed key
 * "outbound_voip_calling_state", suspending until downstream returns.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector
import com.garbeno.settings.provider.model.VoipCallingState

class SettingsProviderImplSpecialInlinedMap36Collector<T>(
    private val downstream: FlowCollector<Pair<String, VoipCallingState?>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Null passes this cast, but a non-null value of another type throws.
        downstream.emit("outbound_voip_calling_state" to (value as VoipCallingState?))
    }
}
