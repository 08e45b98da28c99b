/*
 * Tags each String value with the key "last_known_BSSID" and passes the pair to the wrapped
 * collector, one pair for each value.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector

class LastKnownBssidPairCollector(
    val collector: FlowCollector<Pair<String, String>>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        return collector.emit(
            Pair(
                first = "last_known_BSSID",
                second = value,
            )
        )
    }
}
