/*
 * Forwards each value downstream as ("requires_explicit_verification", value).
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector
class SettingsProviderImplSpecialInlinedMap37Collector<T>(
    private val downstream: FlowCollector<Pair<String, Boolean>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null or non-Boolean value makes this cast throw.
        downstream.emit("requires_explicit_verification" to (value as Boolean))
    }
}
