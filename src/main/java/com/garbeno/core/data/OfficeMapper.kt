/*
 * Builds a domain Office from stored office details, duty-status reasons, a group with its
 * operator and a call-parking flag; group fields supply most of the display and phone data, while
 * office details supply the permission flags.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.model.DutyStatusReason
import com.garbeno.core.data.store.model.GroupWithOperator
import com.garbeno.core.data.store.model.OfficeDetails
import com.garbeno.core.domain.model.Office

/**
 * Maps data-layer models to domain layer office model.
 */
class OfficeMapper(val officeId: String) {

    /**
     * officeId comes from the constructor, not from the inputs, so one mapper serves one office;
     * phoneNumbers stays null when the group has no DID details rather than becoming an empty
     * list.
     */
    suspend fun toOffice(
        officeDetails: OfficeDetails?,
        dutyStatusReasons: List<DutyStatusReason>,
        groupWithOperator: GroupWithOperator?,
        callParkingAllowed: Boolean
    ): Office? {
        // Returns null when either source is missing, even if the other is present; an empty
        // dutyStatusReasons list is accepted and gives no off-duty reasons.
        if (officeDetails == null || groupWithOperator == null) return null

        val group = groupWithOperator.group
        val isUserOperator = groupWithOperator.isUserOperator()
        // Keeps only the name and type of each reason, in the same order.
        val dutyStatusReasonsDto =
            dutyStatusReasons.map { Office.DutyStatusReason(it.name, it.type) }
        // canBlockCallerId and canUserUseOfficeAndGroupsCallerId invert their "Disabled" flags. canUserOnlyPark needs
        // both the call-parking flag and the group's permission, and is always false for
        // operators.
        return Office(
            id = officeId,
            callerId = group.callerId,
            displayName = group.displayName,
            tabName = group.tabName,
            displayCallerId = group.displayCallerId,
            displayUberPhone = group.displayUberPhone,
            extension = group.extension,
            primaryPhone = group.primaryPhone,
            imageUrl = group.imageUrl,
            isUserOperator = isUserOperator,
            offDutyReasons = dutyStatusReasonsDto,
            phoneNumbers = group.didsDetails?.map { did -> did.asDomainModel() },
            allowCcAdminUpdateAgentStatus = officeDetails.allowCcAdminUpdateAgentStatus,
            allowCcSupervisorUpdateAgentStatus = officeDetails.allowCcSupervisorUpdateAgentStatus,
            canBlockCallerId = officeDetails.blockCallerIdDisabled.not(),
            canUserDeletePersonalFeed = officeDetails.canUserDeletePersonalFeed,
            canUserOnlyPark = callParkingAllowed && group.mayPark && !groupWithOperator.isUserOperator(),
            canUserUseOfficeAndGroupsCallerId = officeDetails.setCallerIdDisabled.not()
        )
    }
}
