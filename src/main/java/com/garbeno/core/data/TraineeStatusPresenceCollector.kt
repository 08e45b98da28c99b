/*
 * Forwards each emitted user as a pair of its presence and availability flag, the shape
 * TraineeGroupStatusCombiner.invokeTyped takes as its first argument.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.Presence
import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class TraineeStatusPresenceCollector<T>(
    private val downstream: FlowCollector<Pair<Presence, Boolean>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val user = (value) as User
        downstream.emit(user.presence to user.isAvailable)
    }
}
