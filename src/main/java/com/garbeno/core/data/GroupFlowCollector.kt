/*
 * Converts each stored group with its operator to a domain group before forwarding; a null value
 * is forwarded as null without conversion.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.GroupWithOperator
import com.garbeno.core.domain.model.Group
import kotlinx.coroutines.flow.FlowCollector

internal class GroupFlowCollector(
    private val downstream: FlowCollector<Group?>,
) : FlowCollector<GroupWithOperator?> {
    override suspend fun emit(value: GroupWithOperator?) {
        downstream.emit(value?.asDomainGroup())
    }
}
