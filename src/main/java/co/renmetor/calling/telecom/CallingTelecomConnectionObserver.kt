/*
 * Mirrors each app-side active call onto its Android Telecom Connection. When a connection is
 * added, a coroutine scope for that call is created and stored by uuid. Two collectors in that
 * scope watch the repository's flow for the call. One combines the local call state with the
 * user's call location to move the connection to dialing, ringing, active, on hold or
 * disconnected, and the other copies the caller name and number onto the connection. Removing the
 * connection cancels the scope, which stops both collectors and disconnects a connection that is
 * still live.
 */
package co.renmetor.calling.telecom

import android.net.Uri
import android.telecom.Connection
import android.telecom.DisconnectCause
import android.telecom.TelecomManager
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.telecom.TelecomConnectionObserver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class CallingTelecomConnectionObserver(
    private val activeCallRepository: ActiveCallRepository,
    private val appLog: AppLog,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
) : TelecomConnectionObserver {

    /**
     * Added to every call scope so a failure in either collector is logged instead of reaching the
     * thread. The scope holds a plain Job, so such a failure still cancels that call's other
     * collector.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        appLog.logError(logTag, "Error in coroutine!", throwable)
    }

    /**
     * Keyed by call uuid, filled in onConnectionAdded and cleared in onConnectionRemoved. A second
     * add for the same uuid overwrites the entry, so only the newest scope is reachable for
     * cancelling.
     */
    private val callScopes: MutableMap<String, CoroutineScope> = mutableMapOf()

    /**
     * Falls back to DisconnectCause.UNKNOWN when the state is null or toDisconnectCause yields
     * null. The connection is marked disconnected before destroy releases it.
     */
    private fun disconnect(connection: Connection, localCallState: LocalCallState?) {
        val cause = localCallState?.toDisconnectCause() ?: DisconnectCause.UNKNOWN
        connection.setDisconnected(DisconnectCause(cause))
        connection.destroy()
    }

    private fun observeCall(
        scope: CoroutineScope,
        uuid: String,
        connection: Connection,
    ) {
        appLog.logInfo(logTag, "observing call $uuid for telecom states")
        val activeCallFlow = activeCallRepository.observeCall(uuid)

        scope.launch {
            // Only changes in localCallState pass, so a contact-only update does not run the state
            // mapping again. Null calls are dropped after this dedupe.
            val localCallStateFlow = activeCallFlow.distinctUntilChangedBy {
                it?.localCallState
            }.filterNotNull().onCompletion {
                appLog.logDebug(logTag, "Call $uuid local state observation completed!")
                if (connection.state != Connection.STATE_DISCONNECTED) {
                    disconnect(connection, null)
                }
            }

            // combine emits only after both flows have produced a value, so no state is applied
            // until a non-null call location exists. After that, a change in either flow applies
            // the latest pair again.
            localCallStateFlow.combine(userRepository.observeUserCallLocation().filterNotNull().distinctUntilChanged()) { call, callLocation ->
                call to callLocation
            }.collect { (activeCall, callLocation) ->
                applyLocalCallState(
                    uuid = activeCall.uuid,
                    localCallState = activeCall.localCallState,
                    callLocation = callLocation,
                    connection = connection,
                )
            }
        }

        scope.launch {
            // Here the whole ActiveCall is deduplicated, so any change to the call checks the name
            // and number again.
            activeCallFlow.distinctUntilChanged().onCompletion {
                appLog.logDebug(logTag, "Call $uuid contact observation completed!")
            }.filterNotNull().collect { activeCall ->
                syncCallerInfo(
                    call = activeCall,
                    connection = connection,
                )
            }
        }
    }

    private fun syncCallerInfo(
        call: ActiveCall,
        connection: Connection,
    ) {
        val callerDisplayName = call.callingContact?.displayName
        // A null display name keeps whatever name the connection already has. Setting the name
        // only when it differs avoids redundant updates to Telecom.
        if (callerDisplayName != null && connection.callerDisplayName != callerDisplayName) {
            appLog.logDebug(logTag, "Updating connection display name for call ${call.uuid}")
            connection.setCallerDisplayName(callerDisplayName, TelecomManager.PRESENTATION_ALLOWED)
        }
        // Compares against the number inside the tel URI, so "tel:5551234" yields "5551234". A
        // connection without an address compares as null, so any non-null number gets set.
        if (call.phoneNumber != connection.address?.schemeSpecificPart) {
            appLog.logDebug(logTag, "Updating phone number for call ${call.uuid}")
            connection.setAddress(Uri.fromParts("tel", call.phoneNumber, null), TelecomManager.PRESENTATION_ALLOWED)
        }
    }

    private fun applyLocalCallState(
        uuid: String,
        localCallState: LocalCallState,
        callLocation: UserCallLocation,
        connection: Connection,
    ) {
        // Every branch first checks the connection's current state, so repeated emissions of the
        // same target change nothing.
        when (localCallState) {
            LocalCallState.OUTGOING, LocalCallState.REMOTE_RINGING -> {
                // With this remote flag on, outgoing and remote-ringing calls leave the connection
                // in whatever state it already has.
                if (getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.SKIP_TELECOM_DIALING_STATE)) {
                    appLog.logWarning(
                        logTag,
                        "Skipping dialing state on telecom connection for call $uuid (\"${RemoteConfigKeys.SKIP_TELECOM_DIALING_STATE}\" is enabled)",
                    )
                    return
                }

                if (connection.state != Connection.STATE_DIALING) {
                    appLog.logDebug(logTag, "Set connection to initialized for call $uuid!")
                    connection.setDialing()
                }
            }

            LocalCallState.INCOMING -> {
                if (connection.state != Connection.STATE_RINGING) {
                    appLog.logDebug(logTag, "Set connection to incoming for call $uuid!")
                    connection.setRinging()
                }
            }

            LocalCallState.HANGUP_COMPLETE, LocalCallState.LOCAL_HANGUP,
            LocalCallState.REJECT, LocalCallState.REMOTE_HANGUP,
            LocalCallState.FORCE_HANGUP, LocalCallState.VOICEMAIL,
            LocalCallState.FINALIZE,
            -> {
                if (connection.state != Connection.STATE_DISCONNECTED) {
                    appLog.logDebug(logTag, "Set connection to disconnected for call $uuid! and state $localCallState")
                    disconnect(connection, localCallState)
                }
            }

            // CONNECTED depends on the location. Here makes the connection active, and Elsewhere
            // disconnects it with a cause derived from CONNECTED. Any other location leaves it
            // untouched.
            LocalCallState.CONNECTED -> {
                if (callLocation is UserCallLocation.Here) {
                    if (connection.state != Connection.STATE_ACTIVE) {
                        appLog.logInfo(logTag, "Connected here, set connection to active for call $uuid!")
                        connection.setActive()
                    }
                } else if (callLocation == UserCallLocation.Elsewhere) {
                    if (connection.state != Connection.STATE_DISCONNECTED) {
                        appLog.logInfo(logTag, "Call is connected elsewhere, set connection to disconnected for call $uuid")
                        disconnect(connection, localCallState)
                    }
                }
            }

            LocalCallState.ACCEPT -> {
                if (connection.state != Connection.STATE_ACTIVE) {
                    appLog.logInfo(logTag, "Set connection to answer for call $uuid!")
                    connection.setActive()
                }
            }

            // Merged calls and calls switched to the carrier are both reported to Telecom as held.
            LocalCallState.MERGED,
            LocalCallState.SWITCH_TO_CARRIER,
            LocalCallState.HOLD,
            -> {
                if (connection.state != Connection.STATE_HOLDING) {
                    appLog.logDebug(logTag, "Set connection to hold for call $uuid! in state $localCallState")
                    connection.setOnHold()
                }
            }

            else -> appLog.logDebug(logTag, "No matching connection state for $localCallState of call $uuid")
        }
    }

    override fun onConnectionAdded(
        uuid: String,
        connection: Connection,
    ) {
        appLog.logInfo(logTag, "onConnectionCreated for call $uuid")

        // Each call gets its own scope on the IO dispatcher with a new Job. The completion hook
        // logs once that Job has finished after being cancelled.
        val scope = CoroutineScope(ioDispatcher + exceptionHandler)
        scope.coroutineContext[Job]?.invokeOnCompletion {
            appLog.logDebug(logTag, "Telecom connection scope for call $uuid completed!")
        }
        observeCall(scope, uuid, connection)

        callScopes[uuid] = scope
    }

    override fun onConnectionRemoved(
        uuid: String,
        connection: Connection,
    ) {
        appLog.logInfo(logTag, "onConnectionDisposed for call $uuid")

        // An unknown uuid makes remove return null, so nothing is cancelled. Otherwise cancelling
        // triggers the state collector's onCompletion, which disconnects the connection if it is
        // still live.
        callScopes.remove(uuid)?.cancel()
    }

    companion object {
        /**
         * simpleName is non-null for this named class, so the !! cannot fail here.
         */
        private val logTag = "ActiveCall: " + CallingTelecomConnectionObserver::class.simpleName!!
    }
}
