/*
 * Maps a flow of optional stored groups to optional domain groups, collecting upstream only when
 * collected and passing nulls through as null.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.GroupWithOperator
import com.garbeno.core.domain.model.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GroupFlow(
    private val upstream: Flow<GroupWithOperator?>,
) : Flow<Group?> {
    override suspend fun collect(collector: FlowCollector<Group?>) {
        upstream.collect(GroupFlowCollector(collector))
    }
}
