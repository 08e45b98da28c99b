/*
 * Models logged-out versus logged-in state, converting stored details to a domain User once per
 * LoggedIn instance.
 */
package com.garbeno.core.domain.repository

import com.garbeno.core.data.store.model.UserWithDetails
import com.garbeno.core.domain.model.User
import com.garbeno.logging.AppLog

sealed interface UserState {
    object LoggedOut : UserState

    data class LoggedIn(
        val userWithDetails: UserWithDetails,
    ) : UserState {

        /**
         * Declared outside the constructor, so it is excluded from equals, hashCode and copy, and
         * a copy starts uncached.
         */
        private var cachedUser: User? = null
        fun getDomainUser(appLog: AppLog): User {
            return cachedUser ?: (userWithDetails.user.asDomainModel(
                appLog = appLog,
                flags = userWithDetails.flags
            )).also {
                cachedUser = it
            }
        }
    }
}
