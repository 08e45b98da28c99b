/*
 * Declares the contract for adding a contact to a group. It returns Success with the group, or
 * Failure, whose group may be null.
 */
package co.renmetor.usecase

import co.renmetor.db.entity.Contact
import co.renmetor.db.view.SearchContact

interface AddToGroupUseCase {
    sealed class Result {

        data class Success(
            val group: Contact
        ) : Result()

        data class Failure(
            val group: Contact? = null
        ) : Result()
    }

    suspend operator fun invoke(
        groupKey: String,
        groupTargetKey: String,
        contactToAdd: SearchContact
    ): Result
}
