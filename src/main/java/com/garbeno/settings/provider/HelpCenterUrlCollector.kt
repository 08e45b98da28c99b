/*
 * Pairs each incoming value with the key "help_center_url" and emits it downstream; a non-String
 * value makes the cast throw.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector

class HelpCenterUrlCollector<T>(
    private val downstream: FlowCollector<Pair<String, String>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        downstream.emit("help_center_url" to (value as String))
}
