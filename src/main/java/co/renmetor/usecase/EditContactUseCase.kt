/*
 * Defines editing a contact from a field payload, returning either the updated contact or a
 * failure that may carry rejected values grouped by field.
 */
package co.renmetor.usecase

import co.renmetor.db.entity.Contact

interface EditContactUseCase {
    suspend operator fun invoke(
        payload: Map<String, Any>,
        contactKey: String,
        targetKey: String,
    ): Result

    sealed class Result {
        data class Success(val contact: Contact) : Result()
        data class Failure(val invalidInputs: Map<String, Set<String>>?) : Result()
    }
}
