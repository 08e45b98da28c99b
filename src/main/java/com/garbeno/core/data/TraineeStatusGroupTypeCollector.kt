/*
 * Reduces each emitted group to its type, or null for a null group, which is the optional type
 * TraineeGroupStatusCombiner.invokeTyped takes second.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupType
import kotlinx.coroutines.flow.FlowCollector

class TraineeStatusGroupTypeCollector<T>(
    private val downstream: FlowCollector<GroupType?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val group = (value) as Group?
        downstream.emit(group?.type)
    }
}
