/*
 * Holds a stored contact record and converts it into domain objects. asDomainModel builds a
 * DisplayContact from a subset of the fields, creating the Company and PhoneNumber parts only when
 * both of their source fields are present. asNotificationContact keeps only the name, image and
 * key.
 */
package co.renmetor.core.data.store.model

import co.renmetor.core.domain.model.Company
import co.renmetor.core.domain.model.ContactType
import co.renmetor.core.domain.model.DisplayContact
import co.renmetor.core.domain.model.NotificationContact
import co.renmetor.core.domain.model.PhoneNumber

data class BaseContact(
    val companyId: Long?,
    val companyName: String?,
    val contactId: String?,
    val dateModified: Long,
    val dialString: String?,
    val dids: List<String>,
    val displayName: String?,
    val displayPrimaryPhone: String?,
    val editable: Boolean,
    val emails: List<String>,
    val extension: String?,
    val firstName: String?,
    val groupKeys: List<String>,
    val id: String,
    val imageUrl: String?,
    val isDialbot: Boolean?,
    val isShared: Boolean?,
    val jobTitle: String?,
    val key: String,
    val lastName: String?,
    val localId: String?,
    val location: String?,
    val owner: String?,
    val phones: List<String>,
    val primaryEmail: String?,
    val primaryPhone: String?,
    val shortName: String?,
    val state: String,
    val type: String,
    val urls: List<String>
) {
    /**
     * An empty list fills the slot after shortName, so dids, emails, phones, urls and groupKeys
     * are not carried into the DisplayContact.
     */
    fun asDomainModel(): DisplayContact {
        return DisplayContact(
            getCompany(),
            displayName,
            imageUrl,
            jobTitle,
            key,
            primaryEmail,
            getPhoneNumber(),
            shortName,
            emptyList(),
            getContactType()
        )
    }

    fun asNotificationContact(): NotificationContact {
        return NotificationContact(displayName, imageUrl, key)
    }

    private fun getCompany(): Company? {
        // Each elvis-return exits with null. A record with a companyId but no companyName gets no
        // Company at all.
        return Company(
            companyId ?: return null,
            companyName ?: return null
        )
    }

    private fun getPhoneNumber(): PhoneNumber? {
        // Both primaryPhone and displayPrimaryPhone must be non-null or the result is null. The
        // third argument is always null.
        return PhoneNumber(
            primaryPhone ?: return null,
            displayPrimaryPhone ?: return null,
            null
        )
    }

    private fun getContactType(): ContactType {
        // The raw type string is passed through unchanged, so ContactType.fromString decides how
        // unknown values are handled.
        return ContactType.fromString(type)
    }
}
