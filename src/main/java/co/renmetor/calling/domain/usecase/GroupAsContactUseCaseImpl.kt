/*
 * Turns a group into a contact record so it can be listed and dialed like a contact. The primary
 * phone becomes a PhoneNumber, the group type maps to a ContactType, and the other fields get
 * fixed empty, false, zero or null values.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.core.domain.model.ContactAffinity
import com.garbeno.core.domain.model.ContactSmsErrorDetails
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.model.PhoneNumber

class GroupAsContactUseCaseImpl : GroupAsContactUseCase {

    /**
     * Returns null when the group has no primary phone. Otherwise it dials the raw number and
     * shows the display form, falling back to the raw number: for example, a null
     * displayPrimaryPhone gives a displayString equal to the dialString.
     */
    private fun getPrimaryPhoneNumber(group: Group): PhoneNumber? {
        return group.primaryPhone?.let { normalizedNumber ->
            PhoneNumber(
                dialString = normalizedNumber,
                displayString = group.displayPrimaryPhone ?: normalizedNumber,
                label = null,
            )
        }
    }

    private fun getContactPhoneNumbers(group: Group): List<PhoneNumber> {
        // Holds at most one entry, the primary phone, and is empty when the group has none.
        return listOfNotNull(getPrimaryPhoneNumber(group))
    }

    /**
     * Maps each group type to the contact type of the same name, and treats a null type as
     * UNKNOWN.
     */
    private fun toContactType(groupType: GroupType?): ContactType = when (groupType) {
        GroupType.STAFF -> ContactType.STAFF
        GroupType.CALL_CENTER -> ContactType.CALL_CENTER
        GroupType.COACHING_TEAM -> ContactType.COACHING_TEAM
        GroupType.OFFICE -> ContactType.OFFICE
        GroupType.DEPARTMENT -> ContactType.DEPARTMENT
        GroupType.UNKNOWN -> ContactType.UNKNOWN
        null -> ContactType.UNKNOWN
    }

    override fun getContactWithDetails(group: Group, contactKey: String): ContactWithDetails {
        val primaryPhone = getPrimaryPhoneNumber(group)

        // The same contactKey goes into both the display contact and the affinity. The primary
        // phone appears both as the display contact's phone and in the phone list.
        return ContactWithDetails(
            DisplayContact(
                null,
                group.displayName,
                null,
                null,
                group.displayPrimaryFax,
                group.imageUrl,
                null,
                contactKey,
                false,
                null,
                emptyList<String>(),
                null,
                null,
                group.primaryFax,
                primaryPhone,
                group.shortName,
                null,
                emptyList<String>(),
                null,
                null,
                toContactType(group.type),
                null,
                false,
                false,
            ),
            ContactAffinity(
                0L,
                emptyMap<String, String>(),
                false,
                contactKey,
                false,
                null,
                false,
                false,
                false,
                ContactSmsErrorDetails.fromString(null),
                emptyMap<String, String>(),
                emptyList<String>(),
                "",
                0,
            ),
            getContactPhoneNumbers(group),
            null,
            emptyList<String>(),
            emptyList<String>(),
            null,
        )
    }
}
