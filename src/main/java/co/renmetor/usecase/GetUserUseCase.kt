/*
 * Declares the user-loading contract, whose Result distinguishes a loaded user, a skipped load and
 * a failure flagged as unauthorized or not.
 */
package co.renmetor.usecase

import co.renmetor.db.entity.User
import kotlinx.coroutines.CoroutineScope

interface GetUserUseCase {
    suspend operator fun invoke(
        updateFcmTokenScope: CoroutineScope,
        forceRequest: Boolean,
    ): Result

    sealed class Result {
        data class Success(val user: User) : Result()
        object Skipped : Result()
        data class Failure(val unauthorized: Boolean) : Result()
    }
}
