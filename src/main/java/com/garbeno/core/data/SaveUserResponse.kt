/*
 * Persists a network user, with an optional checksum, and returns the stored user record.
 */
package com.garbeno.core.data

import com.garbeno.core.data.network.model.User
import com.garbeno.core.data.store.model.UserWithDetailsAndGroups

interface SaveUserResponse {
    suspend fun saveUser(
        user: User,
        checksum: String? = null
    ): UserWithDetailsAndGroups
}
