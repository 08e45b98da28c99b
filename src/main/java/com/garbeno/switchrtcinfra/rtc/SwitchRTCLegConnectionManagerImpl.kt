/*
 * Holds one call leg's state and the registration state in two StateFlows that callers observe
 * read-only; setters replace the whole leg state object and queries read flags off the current
 * value. A leg moves through Initializing, Connecting, Connected, Disconnecting and Disconnected
 * as callers invoke the setters. This class enforces no order between them, except that
 * updateToConnecting only promotes a Connecting leg. A null leg state means there is no call,
 * which counts as disconnected and not active.
 */
package com.garbeno.switchrtcinfra.rtc

import com.garbeno.logging.AppLog
import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.SwitchRTCErrorCode
import com.garbeno.switchrtcinfra.data.RegistrationState
import com.garbeno.switchrtcinfra.data.RtcErrors
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Manages the connection state and registration for calls in SwitchRTC.
 * This implementation handles various connection states (connected, disconnected, etc.),
 * as well as the registration state, while providing methods to interact with those states.
 */
class SwitchRTCLegConnectionManagerImpl(
    private val appLog: AppLog
) : SwitchRTCLegConnectionManager {

    /**
     * Null before any setter runs and again after clearConnectionState.
     */
    private val connectionStateFlow =
        MutableStateFlow<SwitchRTCLegConnectionState?>(null)
    override val connectionState =
        connectionStateFlow.asStateFlow()
    private val registrationState = MutableStateFlow<RegistrationState?>(null)
    private val getRegistrationState = registrationState.asStateFlow()

    override fun setConnected(cid: UUID, uuid: String) {
        appLog.logInfo(TAG, "SwitchRtc is connected with cid:$cid and uuid: $uuid")
        connectionStateFlow.value = SwitchRTCLegConnectionState.Connected(cid, uuid)
    }

    override fun updateToConnecting(cid: UUID, uuid: String) {
        // Only a leg in Connecting moves to Connected; from any other state, including null,
        // nothing happens, so a late start event cannot revive a disconnected leg.
        if (isConnecting()) setConnected(cid, uuid)
    }

    override fun setDisconnected(
        cid: UUID,
        uuid: String,
        cause: Int,
        errorType: ErrorType,
        errorCode: SwitchRTCErrorCode?
    ) {
        appLog.logInfo(
            TAG,
            "SwitchRtc is disconnected with cid:$cid and uuid: $uuid with errorType " +
                    "$errorType and cause:${RtcErrors.describeReason(cause)}, errorCode: " +
                    "$errorCode}"
        )
        // The cause int is decoded only for the log line; the stored state keeps the raw value.
        connectionStateFlow.value =
            SwitchRTCLegConnectionState.Disconnected(cid, uuid, cause, errorType, errorCode)
    }

    override fun setRegistrationState(registrationState: RegistrationState) {
        this.registrationState.value = registrationState
    }

    override fun getRegistrationState(): StateFlow<RegistrationState?> =
        getRegistrationState

    override fun clearConnectionState() {
        connectionStateFlow.value = null
    }

    override fun isTerminating(): Boolean {
        // Because isDisconnected treats null as disconnected, a cleared or never-set leg counts as
        // terminating.
        return isDisconnecting() || isDisconnected()
    }

    /** Without any connection state the leg counts as disconnected. */
    fun isDisconnected(): Boolean =
        connectionStateFlow.value?.isDisconnected ?: true

    /**
     * Unlike isDisconnected, a missing state gives false here.
     */
    fun isDisconnecting(): Boolean =
        connectionStateFlow.value?.isDisconnecting ?: false

    override fun getCallId(): UUID? =
        connectionStateFlow.value?.cid

    /**
     * Unlike the other state setters, this one writes no log line.
     */
    override fun setDisconnecting(cid: UUID, uuid: String, cause: Reason) {
        connectionStateFlow.value =
            SwitchRTCLegConnectionState.Disconnecting(
                cid,
                uuid,
                cause
            )
    }

    override fun setConnecting(cid: UUID, uuid: String) {
        appLog.logInfo(TAG, "SwitchRtc is connecting with cid:$cid and uuid: $uuid")
        connectionStateFlow.value = SwitchRTCLegConnectionState.Connecting(cid, uuid)
    }

    /**
     * With no state both checks are false, so an empty manager is inactive and also terminating.
     */
    override fun isActive(): Boolean =
        isConnecting() || isConnected()

    override fun isConnected(): Boolean =
        connectionStateFlow.value?.isConnected ?: false

    override fun isConnecting(): Boolean =
        connectionStateFlow.value?.isConnecting ?: false

    override fun getUuid(): String? =
        connectionStateFlow.value?.uuid

    override fun setInitializing(cid: UUID, uuid: String) {
        appLog.logInfo(TAG, "SwitchRtc is initializing with cid:$cid and uuid: $uuid")
        connectionStateFlow.value = SwitchRTCLegConnectionState.Initializing(cid, uuid)
    }

    companion object {
        /**
         * The tag uses SwitchRtcProvider's class name, not this class's.
         */
        private val TAG = "ActiveCall: " + SwitchRtcProvider::class.java.simpleName
    }
}
