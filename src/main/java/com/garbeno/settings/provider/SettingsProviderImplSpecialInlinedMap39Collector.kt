/*
 * Forwards each value downstream under the fixed key "selected_default_caller_ID_number".
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector
class SettingsProviderImplSpecialInlinedMap39Collector<T>(
    private val downstream: FlowCollector<Pair<String, String?>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Null passes this cast, but a non-String value throws.
        downstream.emit("selected_default_caller_ID_number" to (value as String?))
    }
}
