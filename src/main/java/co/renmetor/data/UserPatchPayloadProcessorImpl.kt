/*
 * Handles pushed "user" payloads by decoding them into UserPayload and then updating either the
 * signed-in user or a stored contact. Process starts two independent coroutines on externalScope,
 * and neither waits for the other. The first handles other users by applying partial contact data
 * or queueing a RemoteUpdate for a worker, and handles the signed-in user by running
 * UserPatchManager and the duty setter under the mutex. The second, gated by the worker flag and
 * foreground state, runs updateUser, which either merges legacy user JSON or applies a checksummed
 * delta through UserDeltaPushPatcher. Both paths read User.instance, and successful writes go
 * through writeUser.
 */
package co.renmetor.data

import co.renmetor.conversation.notifications.MessageNotificationChannels
import co.renmetor.db.DaoClient
import co.renmetor.db.DaoManager
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.User
import co.renmetor.db.entity.asCoreMessageNotificationUser
import co.renmetor.network.Api
import co.renmetor.network.serialization.toJSONObjectOrNull
import co.renmetor.notifications.UserDeltaPushPatcher
import co.renmetor.notifications.callcenter.CallCenterMissedCallNotificationManager
import co.renmetor.notifications.models.NotificationsActions
import co.renmetor.notifications.system.ShowUserLogoutNotificationAction
import co.renmetor.usecase.DeleteLocalContactUseCase
import co.renmetor.usecase.GetUserUseCase
import co.renmetor.util.ContactUtil
import com.garbeno.common.Utils
import com.garbeno.core.auth.CredentialStore
import com.garbeno.core.data.RemoteUpdatesRepository
import com.garbeno.core.data.SaveUserResponse
import com.garbeno.core.data.network.api.UserApi
import com.garbeno.core.data.network.json.UserPatchManager
import com.garbeno.core.data.payload.UniversalPayloadJson
import com.garbeno.core.data.payload.UserPatchPayloadProcessor
import com.garbeno.core.data.payload.getPayloadType
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.data.store.model.RemoteUpdate
import com.garbeno.core.data.store.model.UpdateType
import com.garbeno.core.data.store.model.UserDutySetter
import com.garbeno.core.domain.model.DutySetter
import com.garbeno.core.util.asString
import com.garbeno.core.util.asStringOrNull
import com.garbeno.core.util.responseUserWithChecksum
import com.garbeno.core.util.retry
import com.garbeno.lifecycle.AppLifecycle
import com.garbeno.logging.AppLog
import com.garbeno.navigation.events.UserUpdated
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.serialization.Serializer
import com.segment.analytics.kotlin.core.utilities.safeJsonObject
import com.segment.analytics.kotlin.core.utilities.safeJsonPrimitive
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.json.JSONException

class UserPatchPayloadProcessorImpl(
    private val appLog: AppLog,
    private val callCenterMissedCallNotificationManager: CallCenterMissedCallNotificationManager,
    private val daoClient: DaoClient,
    private val credentialStore: CredentialStore,
    private val deleteLocalContact: DeleteLocalContactUseCase,
    private val eventBus: EventBus,
    private val getUser: GetUserUseCase,
    private val messageNotificationChannels: MessageNotificationChannels,
    private val partialContactDataApplicator: PartialContactDataApplicator,
    private val saveUserResponse: SaveUserResponse,
    private val serializer: Serializer,
    private val systemNotificationActions: NotificationsActions,
    private val userApi: UserApi,
    private val userDao: UserDao,
    private val userDeltaPushPatcher: UserDeltaPushPatcher,
    private val userPatchManager: UserPatchManager,
    private val externalScope: CoroutineScope,
    private val appLifecycle: AppLifecycle,
    private val remoteUpdatesRepository: RemoteUpdatesRepository,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val networkJson: Json
) : UserPatchPayloadProcessor {

    private companion object {
        val tag: String = UserPatchPayloadProcessorImpl::class.java.simpleName
    }

    /**
     * Serializes applyLoggedInPatch, so one payload's patch, side effect and duty-setter write
     * finish before another payload's patch starts.
     */
    private val mutex = Mutex()

    /**
     * Fetches the current user from the API (through retry) and saves it together with the
     * response checksum.
     */
    private suspend fun reloadUser() {
        appLog.logInfo(tag, "Reloading user!")
        try {
            retry {
                val (user, checksum) = userApi.getCurrentUser().responseUserWithChecksum()
                saveUserResponse.saveUser(user, checksum)
            }
        } catch (cancelled: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; the catch below would otherwise
            // swallow it.
            throw cancelled
        } catch (error: Exception) {
            // Any other failure is only logged, so the locally stored user stays as it was.
            appLog.logError(tag, "Error reloading user!", error)
        }
    }

    private fun showLogoutNotificationIfNeeded() {
        // The logout notification is only shown while the app is not in the foreground.
        if (!Utils.isAppInForeground()) {
            systemNotificationActions.perform(ShowUserLogoutNotificationAction)
        }
    }

    private suspend fun updateCurrentUserWithPatch(data: UserPayload) {
        val currentUser = User.instance

        // The patcher gets the delta, the target checksum and the current in-memory user, and
        // returns the patched user.
        val user = try {
            userDeltaPushPatcher.applyPatch(
                patch = data.delta,
                checksum = data.checksum,
                currentUser = currentUser
            )
        } catch (e: Exception) {
            appLog.logError(tag, "Error applying JSON patch", e)
            // If the patch cannot be applied, the code fetches the whole user again instead of
            // keeping a partial result.
            reloadCurrentUser()
            return
        }

        try {
            writeUser(user)
        } catch (e: Exception) {
            // Both the pre-patch and the patched user are serialized into the log so that a failed
            // write can be examined.
            val currentUserBlob = "\tcurrent = ${Api.serializer().serialize(currentUser)}"
            val patchedUserBlob = "\tpatched = ${Api.serializer().serialize(user)}"
            appLog.logError(
                tag,
                "Error updating with user patch:\n$currentUserBlob\n$patchedUserBlob\n",
                e
            )
            reloadCurrentUser()
        }
    }

    private suspend fun updateUser(data: UserPayload) {
        // A payload with me other than 1 describes another user, and its user object is merged as
        // a contact. If that object is absent, nothing happens.
        if (data.me != 1) {
            if (data.user != null) mergeLegacyUserJson(data.user, false)
            return
        }
        // Without a checksum the payload cannot go through the delta patcher, so the full user
        // object is merged as legacy JSON.
        if (data.checksum == null) {
            mergeLegacyUserJson(data.user, true)
            return
        }
        // The patcher compares checksum and lastChecksum against the current user. It then chooses
        // between applying the delta, reloading the user, or doing nothing.
        when (
            userDeltaPushPatcher.getPatchStatus(
                checksum = data.checksum,
                lastChecksum = data.lastChecksum,
                patch = data.delta,
                currentUser = User.instance
            )
        ) {
            UserDeltaPushPatcher.PatchStatus.SHOULD_APPLY_PATCH -> updateCurrentUserWithPatch(data)
            UserDeltaPushPatcher.PatchStatus.SHOULD_RELOAD -> reloadCurrentUser()
            UserDeltaPushPatcher.PatchStatus.NO_OP -> Unit
        }
    }

    /**
     * Runs as a fire-and-forget launch on externalScope, so callers return before the reload
     * completes. forceRequest = true asks GetUserUseCase to make a network request.
     */
    private fun reloadCurrentUser() {
        externalScope.launch {
            val getUserResult = getUser.invoke(externalScope, forceRequest = true)
            when (getUserResult) {
                is GetUserUseCase.Result.Success -> {
                    // A user whose state is "deleted" is not written locally.
                    if (getUserResult.user.state != "deleted") {
                        writeUser(getUserResult.user)
                    }
                }
                is GetUserUseCase.Result.Failure -> {
                    if (getUserResult.unauthorized) {
                        showLogoutNotificationIfNeeded()
                    }
                }
                // A Skipped result throws inside the launched coroutine, where the scope's
                // exception handling deals with it.
                GetUserUseCase.Result.Skipped -> throw IllegalStateException()
            }
        }
    }

    // Looks for a duty status payload and returns the duty setter string
    private fun parseDutySetter(patch: JsonArray?): String? {
        if (patch == null) {
            return null
        }

        // Scans the JSON-patch operations in order, skipping entries that are not objects or have
        // no string path. The first path beginning with "/duty_setter" decides the result. For
        // example, [{"op":"replace","path":"/duty_setter","value":"x"}] returns "x".
        patch.forEach { element ->
            val operation = element.safeJsonObject ?: return@forEach
            val path = operation["path"]
                ?.safeJsonPrimitive
                ?.asStringOrNull()
                ?: return@forEach
            if (path.startsWith("/duty_setter")) {
                // This returns immediately even when the value is not a primitive, in which case
                // the result is null and later operations are not checked.
                return operation["value"]
                    ?.safeJsonPrimitive
                    ?.contentOrNull
            }
        }

        return null
    }

    private suspend fun applyDutySetter(dutySetterString: String?) {
        // Without a default user key there is nothing to update. A null dutySetterString is still
        // written, which clears the stored setter.
        val userKey = credentialStore.observeDefaultUserKey().value ?: return
        appLog.logInfo(tag, "setting User DutySetter: $dutySetterString")
        userDao.updateDutySetter(
            UserDutySetter(
                userKey = userKey,
                dutySetter = dutySetterString,
            )
        )

        // Reads the first emission of the stored user after the write. If that user is missing or
        // isOnDuty is null, the missed-call manager is not updated.
        val userWithDetails = userDao.get(userKey).first() ?: return
        userWithDetails.user.isOnDuty?.let { isAgentOnDuty ->
            callCenterMissedCallNotificationManager.updateDutyStatus(
                isOnDuty = isAgentOnDuty,
                dutySetter = DutySetter.fromString(dutySetterString),
                dutyStatusReason = userWithDetails.user.dutyStatusReason,
                shouldClearMissedCallNotifications = userWithDetails.user.experiments.contains("call_center_agent_rna_reject")
            )
        }
    }

    private suspend fun applyLoggedInPatch(
        delta: JsonArray?,
        checksum: String?,
        lastChecksum: String?,
        dutySetter: String?,
    ) = mutex.withLock {
        // The side effect runs and the duty setter is written only after the patch is applied.
        // This way the user that applyDutySetter reads back comes after the patch and any reload.
        val sideEffect = userPatchManager.applyUserPatch(
            checksum = checksum,
            json = delta,
            lastChecksum = lastChecksum,
        )
        runSideEffect(sideEffect)
        applyDutySetter(dutySetter)
    }

    private suspend fun runSideEffect(sideEffect: UserPatchManager.SideEffect) {
        when (sideEffect) {
            UserPatchManager.SideEffect.None -> {}
            UserPatchManager.SideEffect.ReloadUser -> {
                reloadUser()
            }
        }
    }

    private suspend fun mergeLegacyUserJson(user: JsonObject?, isCurrentUser: Boolean) {
        // The non-null assertion throws if the serializer returns null for the encoded JSON.
        val userJson = networkJson.encodeToString(user)
        val parsedUser = serializer.deserialize(userJson, User::class)!!

        // If user, merge with local user object and write
        if (isCurrentUser) {
            try {
                // The incoming fields are merged onto the in-memory current user. If the merge
                // returns null, the parsed payload user is used instead.
                val userJSONObject = ContactUtil.mergeUserJson(User.instance, toJSONObjectOrNull(userJson))

                val updatedUser = userJSONObject?.let {
                    serializer.deserialize(
                        userJSONObject.toString(),
                        User::class
                    )!!
                } ?: parsedUser

                // An incoming user without connectedEndpoint clears the endpoint, even if the
                // merge kept the old value.
                if (parsedUser.connectedEndpoint == null) {
                    updatedUser.connectedEndpoint = null
                }
                writeUser(updatedUser)
                return
            } catch (e: JSONException) {
                reloadCurrentUser()
                appLog.logError(tag, "Failed to merge user JSON into User.instance", e)
                return
            }
        }

        if ("deleted" == parsedUser.state) {
            // Deleting the contact blocks the current thread until the suspend call finishes.
            runBlocking {
                deleteLocalContact.deleteContact(parsedUser.key)
            }
            return
        }

        // The contact JSON is tagged with target_key set to the current user's key before it is
        // merged with the stored contact.
        val userJsonObject = toJSONObjectOrNull(userJson)?.apply {
            put("target_key", User.instance.key)
        }

        val mergedJson = ContactUtil.mergeContactJson(userJsonObject)
        val updatedUser =
            mergedJson?.let { serializer.deserialize(mergedJson.toString(), Contact::class) }
        // The merged contact is saved if deserialization succeeded; otherwise the raw parsed user
        // is saved.
        ContactUtil.saveContact(
            updatedUser ?: parsedUser,
            daoClient,
            appLog,
            userId = User.instance.key
        )
    }

    /**
     * The user is persisted first, then the notification channel groups are rebuilt from it, and
     * then UserUpdated is posted so subscribers see the stored state.
     */
    private fun writeUser(newUser: User) {
        DaoManager.store().saveUser(newUser, daoClient)
        messageNotificationChannels.setChannelGroups(newUser.asCoreMessageNotificationUser())
        eventBus.post(UserUpdated())
    }

    /**
     * Every field is optional. me == 1 marks the signed-in user, delta holds JSON-patch
     * operations, and lastChecksum is read from "last_checksum".
     */
    @Serializable
    private data class UserPayload(
        val delta: JsonArray? = null,
        val checksum: String? = null,
        @SerialName("last_checksum")
        val lastChecksum: String? = null,
        val me: Int? = null,
        val user: JsonObject? = null
    )

    override fun process(
        payload: UniversalPayloadJson,
        payloadShouldBeQueueable: Boolean
    ) {
        val payloadType = payload.getPayloadType()
        /**
         * Payloads of any other type are ignored.
         */
        if (payloadType != "user") return

        val userPayload = try {
            networkJson.decodeFromJsonElement<UserPayload>(payload.payload())
        } catch (e: SerializationException) {
            appLog.logError(tag, "Failed to process user payload", e)
            return
        }

        /**
         * Processing happens now if the app is in the foreground or if the payload may not be
         * queued. For example, a queueable payload arriving in the background gives false.
         */
        val shouldProcess =
            appLifecycle.isInForeground.value || !payloadShouldBeQueueable

        val isWorkerEnabled = getRcValue.getBooleanValue(
            key = RemoteConfigKeys.REMOTE_UPDATES_WORKER_ENABLED
        )

        externalScope.launch {
            // This handles other users' updates, which always leave this coroutine before the
            // logged-in patch.
            if (userPayload.me != 1) {
                if (userPayload.user == null) {
                    appLog.logInfo(
                        tag,
                        "Incoming user data absent or not an object; could not apply"
                    )
                    return@launch
                } else if (isWorkerEnabled && !shouldProcess) {
                    appLog.logInfo(
                        tag,
                        "Not processing Contact update on background thread; will add to worker's queue"
                    )

                    val contactKey: String
                    val dateModified: Long
                    try {
                        // Both the key and the date_modified field are required to build the
                        // queued update. A missing field makes the !! throw into the catch below.
                        contactKey =
                            userPayload.user["key"]!!.jsonPrimitive.asString()
                        dateModified =
                            userPayload.user["date_modified"]!!.jsonPrimitive.long
                    } catch (e: Exception) {
                        appLog.logError(
                            tag,
                            "Contact doesn't have date_modified field or a key. Will process immediately",
                            e
                        )
                        // This fallback also calls updateUser, because the second launch below is
                        // skipped in this same case (worker enabled, not processing).
                        partialContactDataApplicator.apply(userPayload.user)
                        updateUser(userPayload)
                        return@launch
                    }

                    val payloadString = networkJson.encodeToString(userPayload.user)
                    // The queued update is keyed by the contact key and ordered by its
                    // date_modified value. It stores the user object as a JSON string.
                    val remoteUpdate = RemoteUpdate(
                        key = contactKey,
                        type = UpdateType.CONTACT,
                        updateTimestamp = dateModified,
                        update = payloadString
                    )
                    remoteUpdatesRepository.insertUpdate(remoteUpdate)
                    return@launch
                } else {
                    // When the update is not queued, only partial contact data is applied here;
                    // the merge is done by updateUser in the second launch.
                    partialContactDataApplicator.apply(userPayload.user)
                    return@launch
                }
            }

            // An explicit duty_setter primitive in the user object takes precedence over a
            // duty_setter operation found in the delta.
            val dutySetterPrimitive = userPayload.user
                ?.get("duty_setter")
                ?.safeJsonPrimitive
            val dutySetter: String? = if (dutySetterPrimitive != null) {
                dutySetterPrimitive.asStringOrNull()
            } else {
                parseDutySetter(userPayload.delta)
            }

            applyLoggedInPatch(
                delta = userPayload.delta,
                checksum = userPayload.checksum,
                lastChecksum = userPayload.lastChecksum,
                dutySetter = dutySetter,
            )
        }

        /**
         * This runs alongside the first launch, for both the signed-in user and contacts. It is
         * skipped only when the worker is enabled and processing is deferred. For example, with
         * the worker disabled, a background payload still runs updateUser.
         */
        if (!isWorkerEnabled || shouldProcess) {
            externalScope.launch {
                updateUser(userPayload)
            }
        }
    }
}
