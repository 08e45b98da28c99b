/*
 * Bundles a contact, its affinity and its phone numbers from the store, and converts all three to
 * domain types in one call, mapping each phone number in list order.
 */
package co.renmetor.core.data.store.model

import co.renmetor.core.domain.model.ContactWithDetails as DomainContactWithDetails

data class ContactWithDetails(
    val affinity: ContactAffinity,
    val contact: BaseContact,
    val phoneNumbers: List<PhoneNumber>
) {
    fun asDomainModel(): DomainContactWithDetails {
        return DomainContactWithDetails(
            contact = contact.asDomainModel(),
            affinity = affinity.asDomainModel(),
            phoneNumbers = phoneNumbers.map { it.asDomainModel() }
        )
    }
}
