/*
 * Routes one FCM push payload carrying user data to local storage, notifications and the
 * call-center duty state. process starts a coroutine on externalScope that runs the checksum/delta
 * patch manager and the duty-setter update for the user's own payloads, or the partial contact
 * applicator for anyone else's. It then runs handleUserPayload at once on the caller's thread, so
 * both paths run for every payload with no ordering between them. Own-user pushes with a checksum
 * are applied through UserDeltaPush to the User singleton, and updateUser fetches the full user
 * when the patch cannot apply or persist. Other payloads are merged, deleted or saved as contacts
 * in mergeUserJson, and persistUser is the shared save step for own-user results.
 */
package co.renmetor.data

import co.renmetor.conversation.notifications.MessageNotificationChannels
import co.renmetor.db.DaoClient
import co.renmetor.db.DaoManager
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.User
import co.renmetor.db.entity.asCoreMessageNotificationUser
import co.renmetor.network.Api
import co.renmetor.network.serialization.toJsonArrayOrNull
import co.renmetor.network.serialization.toJsonObjectOrNull
import co.renmetor.notifications.UserDeltaPush
import co.renmetor.notifications.callcenter.CallCenterMissedCallNotificationManager
import co.renmetor.notifications.models.NotificationsActions
import co.renmetor.notifications.system.ShowUserLogoutNotificationAction
import co.renmetor.rtc.PhoneActivityRouter
import co.renmetor.usecase.DeleteLocalContactUseCase
import co.renmetor.usecase.GetUserUseCase
import co.renmetor.util.ContactUtil
import com.garbeno.common.Utils
import com.garbeno.core.auth.CredentialStore
import com.garbeno.core.data.SaveUserResponse
import com.garbeno.core.data.network.api.UserApi
import com.garbeno.core.data.network.json.UserPatchManager
import com.garbeno.core.data.payload.FcmPayload
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.data.store.model.UserDutySetter
import com.garbeno.core.domain.model.DutySetter
import com.garbeno.core.util.responseOrThrowWithMetadata
import com.garbeno.core.util.withRetry
import com.garbeno.logging.AppLog
import com.garbeno.navigation.events.UserUpdated
import com.garbeno.serialization.Serializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CancellationException
import org.json.JSONException
import sdk.pendo.io.bl.c

class FcmUserPayloadProcessorImpl(
    private val appLog: AppLog,
    private val callCenterMissedCallNotificationManager: CallCenterMissedCallNotificationManager,
    private val daoClient: DaoClient,
    private val credentialStore: CredentialStore,
    private val deleteLocalContact: DeleteLocalContactUseCase,
    private val eventBus: c,
    private val getUser: GetUserUseCase,
    private val messageNotificationChannels: MessageNotificationChannels,
    private val partialContactDataApplicator: PartialContactDataApplicator,
    private val phoneActivityRouter: PhoneActivityRouter,
    private val saveUserResponse: SaveUserResponse,
    private val serializer: Serializer,
    private val systemNotificationActions: NotificationsActions,
    private val userApi: UserApi,
    private val userDao: UserDao,
    private val userDeltaPushFactory: UserDeltaPush.Factory,
    private val userPatchManager: UserPatchManager,
    private val externalScope: CoroutineScope,
) : FcmUserPayloadProcessor {

    override fun process(payload: FcmPayload) {
        val payloadMap = payload.data

        // The launch returns at once, so the coroutine body may still be pending while
        // handleUserPayload below runs on the calling thread.
        externalScope.launch {
            // Only the exact string "1" marks the payload as the current user's own; a missing or
            // different value takes the contact path.
            val isFromMe = payloadMap["me"] == "1"
            if (!isFromMe) {
                val userStr = payloadMap["user"]
                if (userStr == null) {
                    appLog.debug(TAG, "Incoming user data absent; could not apply")
                    return@launch
                }
                partialContactDataApplicator.applyPartialData(userStr)
                return@launch
            }
            // Checksum, delta and last_checksum are passed as found, each possibly null, and the
            // returned side effect says whether a full reload is needed.
            val sideEffect = userPatchManager.applyPatch(payloadMap["checksum"], payloadMap["delta"], payloadMap["last_checksum"])
            handleSideEffect(
                sideEffect = sideEffect
            )
            // Runs only after any reload has ended, since reloadUser suspends until its retries
            // finish or fail.
            handleDutySetter(payloadMap)
        }

        handleUserPayload(payloadMap)
    }

    private suspend fun handleDutySetter(payloadMap: Map<String, String>) {
        // Without a signed-in user key nothing is read or written.
        val myUserKey = credentialStore.currentUserKey().value ?: return

        val userJsonObj = payloadMap["user"]?.toJsonObjectOrNull()

        // A duty_setter field in the user object wins, and the delta is scanned only when that
        // field is absent. Example: delta [{"path":"/duty_setter","value":"x"}] yields "x";
        // because the test is a prefix match, a path such as "/duty_setter/y" also matches.
        val myUserDutySetter = when {
            userJsonObj?.has("duty_setter") == true -> {
                userJsonObj.optString("duty_setter")
            }

            else -> {
                val operations = payloadMap["delta"]?.toJsonArrayOrNull() ?: return
                var foundDutySetter = false
                var dutySetterValue: String? = null
                var i = 0
                // Stops at the first matching operation; entries that are not JSON objects are
                // skipped.
                while (i < operations.length() && !foundDutySetter) {
                    val op = operations.optJSONObject(i)
                    if (op != null) {
                        val path = op.optString("path")
                        if (path.startsWith("/duty_setter")) {
                            dutySetterValue = op.optString("value")
                            foundDutySetter = true
                        }
                    }
                    i++
                }
                // A missing or unparseable delta, or one with no matching operation, leaves the
                // DAO untouched.
                if (!foundDutySetter) return
                dutySetterValue
            }
        }

        appLog.debug(TAG, "setting User DutySetter: $myUserDutySetter")

        userDao.updateDutySetter(
            UserDutySetter(userKey = myUserKey, dutySetter = myUserDutySetter)
        )

        // Reads the row back after the update, taking one emission from the DAO flow with first().
        val user = userDao.get(myUserKey).first() ?: return
        val isOnDuty = user.user.isOnDuty

        // The call-center manager is notified only when the stored duty flag is known.
        if (isOnDuty != null) {
            val dutySetter = DutySetter.fromString(myUserDutySetter)
            callCenterMissedCallNotificationManager.onDutyChanged(
                isOnDuty = isOnDuty,
                dutySetter = dutySetter
            )
        }
    }

    private suspend fun handleSideEffect(sideEffect: UserPatchManager.SideEffect) {
        when (sideEffect) {
            UserPatchManager.SideEffect.None -> Unit
            // ReloadUser suspends here until the fetch-and-save has finished or failed.
            UserPatchManager.SideEffect.ReloadUser -> reloadUser()
        }
    }

    private fun mergeUserJson(userJsonStr: String, isFromMe: Boolean) {
        // The !! makes a payload that does not deserialize to a User throw here, before any branch
        // is chosen.
        val user = serializer.fromJson(userJsonStr, User::class)!!
        // Starts as the parsed User and is replaced only when the contact branch converts
        // successfully to a Contact.
        var contact: Contact = user
        if (isFromMe) {
            try { // Merge the user JSON into the current User instance.
                val json = ContactUtil.mergeJson(
                    User.getInstance(),
                    userJsonStr.toJsonObjectOrNull()
                )

                // If mergeJson returns null, the parsed payload user is saved unchanged. A payload
                // without connectedEndpoint clears that field rather than keeping the singleton's
                // value.
                val patchedUser = json?.let { serializer.fromJson(it.toString(), User::class)!! }?.apply {
                    if (user.connectedEndpoint == null) connectedEndpoint = null
                } ?: user

                if (user.connectedEndpoint == null) patchedUser.connectedEndpoint = null

                persistUser(user = patchedUser)
            } catch (jsonEx: JSONException) {
                // A merge failure falls back to a full user fetch, which persists the user on
                // success.
                updateUser()
                appLog.error(TAG, "Failed to merge user JSON into User.instance", jsonEx)
            }
        } else if ("deleted" == contact.state) {
            // Blocks the calling thread until the local contact is deleted.
            runBlocking {
                deleteLocalContact.execute(user.key)
            }
        } else {
            var userJson = userJsonStr.toJsonObjectOrNull()
            // target_key ties the contact to the signed-in user before conversion to contact JSON.
            userJson = userJson?.put("target_key", User.getInstance().key)
            userJson = ContactUtil.toContactJson(userJson)
            userJson?.toString()?.let { serializer.fromJson(it, Contact::class) }?.let { c ->
                contact = c
            }
            ContactUtil.saveContact(
                contact,
                daoClient,
                appLog,
                User.getInstance().key
            )
        }
    }

    private fun persistUser(user: User) {
        DaoManager.userStore().saveUser(user, daoClient)
        messageNotificationChannels.onUserUpdated(user.asCoreMessageNotificationUser())
        eventBus.n(UserUpdated())
    }

    private suspend fun reloadUser() {
        appLog.debug(TAG, "Reloading user!")
        try {
            // Retries the fetch-and-save together. Cancellation is rethrown so the coroutine
            // stops, while other errors are logged and swallowed.
            withRetry {
                val (user, metadata) = userApi.fetchUser().responseOrThrowWithMetadata()
                saveUserResponse.save(user, metadata)
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (ex: Exception) {
            appLog.error(TAG, "Error reloading user!", ex)
        }
    }

    private fun handleLogoutNotification() {
        // The logout notification is dispatched only while the app is not in the foreground.
        if (!Utils.isAppInForeground()) {
            systemNotificationActions.dispatch(ShowUserLogoutNotificationAction)
        }
    }

    private fun applyUserDeltaPush(userUpdatePush: UserDeltaPush) {
        val currentUser = User.getInstance()

        // A patch that fails to apply to the singleton triggers a full fetch and skips persisting.
        val updatedUser = try {
            userUpdatePush.applyTo(currentUser)
        } catch (ex: Exception) {
            appLog.error(TAG, "Error applying JSON patch", ex)

            updateUser()
            return
        }

        try {
            persistUser(updatedUser)
        } catch (ex: Exception) {
            // Logs the user before and after the patch so the failing result can be compared, then
            // falls back to a full fetch.
            val message = buildString {
                appendLine("Error updating with user patch:")
                appendLine("\tcurrent = ${Api.json().toJson(currentUser)}")
                appendLine("\tpatched = ${Api.json().toJson(updatedUser)}")
            }
            appLog.error(TAG, message, ex)

            updateUser()
        }
    }

    private fun updateUser() {
        externalScope.launch {
            // A successful result whose state is "deleted" is not persisted. A logged-out failure
            // raises the logout notification, and other failures are dropped. Skipped throws
            // inside the launched coroutine, so the exception reaches the scope rather than the
            // caller.
            when (val result = getUser.execute(externalScope, true)) {
                is GetUserUseCase.Result.Success -> {
                    if (result.user.state != "deleted") {
                        persistUser(user = result.user)
                    }
                }
                is GetUserUseCase.Result.Failure -> {
                    if (result.isLoggedOut) {
                        handleLogoutNotification()
                    }
                }
                GetUserUseCase.Result.Skipped -> {
                    throw IllegalStateException()
                }
            }
        }
    }

    private fun handleUserPayload(payloadMap: Map<String, String>) {
        val isFromMe = "1" == payloadMap["me"]
        when {
            (isFromMe && payloadMap.containsKey("checksum")) -> {
                val userUpdatePush = userDeltaPushFactory.create(payloadMap)
                // When the patch is already applied, neither branch matches and nothing happens.
                when {
                    userUpdatePush.canApply() -> {
                        applyUserDeltaPush(userUpdatePush)
                    }

                    !userUpdatePush.isAlreadyApplied() -> {
                        // The patch can't be applied; fetch the full user instead.
                        updateUser()
                    }
                }
            }

            else -> {
                // A missing user entry is passed on as an empty string.
                val userStr = payloadMap["user"]
                mergeUserJson(
                    userJsonStr = userStr.orEmpty(),
                    isFromMe = isFromMe
                )
            }
        }
    }

    companion object {
        /**
         * The tag takes the interface's simple name, not this class's.
         */
        private val TAG = FcmUserPayloadProcessor::class.java.simpleName
    }
}
