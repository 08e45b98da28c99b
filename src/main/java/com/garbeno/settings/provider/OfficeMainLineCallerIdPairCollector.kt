/*
 * Sends each CallerId on with the key "office_main_line_caller_ID", which keeps it separate from
 * the "mobile_caller_ID" pairs that carry the same value type.
 */
package com.garbeno.settings.provider

import com.garbeno.settings.provider.model.CallerId
import kotlinx.coroutines.flow.FlowCollector

class OfficeMainLineCallerIdPairCollector(
    val collector: FlowCollector<Pair<String, CallerId>>
) : FlowCollector<CallerId> {

    override suspend fun emit(value: CallerId) {
        return collector.emit(
            Pair(
                first = "office_main_line_caller_ID",
                second = value,
            )
        )
    }
}
