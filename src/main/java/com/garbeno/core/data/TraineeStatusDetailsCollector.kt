/*
 * Reduces each emitted group details value to its status, or null when the value is null, matching
 * the third parameter of TraineeGroupStatusCombiner.invokeTyped.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.GroupDetails
import kotlinx.coroutines.flow.FlowCollector

class TraineeStatusDetailsCollector<T>(
    private val downstream: FlowCollector<GroupDetails.Status?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val details = (value) as GroupDetails?
        downstream.emit(details?.status)
    }
}
