/*
 * Pairs a user key with a checksum string as one immutable value.
 */
package co.renmetor.core.data.store.model

data class UserChecksum(
    val userKey: String,
    val checksum: String
)
