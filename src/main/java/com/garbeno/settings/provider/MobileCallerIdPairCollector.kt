/*
 * Pairs each CallerId with the key "mobile_caller_ID" before passing it on, so consumers can tell
 * it apart from the office main line CallerId pairs.
 */
package com.garbeno.settings.provider

import com.garbeno.settings.provider.model.CallerId
import kotlinx.coroutines.flow.FlowCollector

class MobileCallerIdPairCollector(
    val collector: FlowCollector<Pair<String, CallerId>>
) : FlowCollector<CallerId> {

    override suspend fun emit(value: CallerId) {
        return collector.emit(
            Pair(
                first = "mobile_caller_ID",
                second = value,
            )
        )
    }
}
