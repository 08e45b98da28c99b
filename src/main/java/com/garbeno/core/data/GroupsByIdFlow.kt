/*
 * Lazily exposes stored group lists as id-keyed maps of domain groups; every collect subscribes
 * upstream anew and converts each emitted list.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.GroupWithOperator
import com.garbeno.core.domain.model.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GroupsByIdFlow(
    private val upstream: Flow<List<GroupWithOperator>>,
) : Flow<Map<String, Group>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Group>>) {
        upstream.collect(GroupsByIdCollector(collector))
    }
}
