/*
 * Applies a server-sent JSON Patch to the locally stored default user, or tells the caller to
 * reload that user. applyUserPatch checks the push data and resolves the default user key.
 * processPatch compares checksums to decide whether the patch fits the stored state. applyPatch
 * converts the user from Moshi to kotlinx JSON, applies the patch, converts it back and saves it
 * with the new checksum. Failures in conversion, patching or saving return ReloadUser instead of
 * throwing.
 */
package com.garbeno.core.data.network.json

import com.garbeno.core.auth.CredentialManager
import com.garbeno.core.data.SaveUserResponse
import com.garbeno.core.data.network.model.User
import com.garbeno.core.data.network.model.UserJsonAdapter
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.data.store.dao.LicenseDao
import com.garbeno.core.data.store.dao.RecentSearchTermsDao
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.data.store.model.UserWithDetailsAndGroups
import com.garbeno.jsonpatch.JsonPatch
import com.garbeno.jsonpatch.JsonPatchException
import com.garbeno.logging.AppLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

class UserPatchManagerImpl(
    private val appLog: AppLog,
    private val contactDao: ContactDao,
    private val groupDao: GroupDao,
    private val jsonPatch: JsonPatch,
    private val licenseDao: LicenseDao,
    moshi: Moshi,
    private val json: Json,
    private val recentSearchTermsDao: RecentSearchTermsDao,
    private val userDao: UserDao,
    private val saveUserResponse: SaveUserResponse,
    private val credentialManager: CredentialManager,
) : UserPatchManager {

    companion object {
        private val TAG = UserPatchManager::class.java.simpleName
    }

    /**
     * serializeNulls keeps null fields as JSON members, so a patch operation that targets a
     * currently null field finds an existing path.
     */
    private val userAdapter: JsonAdapter<User> = UserJsonAdapter(moshi).serializeNulls()

    override suspend fun applyUserPatch(
        checksum: String?,
        json: JsonArray?,
        lastChecksum: String?,
    ): UserPatchManager.SideEffect {
        // Without both a checksum and a patch body there is nothing to apply, so a full reload is
        // requested.
        if (checksum == null || json == null) {
            appLog.logInfo(TAG, "Push is not for PATCHing, should RELOAD the current user")
            return UserPatchManager.SideEffect.ReloadUser
        }
        appLog.logDebug(TAG, "User PATCH detected, patch data: $json")

        // Only the first emission of the key flow is read; with no default user there is nothing
        // to patch or reload.
        val defaultUserKey = credentialManager.observeDefaultUserKey().firstOrNull()
            ?: return UserPatchManager.SideEffect.None
        val userPatch = UserPatch(
            checksum = checksum,
            json = json,
            lastChecksum = lastChecksum.orEmpty(),
            userKey = defaultUserKey,
        )

        return processPatch(userPatch)
    }

    private suspend fun processPatch(userPatch: UserPatch): UserPatchManager.SideEffect {
        // A user missing from storage yields None rather than a reload.
        val currentUserWithDetails = userDao.get(userPatch.userKey).firstOrNull()
            ?: return UserPatchManager.SideEffect.None
        val departments = groupDao.observeDepartments().first()
        val groups = groupDao.observeAll().first()
        val currentWorkingHour = contactDao.getWorkingHours(userPatch.userKey).firstOrNull()
        val licenses = licenseDao.getAll()
        val recentSearchTerms = recentSearchTermsDao.observeRecentSearchTerms()

        // The patch only applies on top of the user state it was built from.
        return if (userPatch.lastChecksum == currentUserWithDetails.checksum?.checksum) {
            appLog.logDebug(TAG, "User PATCH attempting to apply to the current user...")
            // Builds the network-shaped User whose JSON the patch paths address, using departments
            // as operatorGroups and a null coachingTeams.
            val currentUser = UserWithDetailsAndGroups(
                userWithDetails = currentUserWithDetails,
                operatorGroups = departments,
                coachingTeams = null,
                workingHours = currentWorkingHour?.workingHours,
            ).asNetworkModel(licenses = licenses, recentSearchTerms = recentSearchTerms)
            applyPatch(user = currentUser, userPatch = userPatch)
        } else {
            if (userPatch.checksum == currentUserWithDetails.checksum?.checksum) {
                appLog.logDebug(TAG, "User PATCH already up to date with the current user, no-op")
                return UserPatchManager.SideEffect.None
            }
            appLog.logDebug(TAG, "User PATCH current user is out of sync, should RELOAD the current user")
            UserPatchManager.SideEffect.ReloadUser
        }
    }

    private suspend fun applyPatch(user: User, userPatch: UserPatch): UserPatchManager.SideEffect {
        val patch = userPatch.json
        val currentUser = try {
            // jsonPatch works on kotlinx JsonElement, so the Moshi output string is reparsed. Any
            // failure here ends in a reload.
            json.parseToJsonElement(userAdapter.toJson(user))
        } catch (e: Exception) {
            appLog.logError(
                TAG,
                "Error converting ${user::class.java.simpleName} to JsonElement",
                e,
            )
            return UserPatchManager.SideEffect.ReloadUser
        }

        val patchedUser = try {
            // Only JsonPatchException is caught here; other exceptions propagate to the caller.
            jsonPatch.applyPatch(currentUser, patch)
        } catch (e: JsonPatchException) {
            appLog.logError(TAG, "Error trying to patch user", e)
            return UserPatchManager.SideEffect.ReloadUser
        }

        val patchedDomainUser = try {
            // The patched tree is encoded back to a string so the same Moshi adapter can produce a
            // User.
            userAdapter.fromJson(json.encodeToString(JsonElement.serializer(), patchedUser))
        } catch (e: Exception) {
            appLog.logError(TAG, "Error deserializing patched user JSON", e)
            return UserPatchManager.SideEffect.ReloadUser
        } ?: run {
            appLog.logError(TAG, "Deserialized patched user JSON is null")
            return UserPatchManager.SideEffect.ReloadUser
        }

        return try {
            appLog.logDebug(TAG, "User PATCH prior to applying, the current user is: $currentUser")
            appLog.logDebug(TAG, "User PATCH after applying, the current user is: $patchedUser")
            appLog.logDebug(TAG, "User PATCH Persisting changes...")
            // Saving with the patch's new checksum makes the next patch, whose lastChecksum should
            // equal it, take the apply branch in processPatch.
            saveUserResponse.saveUser(
                patchedDomainUser,
                userPatch.checksum,
            )
            // None here means the patch was persisted and no reload is needed.
            UserPatchManager.SideEffect.None
        } catch (e: Exception) {
            appLog.logError(TAG, "Error applying user patch! Falling back to reloading from network.", e)
            UserPatchManager.SideEffect.ReloadUser
        }
    }
}
