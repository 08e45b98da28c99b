/*
 * Converts operator-linked store groups to domain groups and keeps their order.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.GroupWithOperator
import com.garbeno.core.domain.model.Group

internal fun List<GroupWithOperator>.drawerOperatorDeptsOffices(): List<Group> = map { it.asDomainGroup() }
