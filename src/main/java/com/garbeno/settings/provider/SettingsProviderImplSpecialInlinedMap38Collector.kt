/*
 * Forwards each value downstream as ("ringtone_path", value), and emit suspends until the
 * downstream collector accepts it.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector
class SettingsProviderImplSpecialInlinedMap38Collector<T>(
    private val downstream: FlowCollector<Pair<String, String?>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Null passes this cast, but a non-String value throws.
        downstream.emit("ringtone_path" to (value as String?))
    }
}
