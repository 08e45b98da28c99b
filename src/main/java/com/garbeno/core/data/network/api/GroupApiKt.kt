/*
 * Wraps GroupApi.getGroups with two preset queries: department groups and groups by key.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.Group

suspend fun GroupApi.getDepartmentGroups(): List<Group> = getGroups(departments = 1)

suspend fun GroupApi.getGroupsByKeys(groupKeys: Set<String>): List<Group> {
    // An empty set throws IllegalArgumentException before any request is sent.
    require(groupKeys.isNotEmpty())
    return getGroups(
        groupKeys = groupKeys.joinToString(","),
        extended = true,
    )
}
