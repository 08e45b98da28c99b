/*
 * Forwards each value downstream under the fixed key "skipped_phone_number_verification".
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector
class SettingsProviderImplSpecialInlinedMap40Collector<T>(
    private val downstream: FlowCollector<Pair<String, Boolean>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null or non-Boolean value makes this cast throw.
        downstream.emit("skipped_phone_number_verification" to (value as Boolean))
    }
}
