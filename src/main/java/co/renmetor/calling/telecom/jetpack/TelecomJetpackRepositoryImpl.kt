/*
 * Bridges the app's active-call records to the Android Jetpack telecom library. Registering a call
 * adds it through CallsManager, keeps a TelecomJetpackCall.Registered snapshot in a shared state
 * list, and launches collectors that copy endpoint, mute and error changes into that snapshot. A
 * second path turns changes in the ActiveCall's local state into TelecomJetpackCallAction values
 * and hands them to the registered call. Actions read from the call's channel are then carried out
 * inside its CallControlScope. isServiceReady must succeed before registering, because it sets up
 * callsManager, which registration reads.
 */
package co.renmetor.calling.telecom.jetpack

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.telecom.DisconnectCause
import androidx.core.content.ContextCompat
import androidx.core.telecom.CallAttributesCompat
import androidx.core.telecom.CallControlResult
import androidx.core.telecom.CallControlScope
import androidx.core.telecom.CallEndpointCompat
import androidx.core.telecom.CallsManager
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.CallDirection
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.telecom.TelecomAudioEndpoint
import com.garbeno.telecom.TelecomAudioState
import com.garbeno.telecom.TelecomRequestedActions
import com.garbeno.util.toast.ToastManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

/**
 * Every change to the calls list goes through updateCurrentCall or removeCall. callJobs holds the
 * externally scoped observer job for each call uuid, so it can be cancelled when the call ends.
 */
class TelecomJetpackRepositoryImpl(
    private val appLog: AppLog,
    private val application: Application,
    private val activeCallRepository: ActiveCallRepository,
    private val telecomRequestedActions: TelecomRequestedActions,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val toastManager: ToastManager
) : TelecomJetpackRepository {

    /**
     * Records the outcome of the first setup attempt in isServiceReady. ERROR is final: no later
     * call retries setup.
     */
    private enum class InitState {
        NONE,
        INITIALIZED,
        ERROR
    }

    private lateinit var callsManager: CallsManager
    private var initState = InitState.NONE
    private val calls = MutableStateFlow<List<TelecomJetpackCall>>(emptyList())
    private val mutex = Mutex()
    private val callJobs: MutableMap<String, Job> = ConcurrentHashMap()
    private val packageManager: PackageManager = application.packageManager

    /**
     * Used only in log text. On API 33 and above it reports whether the device declares the
     * telecom feature. Older releases get a fixed message because that check needs API 33.
     */
    private val telecomSupport: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELECOM)) {
                "SUPPORTED"
            } else {
                "UN-SUPPORTED"
            }
        } else {
            "OLD PHONE CAN'T TELL"
        }

    private val updateLocalStateForFailure = activeCallRepository::updateLocalStateForFailure

    /**
     * Telecom callbacks are handed to addCall. Each one runs its side effect inside the transform,
     * so the requested action is launched only when a Registered entry with this uuid exists.
     * Launching on externalScope lets the transform return at once, and the mutex is not held
     * while the action runs.
     */
    private val onIsCallAnswered: suspend (String, Int) -> Unit = { callUuid, callType ->
        updateCurrentCall(callUuid) {
            appLog.logInfo(TAG, "onIsCallAnswered for call $callUuid and type $callType")
            externalScope.launch(ioDispatcher) {
                telecomRequestedActions.answerCall(callUuid)
            }
            copy(isActive = true, isOnHold = false)
        }
    }

    private val onIsCallDisconnected: suspend (String, DisconnectCause) -> Unit = { callUuid, cause ->
        updateCurrentCall(callUuid) {
            appLog.logInfo(TAG, "OnIsCallDisconnecte for call $callUuid and cause $cause")
            externalScope.launch(ioDispatcher) {
                telecomRequestedActions.hangUpCall(callUuid)
            }
            // Replaces the entry with Unregistered. getCall matches only Registered entries, so
            // later updates and actions for this uuid find nothing.
            TelecomJetpackCall.Unregistered(id, callUuid, callAttributes, cause)
        }
    }

    private val onIsCallActive: suspend (String) -> Unit = { callUuid ->
        updateCurrentCall(callUuid) {
            appLog.logInfo(TAG, "onIsCallActive for call $callUuid")
            externalScope.launch(ioDispatcher) {
                telecomRequestedActions.unHoldCall(callUuid)
            }
            // Setting the call active or inactive clears any errorCode stored by a failed doHold
            // or doUnHold.
            copy(isActive = true, isOnHold = false, errorCode = null)
        }
    }

    val onIsCallInactive: suspend (String) -> Unit = { callUuid ->
        updateCurrentCall(callUuid) {
            appLog.logInfo(TAG, "onIsCallInactive for uuid:$callUuid")
            externalScope.launch(ioDispatcher) {
                telecomRequestedActions.holdCall(callUuid)
            }
            copy(isOnHold = true, errorCode = null)
        }
    }

    companion object {
        private val TAG: String = "ActiveCall: " + TelecomJetpackRepository::class.java.simpleName
    }

    /**
     * A missing contact name falls back to "UNKNOWN". The phone number becomes a tel URI. Every
     * call is declared as an audio call that supports set-inactive, streaming and transfer.
     */
    private fun ActiveCall.buildCallAttributes(callDirection: CallDirection): CallAttributesCompat {
        val displayName = callingContact?.displayName ?: "UNKNOWN"
        val address = Uri.fromParts("tel", phoneNumber, null)
        val direction =
            if (callDirection == CallDirection.INBOUND) CallAttributesCompat.DIRECTION_INCOMING else CallAttributesCompat.DIRECTION_OUTGOING
        val callCapabilities = CallAttributesCompat.SUPPORTS_SET_INACTIVE or
            CallAttributesCompat.SUPPORTS_STREAM or
            CallAttributesCompat.SUPPORTS_TRANSFER
        val callType = CallAttributesCompat.CALL_TYPE_AUDIO_CALL
        val callAttributes =
            CallAttributesCompat(displayName, address, direction, callType, callCapabilities)
        return callAttributes
    }

    /**
     * The disconnect is sent to telecom first. Then the observer job is cancelled and the entry
     * removed. When the addCall job completes, its own cleanup finds the entry gone, and
     * removeCall logs that.
     */
    private suspend fun CallControlScope.doDisconnect(
        callUuid: String,
        action: TelecomJetpackCallAction.Disconnect
    ) {
        disconnect(action.cause)
        callJobs.remove(callUuid)?.cancel()
        removeCall(callUuid)
    }

    /**
     * A failed setInactive leaves telecom state unchanged but stores the error code on the call
     * for observers of the calls list.
     */
    private suspend fun CallControlScope.doHold(callUuid: String) {
        when (val result = setInactive()) {
            is CallControlResult.Success -> {
                appLog.logInfo(TAG, "Telecom was able to go onHold for call $callUuid")
            }

            is CallControlResult.Error -> {
                appLog.logError(
                    TAG,
                    "Telecom was un-able to go onHold for call $callUuid with error code ${errorCodeToString(result.errorCode)}"
                )
                updateCurrentCall(callUuid) {
                    copy(errorCode = result.errorCode)
                }
            }
        }
    }

    private suspend fun CallControlScope.doSwitchEndpoint(
        callUuid: String,
        action: TelecomJetpackCallAction.SwitchAudioEndpoint
    ) {
        when (val result = requestEndpointChange(action.endpoint)) {
            is CallControlResult.Success -> {
                appLog.logInfo(TAG, "Telecom was able to change endpoint ${action.endpoint} for call $callUuid")
            }

            is CallControlResult.Error -> {
                appLog.logError(
                    TAG,
                    "Telecom failed to change endpoint ${action.endpoint} for call $callUuid with error code ${errorCodeToString(result.errorCode)}"
                )
            }
        }
    }

    private suspend fun CallControlScope.doTransferCall(
        callUuid: String,
        action: TelecomJetpackCallAction.TransferCall
    ) {
        // The target is found by identifier among the call's current available endpoints. If the
        // call is not registered or no endpoint matches, nothing is requested or logged.
        val endpoint = (getCall(callUuid) as? TelecomJetpackCall.Registered)
            ?.availableCallEndpoints
            ?.firstOrNull { it.identifier == action.endpointId }
            ?: return
        when (val result = requestEndpointChange(endpoint)) {
            is CallControlResult.Success -> {
                appLog.logInfo(TAG, "Telecom was able to change endpoint $endpoint for call $callUuid")
            }

            is CallControlResult.Error -> {
                appLog.logError(
                    TAG,
                    "Telecom failed to change endpoint $endpoint for call $callUuid with error code ${errorCodeToString(result.errorCode)}"
                )
            }
        }
    }

    private suspend fun CallControlScope.doUnHold(callUuid: String) {
        when (val result = setActive()) {
            is CallControlResult.Success -> {
                appLog.logInfo(TAG, "Telecom was able to go un-hold/active for call $callUuid")
            }

            is CallControlResult.Error -> {
                appLog.logError(
                    TAG,
                    "Telecom was un-able to go un-hold/active for call $callUuid and error code ${errorCodeToString(result.errorCode)}"
                )
                updateCurrentCall(callUuid) {
                    copy(errorCode = result.errorCode)
                }
            }
        }
    }

    /**
     * Maps the app's local call state to one telecom action. Several states share an action.
     * Because observeCallForTelecom applies distinctUntilChanged, REMOTE_RINGING followed by
     * CONNECTED yields Activate only once. States not listed map to None, which handleCallActions
     * only logs as unhandled.
     */
    private fun ActiveCall.toCallAction(callUuid: String): TelecomJetpackCallAction {
        return when (localCallState) {
            LocalCallState.ACCEPT -> {
                appLog.logDebug(TAG, "Set connection to answer for call $callUuid!")
                TelecomJetpackCallAction.Answer
            }

            LocalCallState.REJECT -> {
                appLog.logDebug(TAG, "Set connection to reject for call $callUuid!")
                TelecomJetpackCallAction.Disconnect(DisconnectCause(DisconnectCause.REJECTED))
            }

            LocalCallState.REMOTE_RINGING,
            LocalCallState.OUTGOING -> {
                appLog.logDebug(TAG, "Set connection to initialized for call $callUuid!")
                TelecomJetpackCallAction.Activate
            }

            LocalCallState.CONNECTED -> {
                appLog.logDebug(TAG, "Connected, set connection to active for call $callUuid!")
                TelecomJetpackCallAction.Activate
            }

            LocalCallState.VOICEMAIL,
            LocalCallState.FORCE_HANGUP,
            LocalCallState.REMOTE_HANGUP,
            LocalCallState.HANGUP_COMPLETE,
            LocalCallState.FINALIZE -> {
                appLog.logDebug(TAG, "Set connection to disconnected for call $callUuid! and state $localCallState")
                TelecomJetpackCallAction.Disconnect(DisconnectCause(localCallState.toDisconnectCause()))
            }

            LocalCallState.MERGED,
            LocalCallState.HOLD -> {
                appLog.logDebug(TAG, "Set connection to hold for call $callUuid! in state $localCallState")
                TelecomJetpackCallAction.Hold
            }

            LocalCallState.INCOMING -> {
                appLog.logDebug(TAG, "Set connection to incoming for call $callUuid!")
                TelecomJetpackCallAction.Activate
            }

            else -> {
                appLog.logDebug(TAG, "No matching connection state for $localCallState of call $callUuid")
                TelecomJetpackCallAction.None
            }
        }
    }

    /**
     * Returns a name only for Bluetooth endpoints, and only when the Bluetooth permission for this
     * API level is granted. From API 31 that is BLUETOOTH_CONNECT, before that BLUETOOTH. Every
     * other case returns null.
     */
    private fun getBluetoothDeviceName(entry: CallEndpointCompat): String? {
        if (entry.type == CallEndpointCompat.TYPE_BLUETOOTH) {
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Manifest.permission.BLUETOOTH_CONNECT
            } else {
                Manifest.permission.BLUETOOTH
            }

            val hasPermission = ContextCompat.checkSelfPermission(
                application,
                permission
            ) == PackageManager.PERMISSION_GRANTED

            if (hasPermission) {
                return entry.name.toString()
            }
        }
        return null
    }

    /**
     * Turns a telecom error code into a readable name for log messages. Codes outside the listed
     * ones log as ERROR_UNKNOWN_UNSUPPORTED.
     */
    private fun errorCodeToString(errorCode: Int): String {
        return when (errorCode) {
            1 -> "ERROR_UNKNOWN"
            2 -> "ERROR_CANNOT_HOLD_CURRENT_ACTIVE_CALL"
            3 -> "ERROR_CALL_IS_NOT_BEING_TRACKED"
            4 -> "ERROR_CALL_CANNOT_BE_SET_TO_ACTIVE"
            5 -> "ERROR_CALL_NOT_PERMITTED_AT_PRESENT_TIME"
            6 -> "ERROR_OPERATION_TIMED_OUT"
            7 -> "ERROR_CALL_DOES_NOT_SUPPORT_HOLD"
            8 -> "ERROR_BLUETOOTH_DEVICE_IS_NULL"
            else -> "ERROR_UNKNOWN_UNSUPPORTED"
        }
    }

    /**
     * Only Registered entries match, so an Unregistered entry with the same uuid is never
     * returned.
     */
    private fun getCall(callUuid: String): TelecomJetpackCall? {
        return calls.value.firstOrNull { it is TelecomJetpackCall.Registered && it.callUuid == callUuid }
    }

    /**
     * Emits null while no Registered entry has this uuid. It emits again only when that entry
     * changes.
     */
    private fun getTelecomCallFlow(callUuid: String): Flow<TelecomJetpackCall.Registered?> {
        return calls.map { calls ->
            calls.filterIsInstance<TelecomJetpackCall.Registered>().firstOrNull { it.callUuid == callUuid }
        }.distinctUntilChanged()
    }

    /**
     * The three collectors are launched in the call's own control scope, so they stop with it.
     * Each one writes its latest value into the snapshot through updateCurrentCall.
     */
    private fun CallControlScope.observeAudioUpdates(callUuid: String) {
        launch(ioDispatcher) {
            this@observeAudioUpdates.currentCallEndpoint.collect { endpoint ->
                updateCurrentCall(callUuid) {
                    copy(currentCallEndpoint = endpoint)
                }
            }
        }

        launch(ioDispatcher) {
            this@observeAudioUpdates.availableEndpoints.collect { endpoints ->
                updateCurrentCall(callUuid) {
                    copy(availableCallEndpoints = endpoints)
                }
            }
        }

        launch(ioDispatcher) {
            this@observeAudioUpdates.isMuted.collect { isMuted ->
                updateCurrentCall(callUuid) {
                    copy(isMuted = isMuted)
                }
            }
        }
    }

    /**
     * Launched on externalScope, so the job outlives the call's control scope unless it is
     * cancelled through callJobs. The captured call is the instance created at registration, not
     * later copies. Null records are skipped, and an action is forwarded only when it differs from
     * the previous one.
     */
    private fun observeCallForTelecom(callUuid: String, call: TelecomJetpackCall) {
        appLog.logInfo(TAG, "observing call $callUuid for telecom states")
        callJobs[callUuid] = externalScope.launch(ioDispatcher) {
            activeCallRepository.observeCall(callUuid)
                .filterNotNull()
                .map { activeCall -> activeCall.toCallAction(callUuid) }
                .distinctUntilChanged()
                .collect { action ->
                    (call as? TelecomJetpackCall.Registered)?.isActionAvailable(action)
                }
        }
    }

    /**
     * Runs inside the call's control scope and reads the channel that registration passed to the
     * Registered call. Answer is accepted but does nothing. Repeated identical actions are
     * ignored.
     */
    private suspend fun handleCallActions(
        callScope: CallControlScope,
        callUuid: String,
        actionSource: Flow<TelecomJetpackCallAction>
    ) {
        actionSource.distinctUntilChanged().collect { action ->
            when (action) {
                is TelecomJetpackCallAction.Answer -> {}
                is TelecomJetpackCallAction.Disconnect -> callScope.doDisconnect(callUuid, action)
                is TelecomJetpackCallAction.SwitchAudioEndpoint -> callScope.doSwitchEndpoint(callUuid, action)
                is TelecomJetpackCallAction.TransferCall -> callScope.doTransferCall(callUuid, action)
                TelecomJetpackCallAction.Hold -> callScope.doHold(callUuid)
                TelecomJetpackCallAction.Activate -> callScope.doUnHold(callUuid)
                else -> appLog.logWarning(TAG, "un-handled action $action")
            }
        }
    }

    /**
     * A state is emitted only when the current endpoint maps to a known route type. Endpoints of
     * other types are dropped from the available list. For example, a current endpoint of an
     * unmapped type produces no emission at all.
     */
    override fun observeAudioState(uuid: String): Flow<TelecomAudioState> =
        getTelecomCallFlow(uuid).mapNotNull { call ->
            val currentEndpoint = call?.currentCallEndpoint?.let { toTelecomAudioEndpoint(it, uuid) }
                ?: return@mapNotNull null
            TelecomAudioState(
                currentEndpoint,
                call.availableCallEndpoints.mapNotNull { toTelecomAudioEndpoint(it, uuid) },
                call.isMuted
            )
        }

    /**
     * The remote config flag is read on every call, but setup runs at most once. For example, if
     * the flag is on and registerAppWithTelecom throws, initState becomes ERROR. Every later call
     * then returns false, even if the flag stays on.
     */
    override fun isServiceReady(): Boolean {
        val isEnabled = getRcValue.getBooleanValue(RemoteConfigKeys.TELECOM_JETPACK)
        if (isEnabled && initState == InitState.NONE) {
            appLog.logInfo(TAG, "Initializing...")
            initState = try {
                val telecomManager = CallsManager(this.application)
                val capabilities = CallsManager.CAPABILITY_SUPPORTS_CALL_STREAMING
                telecomManager.registerAppWithTelecom(capabilities)
                callsManager = telecomManager
                appLog.logInfo(TAG, "Initialized")
                InitState.INITIALIZED
            } catch (error: Exception) {
                appLog.logError(
                    TAG,
                    "Failed to initialize. Is telecom supported ? $telecomSupport",
                    error
                )
                InitState.ERROR
            }
        }
        return isEnabled && initState == InitState.INITIALIZED
    }

    /**
     * Despite the name, this registers the call with telecom as outbound. It returns whether the
     * registration coroutine was started.
     */
    override suspend fun isCallOnHold(uuid: String): Boolean {
        appLog.logInfo(TAG, "Does the phone support Telecom: $telecomSupport ")
        return registerCall(uuid, CallDirection.OUTBOUND)
    }

    /**
     * Despite the name, this registers the call with telecom as inbound.
     */
    override suspend fun isCallMuted(uuid: String): Boolean {
        appLog.logInfo(TAG, "Does the phone support Telecom: $telecomSupport ")
        return registerCall(uuid, CallDirection.INBOUND)
    }

    /**
     * Returns true as soon as the coroutine is launched. Registration with telecom happens
     * asynchronously after that.
     */
    private suspend fun registerCall(
        callUuid: String,
        direction: CallDirection,
    ): Boolean {
        val activeCall = activeCallRepository.getCall(callUuid)
        if (activeCall == null) {
            // A uuid with no stored ActiveCall is marked failed in the app's repository and is
            // never sent to telecom.
            updateLocalStateForFailure(callUuid, CallingErrorCode.CALL_DOES_NOT_EXIST_IN_DB)
            return false
        } else {
            // A rendezvous channel, so a sender waits until handleCallActions receives the action.
            val actionSource = Channel<TelecomJetpackCallAction>()
            val attributes = activeCall.buildCallAttributes(direction)
            return try {
                externalScope.launch(ioDispatcher) {
                    callsManager.addCall(
                        attributes,
                        { callType -> onIsCallAnswered(callUuid, callType) },
                        { cause -> onIsCallDisconnected(callUuid, cause) },
                        { onIsCallActive(callUuid) },
                        { onIsCallInactive(callUuid) }
                    ) {
                        // The action handler is started before the Registered snapshot is added.
                        // After that, the snapshot is published, then the audio collectors are
                        // started, and then the local-state observer.
                        val callControlScope = this
                        callControlScope.launch(ioDispatcher) {
                            handleCallActions(callControlScope, callUuid, actionSource.consumeAsFlow())
                        }
                        val registered = TelecomJetpackCall.Registered(
                            callControlScope.getCallId(),
                            callUuid,
                            attributes,
                            false,
                            false,
                            false,
                            null,
                            null,
                            emptyList(),
                            actionSource
                        )
                        calls.update { calls -> calls + registered }
                        callControlScope.observeAudioUpdates(callUuid)
                        observeCallForTelecom(callUuid, registered)
                    }
                }.invokeOnCompletion {
                    appLog.logInfo(TAG, "remove call if it was registered $callUuid")
                    callJobs.remove(callUuid)?.cancel()
                    removeCall(callUuid)
                }
                true
            } catch (error: Exception) {
                appLog.logError(
                    TAG,
                    "Exception caught trying to add call $callUuid to Telecom"
                )
                false
            }
        }
    }

    /**
     * The entry is removed by equality with the current snapshot. A second removal for the same
     * uuid only logs an error.
     */
    private fun removeCall(callUuid: String) {
        val call = getCall(callUuid)
        if (call != null) {
            calls.update { calls ->
                calls - call
            }
        } else {
            appLog.logError(TAG, "Couldn't remove call: $callUuid from list call was not found", null)
        }
    }

    /**
     * Endpoint types outside earpiece, Bluetooth, wired headset and speaker return null, which
     * callers filter out.
     */
    private fun toTelecomAudioEndpoint(endpoint: CallEndpointCompat, callUuid: String): TelecomAudioEndpoint? {
        val type = when (endpoint.type) {
            CallEndpointCompat.TYPE_EARPIECE -> TelecomAudioEndpoint.RouteType.EARPIECE
            CallEndpointCompat.TYPE_BLUETOOTH -> TelecomAudioEndpoint.RouteType.BLUETOOTH
            CallEndpointCompat.TYPE_WIRED_HEADSET -> TelecomAudioEndpoint.RouteType.WIRED_HEADSET
            CallEndpointCompat.TYPE_SPEAKER -> TelecomAudioEndpoint.RouteType.SPEAKER
            else -> return null
        }
        return JetpackTelecomAudioEndpoint(endpoint, callUuid, getBluetoothDeviceName(endpoint), type)
    }

    private suspend fun updateCurrentCall(
        callUuid: String,
        transform: TelecomJetpackCall.Registered.() -> TelecomJetpackCall
    ) {
        // The mutex makes each read-modify-write of the list atomic, so updates arriving together
        // from telecom callbacks and audio collectors cannot overwrite each other. Only a
        // Registered entry with this uuid is transformed. If there is none, the list is left
        // unchanged.
        mutex.withLock {
            val current = getCall(callUuid) as? TelecomJetpackCall.Registered ?: return
            val updated = current.transform()
            calls.update { calls ->
                calls.map { call ->
                    if (call === current) {
                        updated
                    } else {
                        call
                    }
                }
            }
        }
    }

    /**
     * Wraps a telecom endpoint for callers outside this class. The description is the Bluetooth
     * device name, or null when getBluetoothDeviceName returned none.
     */
    private inner class JetpackTelecomAudioEndpoint(
        private val callEndpoint: CallEndpointCompat,
        private val callUuid: String,
        private val deviceName: String?,
        routeType: TelecomAudioEndpoint.RouteType
    ) : TelecomAudioEndpoint(routeType) {

        override fun getDescription() = deviceName

        /**
         * Hands a SwitchAudioEndpoint action to the call's isActionAvailable. It does nothing if
         * the call is no longer registered.
         */
        override fun activate() {
            (getCall(callUuid) as? TelecomJetpackCall.Registered)
                ?.isActionAvailable(TelecomJetpackCallAction.SwitchAudioEndpoint(callEndpoint))
        }
    }
}
