/*
 * Turns a String flow into "help_center_url" pairs. Each collect starts the source again and
 * routes every value through a HelpCenterUrlCollector, keeping upstream order.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class HelpCenterUrlFlow(
    private val source: Flow<String>
) : Flow<Pair<String, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, String>>) {
        source.collect(HelpCenterUrlCollector(collector))
    }
}
