/*
 * Looks up a UserChecksum by short key, returning a nullable result.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.UserChecksum

interface ChecksumDao {
    suspend fun getChecksum(shortKey: String): UserChecksum?
}
