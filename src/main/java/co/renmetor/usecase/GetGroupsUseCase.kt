/*
 * Declares a suspending groups use case whose result is the groups, a wrapped exception, or
 * Skipped.
 */
package co.renmetor.usecase

import co.renmetor.db.entity.Group
import co.renmetor.service.UberJobIntentService

import java.time.Duration

interface GetGroupsUseCase {

    sealed class Result {
        data class Success(val groups: Array<Group>) : Result()
        data class Failure(val exception: Exception) : Result()
        object Skipped : Result()
    }

    suspend operator fun invoke(forceRequest: Boolean): Result

    companion object {
        /**
         * Changing the service's default duration also changes staleDuration.
         */
        val staleDuration: Duration = UberJobIntentService.defaultTimeDuration
    }
}
