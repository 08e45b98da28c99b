package co.renmetor.notifications

import co.renmetor.db.entity.User
import com.garbeno.core.data.store.dao.ChecksumDao
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.jsonpatch.JsonPatch
import com.garbeno.logging.AppLog
import com.garbeno.serialization.Serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/**
 * Applies a user push's JSON patch (its delta) to the legacy current user. A patch applies only on
 * top of the state it was built from: the push's last checksum must be the one stored for the user;
 * a push whose checksum is already stored needs nothing.
 */
class UserDeltaPushPatcher(
    private val log: AppLog,
    private val patch: JsonPatch,
    @Suppress("unused") private val userDao: UserDao,
    private val checksumDao: ChecksumDao,
    private val serializer: Serializer,
) {
    enum class PatchStatus { SHOULD_APPLY_PATCH, SHOULD_RELOAD, NO_OP }

    suspend fun getPatchStatus(checksum: String, lastChecksum: String?, patch: JsonArray?, currentUser: User): PatchStatus {
        val stored = checksumDao.getChecksum(currentUser.key)?.checksum
        return when {
            stored != null && stored == checksum -> PatchStatus.NO_OP
            patch != null && lastChecksum != null && stored == lastChecksum -> PatchStatus.SHOULD_APPLY_PATCH
            else -> PatchStatus.SHOULD_RELOAD
        }.also { log.logDebug(TAG, "User delta push: $it") }
    }

    /** The user with [patch] applied; throws when the user can't be written as JSON, patched or read back. */
    fun applyPatch(patch: JsonArray?, checksum: String?, currentUser: User): User {
        requireNotNull(patch) { "No delta to apply (checksum $checksum)" }
        val document = Json.parseToJsonElement(serializer.serialize(currentUser))
        val patched = this.patch.applyPatch(document, patch)
        return requireNotNull(serializer.deserialize(Json.encodeToString(JsonElement.serializer(), patched), User::class)) {
            "Patched user JSON read back as null"
        }
    }

    private companion object {
        val TAG: String = UserDeltaPushPatcher::class.java.simpleName
    }
}
