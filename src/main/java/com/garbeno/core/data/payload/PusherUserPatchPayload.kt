/*
 * Pusher user patch payload with string data, a type, checksums and an optional user, compared by
 * all fields.
 */
package com.garbeno.core.data.payload

import com.garbeno.core.data.pusher.Payload

data class PusherUserPatchPayload(
    override val data: String?,
    val type: String,
    val checksum: String?,
    val lastChecksum: String?,
    val user: Payload.Data.User?
) : PusherPayload<String>()
