/*
 * Turns a flow of caller ID lists into "dialpad_numbers_caller_IDs" pairs. Each collect starts the
 * source again and forwards every list, empty ones included, through a
 * DialpadNumbersCallerIdsCollector, in upstream order.
 */
package com.garbeno.settings.provider

import com.garbeno.settings.provider.model.CallerId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class DialpadNumbersCallerIdsFlow(
    private val source: Flow<List<CallerId>>
) : Flow<Pair<String, List<CallerId>>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, List<CallerId>>>) {
        source.collect(DialpadNumbersCallerIdsCollector(collector))
    }
}
