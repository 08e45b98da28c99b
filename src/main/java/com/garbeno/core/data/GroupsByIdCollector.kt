/*
 * Turns each list of stored groups into a map from group id to domain group; when ids repeat,
 * associate keeps the last one.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.GroupWithOperator
import com.garbeno.core.domain.model.Group
import kotlinx.coroutines.flow.FlowCollector

internal class GroupsByIdCollector(
    private val downstream: FlowCollector<Map<String, Group>>,
) : FlowCollector<List<GroupWithOperator>> {
    override suspend fun emit(value: List<GroupWithOperator>) {
        downstream.emit(value.associate { it.group.id to it.asDomainGroup() })
    }
}
