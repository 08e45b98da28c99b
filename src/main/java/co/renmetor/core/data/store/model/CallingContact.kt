/*
 * Keeps a contact in a flat shape, with the company split into an id and a name and the contact
 * type held as a plain string, and converts it to and from the domain models. asDomainModel
 * rebuilds a nested Company and parses the type string through ContactType.fromString. The two
 * from functions flatten either a domain calling contact or a display contact back into this
 * shape. key is the only non-null property, so every instance carries a key.
 */
package co.renmetor.core.data.store.model

import co.renmetor.core.domain.model.Company
import co.renmetor.core.domain.model.ContactType
import co.renmetor.core.domain.model.DisplayContact
import com.squareup.moshi.JsonClass
import co.renmetor.core.domain.model.CallingContact as DomainCallingContact

/**
 * With generateAdapter set, Moshi's code generation builds the JSON adapter for this class instead
 * of using reflection.
 */
@JsonClass(generateAdapter = true)
data class CallingContact(
    val companyId: Long?,
    val companyName: String?,
    val displayName: String?,
    val displayPrimaryPhone: String?,
    val imageUrl: String?,
    val jobTitle: String?,
    val key: String,
    val primaryEmail: String?,
    val primaryPhone: String?,
    val shortName: String?,
    val type: String?,
) {

    fun asDomainModel(): DomainCallingContact = DomainCallingContact(
        company = getCompany(),
        displayName = displayName,
        displayPrimaryPhone = displayPrimaryPhone,
        imageUrl = imageUrl,
        jobTitle = jobTitle,
        key = key,
        primaryEmail = primaryEmail,
        primaryPhone = primaryPhone,
        shortName = shortName,
        type = ContactType.fromString(type)
    )

    /**
     * A Company is built only when companyId is present, so a companyName stored without an id is
     * dropped. For example, companyId null with companyName "Acme" yields company null.
     */
    private fun getCompany(): Company? {
        if (companyId == null) {
            return null
        }
        return Company(
            id = companyId,
            name = companyName,
        )
    }

    companion object {

        /**
         * A null company leaves both companyId and companyName null, which asDomainModel then maps
         * back to a null company.
         */
        fun from(callingContact: DomainCallingContact): CallingContact =
            CallingContact(
                companyId = callingContact.company?.id,
                companyName = callingContact.company?.name,
                displayName = callingContact.displayName,
                displayPrimaryPhone = callingContact.displayPrimaryPhone,
                imageUrl = callingContact.imageUrl,
                jobTitle = callingContact.jobTitle,
                key = callingContact.key,
                primaryEmail = callingContact.primaryEmail,
                primaryPhone = callingContact.primaryPhone,
                shortName = callingContact.shortName,
                type = callingContact.type.stringValue
            )

        /**
         * The single phone object is split in two: its display string goes to displayPrimaryPhone
         * and its dial string to primaryPhone. A null primaryPhoneNumber leaves both null.
         */
        fun from(displayContact: DisplayContact): CallingContact =
            CallingContact(
                companyId = displayContact.company?.id,
                companyName = displayContact.company?.name,
                displayName = displayContact.displayName,
                displayPrimaryPhone = displayContact.primaryPhoneNumber?.displayString,
                imageUrl = displayContact.imageUrl,
                jobTitle = displayContact.jobTitle,
                key = displayContact.key,
                primaryEmail = displayContact.primaryEmail,
                primaryPhone = displayContact.primaryPhoneNumber?.dialString,
                shortName = displayContact.shortName,
                type = displayContact.type.stringValue
            )
    }
}
