/*
 * Presents a CallerId flow as office main line pairs. Collect suspends on upstream.collect, so it
 * returns only once upstream finishes.
 */
package com.garbeno.settings.provider

import com.garbeno.settings.provider.model.CallerId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfficeMainLineCallerIdPairFlow(
    val upstream: Flow<CallerId>
) : Flow<Pair<String, CallerId>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, CallerId>>) {
        return upstream.collect(OfficeMainLineCallerIdPairCollector(collector))
    }
}
