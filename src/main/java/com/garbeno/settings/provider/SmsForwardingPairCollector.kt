/*
 * Forwards each value as ("is_SMS_forwarding_allowed", value); the Boolean cast throws for any
 * other type.
 */
package com.garbeno.settings.provider

import kotlinx.coroutines.flow.FlowCollector

class SmsForwardingPairCollector<T>(
    private val collector: FlowCollector<Pair<String, Boolean>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit("is_SMS_forwarding_allowed" to value as Boolean)
}
