/*
 * Outcome of getUser: fetched user, skipped refresh, or error with logout flag.
 */
package co.renmetor.usecase.common

import co.renmetor.db.entity.User

sealed class GetUserResult {
    data class Success(val user: User) : GetUserResult()
    object Skipped : GetUserResult()
    data class Failure(val exception: Exception, val unauthorized: Boolean) : GetUserResult()
}
