/*
 * Boolean checks on DisplayContact: whether it has a primary number, whether it is a user or room,
 * and whether it belongs to a given company.
 */
package co.renmetor.calling.data

import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.DisplayContact

fun DisplayContact.hasPrimaryPhoneNumber(): Boolean {
    return primaryPhoneNumber != null
}

/**
 * Department, office, room and call center contacts pass for any companyId; other types need
 * company?.id to match, so a null company fails.
 */
fun DisplayContact.belongsToCompany(companyId: Long): Boolean {
    return type == ContactType.DEPARTMENT || type == ContactType.OFFICE ||
            type == ContactType.ROOM || type == ContactType.CALL_CENTER ||
            companyId == company?.id
}

fun DisplayContact.isUserOrRoom(): Boolean {
    return type == ContactType.USER || type == ContactType.ROOM
}
