package co.renmetor.usecase

import co.renmetor.db.entity.Contact

/** Makes a copy of a contact for another target (NewMessageViewModel's "clone"). */
interface CloneContactUseCase {
    suspend fun cloneContact(sourceContactKey: String, targetKey: String, selectedPhoneNumber: String?): Result

    sealed interface Result {
        data class Success(val value: Contact) : Result
        data class Failure(val error: Exception) : Result
    }
}
