package co.renmetor.usecase

import co.renmetor.db.entity.Contact

/**
 * Removes a contact from a contact group. A Failure carries the group as the server last had it, when
 * its answer held one.
 */
interface RemoveFromGroupUseCase {
    sealed class Result {
        object Success : Result()

        data class Failure(val group: Contact? = null) : Result()
    }

    suspend fun removeFromGroup(groupKey: String, groupTargetKey: String, contactKeyToRemove: String): Result
}
