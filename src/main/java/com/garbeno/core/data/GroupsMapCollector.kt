/*
 * Turns each emitted list of store groups into domain groups and passes it on to the wrapped
 * downstream collector, keeping order and size.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.GroupWithOperator
import com.garbeno.core.domain.model.Group
import kotlinx.coroutines.flow.FlowCollector

class GroupsMapCollector<T>(
    private val downstream: FlowCollector<List<Group>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val mapped = (value as List<GroupWithOperator>)
            .map(GroupWithOperator::asDomainGroup)
        downstream.emit(mapped)
    }
}
