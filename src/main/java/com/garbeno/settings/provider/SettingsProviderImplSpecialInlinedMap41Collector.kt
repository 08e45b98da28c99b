/*
 * Forwards each value downstream under the fixed key "verified_phone_number", suspending until
 * downstream returns.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector
class SettingsProviderImplSpecialInlinedMap41Collector<T>(
    private val downstream: FlowCollector<Pair<String, String?>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Null passes this cast, but a non-String value throws.
        downstream.emit("verified_phone_number" to (value as String?))
    }
}
