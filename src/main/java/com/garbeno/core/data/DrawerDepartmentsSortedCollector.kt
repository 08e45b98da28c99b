/*
 * Sorts each emitted department list by group name before forwarding it, leaving the incoming list
 * untouched since sortedWith returns a new list.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.GroupWithAvailability
import kotlinx.coroutines.flow.FlowCollector

internal class DrawerDepartmentsSortedCollector(
    private val downstream: FlowCollector<List<GroupWithAvailability>>,
) : FlowCollector<List<GroupWithAvailability>> {
    override suspend fun emit(value: List<GroupWithAvailability>) {
        downstream.emit(value.sortedWith(GroupNameComparator()))
    }
}
