/*
 * Lists two group kinds and, unlike AdminGroupActiveCallsGroupType, has no COACHING_TEAM.
 */
package com.garbeno.core.data.network.api

enum class AdminGroupQueuedIndexesGroupType {
    CALL_CENTER,
    DEPARTMENT_OFFICE
}
