/*
 * Turns a Boolean flow into keyed pairs: nothing runs until collect, and each collect call
 * collects the source again through a fresh MessagingEnabledPairCollector.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessagingEnabledPairFlow(
    private val source: Flow<Boolean>
) : Flow<Pair<String, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) =
        source.collect(
            MessagingEnabledPairCollector(
                collector
            )
        )
}
