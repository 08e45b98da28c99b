package com.garbeno.telecom

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import android.telecom.Connection
import androidx.core.content.ContextCompat
import androidx.core.os.asOutcomeReceiver
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.remoteconfig.RemoteConfigKeys.IGNORE_TELECOM_ANSWER_REJECT
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

/**
 * Telecom Connection object representing a call.
 *
 * @param[uuid] The UUID of the call this connection is associated with
 */
class TelecomVoipConnection(
    private val analytics: TelecomAnalytics,
    private val application: Application,
    private val appLog: AppLog,
    private val audioStateMapper: TelecomAudioStateMappers,
    dispatcher: CoroutineDispatcher,
    private val externalScope: CoroutineScope,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
    val uuid: String,
    private val telecomRequestedActions: TelecomRequestedActions,
) : Connection() {
    companion object {
        private val TAG = "ActiveCall: ${TelecomVoipConnection::class.java.simpleName}"
    }

    /**
     * CoroutineScope() adds a Job when the dispatcher context has none, which is what lets
     * scope.cancel() stop the sharing and the workaround below.
     */
    private val scope = CoroutineScope(dispatcher)

    // Route type of the endpoint last activated by the app, compared against new endpoints
    // by the Bluetooth workaround.
    private var currentRouteType: TelecomAudioEndpoint.RouteType? = null

    /**
     * replay = 1 lets late collectors, including combine, start from the latest endpoint.
     */
    private val endpointFlow = MutableSharedFlow<CallEndpoint>(
        replay = 1
    )

    /**
     * Starts empty, so hasBluetoothDevice() returns false until Telecom reports endpoints.
     */
    private val endpointsState = MutableStateFlow<List<CallEndpoint>>(emptyList())

    private val muteState = MutableStateFlow(false)

    private val callAudioStateFlow = MutableSharedFlow<CallAudioState>(replay = 1)

    /** A flow to monitor [CallAudioState] changes for this connection. */
    val callAudioStates: SharedFlow<CallAudioState> = callAudioStateFlow.asSharedFlow()

    /**
     * replay = 1 gives new collectors the most recent connection state.
     */
    private val stateFlow = MutableSharedFlow<Int>(
        replay = 1
    )

    /** Emits telecom connection state changes */
    val stateEvents = stateFlow.asSharedFlow()

    private val audioStateFlow: Flow<TelecomAudioState> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // combine emits only after every source has a value. endpointsState and muteState
            // start with defaults, but endpointFlow has none, so no audio state is produced until
            // Telecom reports the first endpoint.
            combine(endpointFlow.distinctUntilChanged(), endpointsState, muteState) { endpoint, endpoints, isMuted ->
                audioStateMapper.mapApi34State(
                    callEndpoint = endpoint,
                    availableCallEndpoints = endpoints,
                    isMuted = isMuted,
                    connection = this@TelecomVoipConnection
                ).also { audioState ->
                    if (audioState == null) {
                        appLog.logWarning(
                            TAG,
                            "Unable to map CallEndpoint $endpoint to a TelecomAudioState object"
                        )
                    }
                }
            }
                .filterNotNull()
        } else {
            callAudioStateFlow.distinctUntilChanged().mapNotNull { callAudioState ->
                audioStateMapper.mapLegacyState(
                    callAudioState,
                    this@TelecomVoipConnection
                ).also { audioState ->
                    if (audioState == null) {
                        appLog.logWarning(
                            TAG,
                            "Unable to map CallAudioState $callAudioState " +
                            "to a TelecomAudioState object"
                        )
                    }
                }
            }
        }

    /** An interface to monitor audio state changes (i.e. endpoint changes) for this connection. */
    val audioStates: Flow<TelecomAudioState> = audioStateFlow
        .distinctUntilChanged()
        .onEach { audioState ->
            appLog.logInfo(
                TAG,
                "Telecom connection for call $uuid audio state changed: $audioState"
            )
        }
        .shareIn(
            // Shared eagerly because it is not known beforehand how long audio states
            // will be observed on this Connection instance.
            // The Telecom BT workaround below observes audioStates as well.
            scope = scope,
            started = SharingStarted.Eagerly,
            replay = 1
        )

    init {
        // Self-managed: the app provides its own call UI, and Telecom routes audio through this
        // connection's callbacks.
        connectionProperties = PROPERTY_SELF_MANAGED
        connectionCapabilities = CAPABILITY_MUTE or CAPABILITY_SUPPORT_HOLD or CAPABILITY_HOLD
        // Puts the audio system in VoIP communication mode for this call.
        audioModeIsVoip = true

        // While the connection is initializing, force the audio back to a Bluetooth endpoint
        // when Telecom switched away from it without the app requesting it.
        if (getRemoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.TELECOM_BLUETOOTH_WORKAROUND)) {
            // This runs in the connection's own scope, so scope.cancel() on disconnect ends it
            // even if the connection never became active.
            scope.launch {
                var previousEndpoint: TelecomAudioEndpoint? = null

                // Connection states are ordered by number (INITIALIZING 0 through PULLING_CALL 7),
                // so the workaround stops once the state is ACTIVE or any later one. The check
                // runs only when an audio state arrives, so it ends at the first emission after
                // activation, not at the state change itself.
                audioStates.takeWhile { this@TelecomVoipConnection.state < Connection.STATE_ACTIVE }
                    .collectLatest { audioState ->
                        val newPreviousEndpoint = previousEndpoint
                        // Updated before the check, so each state is compared only with the one
                        // right before it. The forced switch back arrives as a new state whose
                        // predecessor is not Bluetooth, so it never triggers itself again.
                        previousEndpoint = audioState.currentAudioEndpoint

                        if (
                            newPreviousEndpoint != null &&
                            // only intervene if the previous endpoint was bluetooth
                            newPreviousEndpoint.routeType == TelecomAudioEndpoint.RouteType.BLUETOOTH &&
                            // and the current endpoint is not bluetooth
                            audioState.currentAudioEndpoint.routeType != TelecomAudioEndpoint.RouteType.BLUETOOTH &&
                            // and the app did not request the current route itself
                            currentRouteType != audioState.currentAudioEndpoint.routeType &&
                            // and the previous endpoint is still available
                            audioState.availableAudioEndpoints.contains(newPreviousEndpoint)
                        ) {
                            appLog.logWarning(
                                TAG,
                                "Detected non-user initiated change to audio endpoint " +
                                    "${audioState.currentAudioEndpoint} while the connection is " +
                                    "initializing and previous audio endpoint was $newPreviousEndpoint. " +
                                    "Forcing back $newPreviousEndpoint."
                            )
                            // activate() also sets currentRouteType to the Bluetooth route type.
                            // It does nothing once the connection is disconnected.
                            newPreviousEndpoint.activate()
                            analytics.trackSetup()
                        }
                    }
            }
        }
    }

    interface Factory {
        fun create(uuid: String): TelecomVoipConnection
    }

    /**
     * Callback triggered when telecom requests to reject an incoming call.
     */
    override fun onReject() {
        externalScope.launch {
            sendAnalyticsEvent("no-args")
            performRejectWithLog("onReject() no args")

        }
    }

    /**
     * Callback triggered when telecom requests to reject an incoming call.
     * @param rejectReason as an integer, which (if == 1 => "REJECT_REASON_DECLINED", if == 2 => "REJECT_REASON_UNWANTED")
     */
    override fun onReject(rejectReason: Int) {
        externalScope.launch {
            // Reasons other than the two known constants are logged with their raw integer, e.g.
            // "UNKNOWN, asInteger: 5".
            val rejectReasonStringValue = when (rejectReason) {
                Call.REJECT_REASON_DECLINED -> "REJECT_REASON_DECLINED"
                Call.REJECT_REASON_UNWANTED -> "REJECT_REASON_UNWANTED"
                else -> "UNKNOWN, asInteger: $rejectReason"
            }
            sendAnalyticsEvent("rejectReason = $rejectReasonStringValue")
            performRejectWithLog("onReject() with reason: $rejectReasonStringValue")
        }

    }

    /**
     * Callback triggered when telecom requests to reject an incoming call.
     * @param replyMessage A sample reply message.
     */
    override fun onReject(replyMessage: String?) {
        externalScope.launch {
            sendAnalyticsEvent("replyMessage = $replyMessage")
            performRejectWithLog("onReject() with replyMessage: $replyMessage")
        }
    }

    private fun getRouteName(audioState: CallAudioState): String {
        return when (audioState.route) {
            CallAudioState.ROUTE_BLUETOOTH -> "bluetooth"
            CallAudioState.ROUTE_EARPIECE -> "earpiece"
            CallAudioState.ROUTE_SPEAKER -> "speaker"
            CallAudioState.ROUTE_WIRED_HEADSET -> "wired_headset"
            else -> "other (${audioState.route})"
        }
    }

    /**
     * Whether there is a Bluetooth device connected to the system.
     */
    private fun hasBluetoothDevice(): Boolean {
        // Before endpoints are reported the list is empty. Before the first audio state,
        // callAudioState is null. Both cases count as no Bluetooth device.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            endpointsState.value.any { it.endpointType == CallEndpoint.TYPE_BLUETOOTH }
        } else {
            callAudioState?.supportedBluetoothDevices?.isNotEmpty() ?: false
        }
    }

    /**
     * Forwards a reject request, unless it is ignored by remote config or no Bluetooth device
     * is connected.
     */
    private suspend fun performRejectWithLog(logMessage: String) {
        // The remote config flag is checked first, so when it is on, the Bluetooth check and its
        // analytics call never run.
        if (getRemoteConfigValueUseCase.getBooleanValue(IGNORE_TELECOM_ANSWER_REJECT)) {
            appLog.logInfo(TAG, "Ignoring \"$logMessage\" (\"${IGNORE_TELECOM_ANSWER_REJECT.configKey}\" flag is enabled)")
        } else if (!hasBluetoothDevice()) {
            analytics.trackCallStart(uuid)
            appLog.logWarning(TAG, "Ignoring \"$logMessage\" (no connected Bluetooth device)")
        } else {
            appLog.logInfo(TAG, logMessage)
            telecomRequestedActions.muteCall(uuid)
        }
    }

    private fun sendAnalyticsEvent(argumentTag: String) {
        analytics.trackEvent(uuid, argumentTag)
    }

    /**
     * Callback triggered when telecom requests to answer an incoming call.
     */
    override fun onAnswer() {
        super.onAnswer()
        if (!getRemoteConfigValueUseCase.getBooleanValue(IGNORE_TELECOM_ANSWER_REJECT)) {
            appLog.logInfo(TAG, "OnAnswer() connection $uuid")
            externalScope.launch {
                telecomRequestedActions.endCall(uuid)
            }
        } else {
            appLog.logInfo(TAG, "Ignoring onAnswer() (\"${IGNORE_TELECOM_ANSWER_REJECT.configKey}\" flag is enabled)")
        }
    }

    /**
     * Callback triggered when the call audio state changes; only used before API 35.
     */
    override fun onCallAudioStateChanged(
        state: CallAudioState
    ) {
        // On API 35 and later, audio state comes from the endpoint callbacks, and combining both
        // sources would duplicate states.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        }

        appLog.logInfo(
            TAG,
            "onCallAudioStateChanged -> ${getRouteName(state)}"
        )

        // emit is a suspend call, so the value is handed to externalScope. Each callback launches
        // its own coroutine, so emission order follows that scope's dispatcher.
        externalScope.launch { callAudioStateFlow.emit(state) }
    }

    override fun onAvailableCallEndpointsChanged(availableEndpoints: List<CallEndpoint>) {
        super.onAvailableCallEndpointsChanged(availableEndpoints)

        appLog.logInfo(TAG, "onAvailableCallEndpointsChanged -> $availableEndpoints")

        externalScope.launch { endpointsState.emit(availableEndpoints) }
    }

    override fun onCallEndpointChanged(callEndpoint: CallEndpoint) {
        super.onCallEndpointChanged(callEndpoint)

        appLog.logInfo(TAG, "onCallEndpointChanged -> $callEndpoint")

        externalScope.launch { endpointFlow.emit(callEndpoint) }
    }

    /**
     * Callback triggered when telecom disconnects for a call
     */
    override fun onDisconnect() {
        super.onDisconnect()

        appLog.logInfo(TAG, "disconnecting connection for call: $uuid")

        externalScope.launch {
            telecomRequestedActions.holdCall(uuid)
        }
    }

    /**
     * Callback triggered when telecom asks to show the incoming call UI.
     */
    override fun onShowIncomingCallUi() {
        super.onShowIncomingCallUi()

        appLog.logInfo(TAG, "onShowIncomingCallUi() connection $uuid")

        externalScope.launch {
            telecomRequestedActions.showIncomingCallUi(uuid)
        }
    }

    /**
     * Callback triggered when the state of this connection changes.
     */
    override fun onStateChanged(state: Int) {
        // The raw state is emitted for every value, including ones the when below does not log.
        externalScope.launch { stateFlow.emit(state) }

        when (state) {
            STATE_INITIALIZING -> appLog.logInfo(TAG, "initializing state $uuid")

            STATE_NEW -> appLog.logInfo(TAG, "new state $uuid")

            STATE_RINGING -> appLog.logInfo(TAG,"ringing state $uuid")

            STATE_DIALING -> appLog.logInfo(TAG, "dialing state $uuid")

            /*
             * Call is currently connected.
             */
            STATE_ACTIVE -> appLog.logInfo(TAG,"active state $uuid")

            /*
             * Call is on hold.
             */
            STATE_HOLDING -> appLog.logInfo(TAG,"holding state $uuid")

            /*
             * Call has been disconnected.
             */
            STATE_DISCONNECTED -> {
                appLog.logInfo(TAG, "disconnected state $uuid")
                // Cancels only the connection's own scope. Work already launched on externalScope
                // keeps running.
                scope.cancel()
            }

            STATE_PULLING_CALL -> appLog.logInfo(TAG, "pulling call state $uuid")
        }
    }

    /**
     * Callback triggered when telecom receives the request to put the call on hold.
     */
    override fun onHold() {
        super.onHold()

        appLog.logInfo(TAG, "Connection is requesting to be put on hold $uuid")

        externalScope.launch {
            telecomRequestedActions.rejectCall(uuid)
        }
    }

    /**
     * Callback triggered when telecom receives the request to take the call off hold.
     */
    override fun onUnhold() {
        super.onUnhold()

        appLog.logInfo(TAG, "Connection is requesting to be unhold $uuid")

        externalScope.launch {
            telecomRequestedActions.unmuteCall(uuid)
        }
    }

    /**
     * Callback triggered when the mute state of this connection changes.
     */
    override fun onMuteStateChanged(isMuted: Boolean) {
        super.onMuteStateChanged(isMuted)
        appLog.logInfo(
            TAG,
            "onMuteStateChanged -> $isMuted"
        )
        externalScope.launch { muteState.emit(isMuted) }
    }

    /**
     * Callback triggered when telecom requests to silence the ringing call.
     */
    override fun onSilence() {
        // The base onSilence exists from API 29 on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.onSilence()
        }

        externalScope.launch { telecomRequestedActions.answerCall(uuid) }
    }

    /**
     * An implementation of [TelecomAudioEndpoint] backed by a [CallEndpoint].
     *
     * @param [endpoint] the CallEndpoint instance
     * @param [routeType] the route type for this endpoint
     */
    inner class Api34AudioEndpoint(
        private val endpoint: CallEndpoint,
        routeType: TelecomAudioEndpoint.RouteType
    ) : TelecomAudioEndpoint(routeType) {
        // Receives the outcome of an endpoint change request.
        private val endpointChangeCallback = object : Continuation<Void?> {
            // The callback has no coroutine context of its own. It only receives the result of
            // requestCallEndpointChange.
            override val context: CoroutineContext = EmptyCoroutineContext

            override fun resumeWith(result: Result<Void?>) {
                // Success is ignored and failure is only logged, so callers are not told when a
                // change does not take effect.
                result.exceptionOrNull()?.let { error ->
                    appLog.logWarning(TAG, "Audio endpoint change to $endpoint failed: $error")
                }
            }
        }

        override val description: String?
            get() = getEndpointName(endpoint)

        override fun activate() {
            if (state == Connection.STATE_DISCONNECTED) {
                appLog.logWarning(
                    TAG,
                    "Unable to active $endpoint when telecom connection is disconnected"
                )
                return
            }
            appLog.logInfo(
                TAG,
                "Requesting audio endpoint change: $endpoint"
            )
            // The outcome is delivered on the main executor through the Continuation adapter.
            requestCallEndpointChange(
                endpoint,
                application.mainExecutor,
                endpointChangeCallback.asOutcomeReceiver()
            )
            // Set right after the request, not on success, so it also changes when the endpoint
            // change later fails.
            currentRouteType = routeType
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            // The base class comparison must hold as well as the endpoint comparison.
            if (!super.equals(other)) return false

            other as Api34AudioEndpoint

            if (endpoint != other.endpoint) return false

            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            // Uses the same fields as equals(), so equal endpoints hash alike, e.g. base 7 and
            // endpoint hash 3 give 31 * 7 + 3 = 220.
            result = 31 * result + endpoint.hashCode()
            return result
        }

        private fun getEndpointName(callEndpoint: CallEndpoint):String? {
            return when (callEndpoint.endpointType) {
                CallEndpoint.TYPE_BLUETOOTH -> {
                    // Reading a Bluetooth endpoint's name needs BLUETOOTH_CONNECT. Without it, and
                    // for every non-Bluetooth endpoint, the description is null.
                    if (ContextCompat.checkSelfPermission(
                            application, Manifest.permission.BLUETOOTH_CONNECT
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        callEndpoint.endpointName.toString()
                    } else null
                }

                else -> null
            }
        }
    }

    /**
     * An implementation of [TelecomAudioEndpoint] backed by a legacy audio route.
     *
     * @param [bluetoothDevice] the telecom Bluetooth audio device.
     * @param [route] the call audio route, if audio is not originated through BT it should be
     * one of ROUTE_EARPIECE, ROUTE_SPEAKER, ROUTE_WIRED_HEADSET
     * @param [routeType] the route type for this endpoint
     */
    inner class LegacyAudioEndpoint(
        private val bluetoothDevice: BluetoothDevice?,
        private val route: Int,
        routeType: TelecomAudioEndpoint.RouteType
    ) : TelecomAudioEndpoint(routeType) {
        override val description: String?
            get() = bluetoothDevice?.let { getDeviceName(it) }

        override fun activate() {
            if (state == Connection.STATE_DISCONNECTED) {
                appLog.logWarning(
                    TAG,
                    "Unable to activate audio route $route when telecom connection is disconnected"
                )
                return
            }
            appLog.logInfo(
                TAG,
                "Requesting audio route change: $route"
            )
            // The route is set first. For a Bluetooth endpoint a specific device is then
            // requested, which picks among several connected devices.
            setAudioRoute(route)
            bluetoothDevice?.let {
                appLog.logInfo(
                    TAG, "Requesting audio endpoint through bluetooth device $bluetoothDevice"
                )
                requestBluetoothAudio(it)
            }
            // Recorded even when no device is given, so the workaround treats this route type as
            // app-requested.
            currentRouteType = routeType
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            if (!super.equals(other)) return false

            other as LegacyAudioEndpoint

            if (route != other.route) return false
            if (bluetoothDevice != other.bluetoothDevice) return false

            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            // A null device contributes 0, e.g. base 7 and route 8 with no device give (31 * 7 +
            // 8) * 31 = 6975.
            result = 31 * result + route
            result = 31 * result + (bluetoothDevice?.hashCode() ?: 0)
            return result
        }

        private fun getDeviceName(device: BluetoothDevice):String? {
            // API 31 (S) replaced the BLUETOOTH permission with BLUETOOTH_CONNECT for reading
            // device names.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Manifest.permission.BLUETOOTH_CONNECT
            } else {
                Manifest.permission.BLUETOOTH
            }

            // The BLUETOOTH_CONNECT permission is required to call this method starting with API 31.
            return if (ContextCompat.checkSelfPermission(application, permission) ==
                PackageManager.PERMISSION_GRANTED) {
                device.name
            } else null
        }
    }
}
