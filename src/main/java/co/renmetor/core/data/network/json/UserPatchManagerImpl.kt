/*
 * Keeps the stored current user in step with incoming JSON patches, running all work on an
 * injected app-wide coroutine scope. The public process checks the raw fields, and the internal
 * one compares checksums with the stored user. Patching turns that user into a Gson tree, applies
 * the operations and stores the result. Cases that cannot be patched, and patch failures, fall
 * back to reloading from the API.
 */
package co.renmetor.core.data.network.json

import co.renmetor.core.auth.CredentialManager
import co.renmetor.core.data.network.api.UserApi
import co.renmetor.core.data.network.model.User
import co.renmetor.core.data.store.dao.UserDao
import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.di.AppScope
import co.renmetor.core.util.AppLog
import co.renmetor.core.util.asUserWithDetails
import co.renmetor.core.util.retry
import com.google.gson.GsonBuilder
import com.tananaev.jsonpatch.JsonPatch
import com.tananaev.jsonpatch.JsonPath
import com.tananaev.jsonpatch.gson.JsonPathDeserializer
import com.tananaev.jsonpatch.operation.AbsOperation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AppScope
class UserPatchManagerImpl @Inject constructor(
    private val appLog: AppLog,
    private val api: UserApi,
    private val dao: UserDao,
    internal val credentialManager: CredentialManager,
    @AppCoroutineScope private val externalScope: CoroutineScope
) : UserPatchManager {
    /**
     * Deserializers for paths and operations let Gson build a JsonPatch from the patch text.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(JsonPath::class.java, JsonPathDeserializer())
        .registerTypeAdapter(AbsOperation::class.java, AbsOperationDeserializer)
        .create()

    override fun process(isMe: String?, checksum: String?, json: String?, latestChecksum: String?) {
        externalScope.launch {
            // Only patches for the current user with checksum and body can be applied locally
            if (isMe != "1" || checksum == null || json == null) {
                reloadUser()
                return@launch
            }
            // With no default user key the patch is dropped without a reload.
            val userKey = credentialManager.defaultUserKey.firstOrNull() ?: return@launch
            val patch = UserPatch(
                checksum = checksum, json = json, lastChecksum = latestChecksum ?: "",
                userKey = userKey
            )
            // Starts a second coroutine, and this one ends without waiting for it.
            process(patch)
        }
    }

    internal fun process(patch: UserPatch) = externalScope.launch {
        appLog.d(TAG, "Processing user patch! $patch")
        val user = dao.get(patch.userKey).firstOrNull() ?: return@launch
        // The patch applies only on top of the version it was made from. A lastChecksum of "a"
        // with a stored "a" patches. A stored "b" with a patch checksum of "b" means the user is
        // already current, so nothing happens. Any other mix reloads.
        if (patch.lastChecksum == user.checksum?.checksum) {
            val existing = user.asNetworkModel()
            patchUser(existing, patch)
        } else if (patch.checksum != user.checksum?.checksum) {
            reloadUser()
        }
    }

    private suspend fun patchUser(original: User, patch: UserPatch) {
        appLog.d(TAG, "Trying to patch existing user!")
        try {
            val jsonPatch = gson.fromJson(patch.json, JsonPatch::class.java)
            val oldJson = gson.toJsonTree(original)
            // Failing operations are skipped, so a partly applied result can still be stored.
            val json = jsonPatch.safeApply(oldJson)
            val user = gson.fromJson(json, User::class.java)
            // Saving the patch checksum lets the next patch, whose lastChecksum is this one,
            // match.
            dao.insert(user.asUserWithDetails(patch.checksum))
        } catch (e: Exception) {
            appLog.e(TAG, "Error applying user patch! Falling back to reloading from network.", e)
            reloadUser()
        }
    }

    internal suspend fun reloadUser() {
        appLog.d(TAG, "Reloading user!")
        try {
            retry {
                val u = api.getMe()
                dao.insert(u.asUserWithDetails())
            }
        } catch (e: Exception) {
            // Errors left after retry are only logged, and the stored user then stays as it was.
            appLog.e(TAG, "Error reloading user!", e)
        }
    }

    companion object {
        private const val TAG = "UserPatchManager"
    }
}
