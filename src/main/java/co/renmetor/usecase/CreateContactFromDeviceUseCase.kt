/*
 * Declares one suspending call that takes a local id and raw number and returns a Contact.
 */
package co.renmetor.usecase

import co.renmetor.db.entity.Contact

interface CreateContactFromDeviceUseCase {
    suspend fun createContact(associatedLocalId: String, rawNumber: String): Contact
}
