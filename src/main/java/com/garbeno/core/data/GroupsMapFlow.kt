/*
 * Exposes a store group flow as a domain group flow: each collect call re-collects the source
 * through a new GroupsMapCollector.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.GroupWithOperator
import com.garbeno.core.domain.model.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupsMapFlow(
    private val source: Flow<List<GroupWithOperator>>,
) : Flow<List<Group>> {

    override suspend fun collect(collector: FlowCollector<List<Group>>) {
        source.collect(GroupsMapCollector(collector))
    }
}
