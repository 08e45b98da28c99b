package co.renmetor.usecase

import co.renmetor.db.entity.Contact
import co.renmetor.db.view.SearchContact

/**
 * Adds an unsaved contact or a bare phone number to an existing contact. Null on failure.
 */
interface AddToExistingContactUseCase {
    sealed class AddSource {
        /** The unsaved contact [contactKey] is copied into the target and then removed. */
        data class ByUnsavedContact(val contactKey: String) : AddSource()

        /** The number is added to the target's numbers. */
        data class ByPhoneNumber(val phoneNumber: String) : AddSource()
    }

    suspend operator fun invoke(targetContact: SearchContact, addSource: AddSource): Contact?
}
