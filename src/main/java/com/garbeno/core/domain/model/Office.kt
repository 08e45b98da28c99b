/*
 * Describes an office as a Target: its caller IDs, phone numbers, off-duty reasons and the
 * permission flags that govern what its users may do.
 */
package com.garbeno.core.domain.model

data class Office(
    val id: String,
    val callerId: String?,
    val displayName: String?,
    val tabName: String,
    val displayCallerId: String?,
    val displayUberPhone: String?,
    val extension: String?,
    val primaryPhone: String?,
    val imageUrl: String?,
    val isUserOperator: Boolean,
    val offDutyReasons: List<DutyStatusReason>,
    val phoneNumbers: List<PhoneNumber>?,
    val allowCcAdminUpdateAgentStatus: Boolean,
    val allowCcSupervisorUpdateAgentStatus: Boolean,
    val canBlockCallerId: Boolean,
    val canUserDeletePersonalFeed: Boolean,
    val canUserOnlyPark: Boolean,
    val canUserUseOfficeAndGroupsCallerId: Boolean
) : Target {

    /**
     * One selectable reason for going off duty; type may be absent.
     */
    data class DutyStatusReason(
        val name: String,
        val type: String?,
    )

    /**
     * The Target key reuses the office id.
     */
    override val key: String = id
}
