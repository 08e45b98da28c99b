/*
 * Declares one callback that takes four nullable strings and returns nothing, leaving handling to
 * implementers.
 */
package co.renmetor.core.data.network.json

interface UserPatchManager {
    fun process(
        isMe: String?,
        checksum: String?,
        json: String?,
        latestChecksum: String?,
    )
}
