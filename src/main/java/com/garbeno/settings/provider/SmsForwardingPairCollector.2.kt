package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector

class SmsForwardingPairCollector(
    val collector: FlowCollector<Pair<String, Boolean>>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // True and false are both forwarded under the same fixed key.
        return collector.emit(
            Pair(
                first = "is_SMS_forwarding_enabled",
                second = value,
            )
        )
    }
}
