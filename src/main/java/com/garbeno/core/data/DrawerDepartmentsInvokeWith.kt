/*
 * Builds a drawer list from a copy of the receiver, so the input list is never mutated, and may
 * append the operator's group.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.GroupWithOperator
import com.garbeno.core.domain.model.GroupWithAvailability

// Adds the operator's group unless it is already listed.
internal fun List<GroupWithAvailability>.drawerDepartmentsInvokeWith(
    operator: GroupWithOperator?,
    mayPark: Boolean,
    allDisabled: Boolean,
    unavailableIds: Set<String>
): List<GroupWithAvailability> = this.toMutableList().apply {
    // Since && binds tighter than ||, the group qualifies if isUserOperator() holds or if both the
    // mayPark argument and the group's own mayPark are true.
    if (operator != null && !any { it.group.id == operator.group.id } && (operator.isUserOperator() || mayPark && operator.group.mayPark)) {
        add(
            GroupWithAvailability(
                operator.asDomainGroup(),
                !allDisabled && operator.group.id !in unavailableIds
            )
        )
    }
}
