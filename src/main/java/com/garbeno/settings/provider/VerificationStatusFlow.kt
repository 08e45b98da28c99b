/*
 * Re-emits each device verification state from the source flow paired with the key
 * "verification_status", one pair per value.
 */
package com.garbeno.settings.provider

import com.garbeno.settings.provider.model.DeviceVerificationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerificationStatusFlow(
    private val source: Flow<DeviceVerificationState>
) : Flow<Pair<String, DeviceVerificationState>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, DeviceVerificationState>>) {
        // Each collect call starts a new collection of the source, and each emit waits for the
        // downstream collector.
        source.collect { value ->
            collector.emit(("verification_status" to value))
        }
    }
}
