/*
 * Lists three group kinds as enum constants, one more than AdminGroupQueuedIndexesGroupType.
 */
package com.garbeno.core.data.network.api

enum class AdminGroupActiveCallsGroupType {
    CALL_CENTER,
    DEPARTMENT_OFFICE,
    COACHING_TEAM
}
