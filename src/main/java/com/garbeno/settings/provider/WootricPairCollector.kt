/*
 * Forwards every Boolean, true or false, as a pair keyed "is_wootric_enabled" to the wrapped
 * collector.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector

class WootricPairCollector(
    val collector: FlowCollector<Pair<String, Boolean>>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        return collector.emit(
            Pair(
                first = "is_wootric_enabled",
                second = value,
            )
        )
    }
}
