/*
 * Turns each user from upstream into a Boolean telling whether that user's experiments include
 * "call_parking"; it emits once per user and does not drop repeats.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.UserWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class CallParkingFlow(
    private val upstream: Flow<UserWithDetails>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { user ->
            collector.emit(user.user.experiments.contains("call_parking"))
        }
    }
}
