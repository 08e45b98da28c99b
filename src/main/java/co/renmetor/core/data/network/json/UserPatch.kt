/*
 * Carries a JSON string, two checksum strings and a user key, all non-null.
 */
package co.renmetor.core.data.network.json

data class UserPatch(
    val checksum: String,
    val json: String,
    val lastChecksum: String,
    val userKey: String,
)
