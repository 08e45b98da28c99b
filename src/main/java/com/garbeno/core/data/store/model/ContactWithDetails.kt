/*
 * Bundles a stored contact with its affinity, assistant and executive links, phone numbers and
 * optional working hours, and converts them together into the domain ContactWithDetails.
 */
package com.garbeno.core.data.store.model

data class ContactWithDetails(
    val affinity: ContactAffinity,
    val contact: BaseContact,
    val assistants: Set<ContactAssistant>,
    val executives: Set<ContactExecutive>,
    val phoneNumbers: List<PhoneNumber>,
    val workingHours: ContactWorkingHours?
) {
    /**
     * groupDetailsIds is not stored here, so callers pass it or get null; assistant and executive
     * sets become key lists.
     */
    fun asDomainModel(groupDetailsIds: Set<String>? = null) = com.garbeno.core.domain.model.ContactWithDetails(
        contact = contact.asDomainModel(),
        affinity = affinity.asDomainModel(),
        phoneNumbers = phoneNumbers.map { it.asDomainModel() },
        groupDetailsIds = groupDetailsIds,
        assistants = assistants.map { it.asDomainModel() },
        executives = executives.map { it.asDomainModel() },
        workingHours = workingHours?.asDomainModel()
    )
}
