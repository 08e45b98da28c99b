/*
 * Turns a CallerId flow into ("mobile_caller_ID", value) pairs. Exceptions and cancellation from
 * upstream or from the downstream collector pass out of collect unchanged.
 */
package com.garbeno.settings.provider

import com.garbeno.settings.provider.model.CallerId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MobileCallerIdPairFlow(
    val upstream: Flow<CallerId>
) : Flow<Pair<String, CallerId>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, CallerId>>) {
        upstream.collect(MobileCallerIdPairCollector(collector))
    }
}
