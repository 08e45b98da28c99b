/*
 * Persists a session JSON payload with its checksum, and may throw IOException.
 */
package com.garbeno.core.data

import java.io.IOException

interface SaveSessionResponse {
    @Throws(IOException::class)
    suspend fun saveSession(json: String, checksum: String, firstLogin: Boolean)
}
