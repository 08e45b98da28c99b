/*
 * Maps a Boolean flow onto ("is_wootric_enabled", value) pairs by handing collection to
 * WootricPairCollector.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WootricPairFlow(
    val upstream: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        upstream.collect(WootricPairCollector(collector))
    }
}
