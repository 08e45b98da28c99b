/*
 * Pairs each group with an availability flag and keeps the input order.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupWithAvailability

fun List<Group>.drawerGroupsWithAvailability(allDisabled: Boolean, unavailableIds: Set<String>): List<GroupWithAvailability> = map {
    // allDisabled overrides ids; with allDisabled false and the id in unavailableIds, the result
    // is false.
    GroupWithAvailability(it, !allDisabled && it.id !in unavailableIds)
}
