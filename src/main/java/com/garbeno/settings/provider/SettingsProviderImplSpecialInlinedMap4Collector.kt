/*
 * Forwards each value downstream under the fixed key "are_notifications_enabled".
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector
class SettingsProviderImplSpecialInlinedMap4Collector<T>(
    private val downstream: FlowCollector<Pair<String, Boolean>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null or non-Boolean value makes this cast throw.
        downstream.emit("are_notifications_enabled" to (value as Boolean))
    }
}
