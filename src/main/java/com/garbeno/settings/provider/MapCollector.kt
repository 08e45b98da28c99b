/*
 * Forwards each value downstream as a pair keyed allows_incoming_voip_call.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

class MapCollector<T>(private val downstream: FlowCollector<Pair<String, Boolean>>) : FlowCollector<T> {
    /**
     * The cast throws for any value that is not a Boolean.
     */
    override suspend fun emit(value: T) = downstream.emit("allows_incoming_voip_call" to value as Boolean)
}
