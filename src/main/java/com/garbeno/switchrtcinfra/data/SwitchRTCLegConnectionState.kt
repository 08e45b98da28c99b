package com.garbeno.switchrtcinfra.data

import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.SwitchRTCErrorCode

import java.util.UUID

/**
 * Represents the different connection states a call leg can be in during its lifetime.
 */
sealed class SwitchRTCLegConnectionState {

    /**
     * The call id for SwitchRtc
     */
    abstract val cid: UUID

    /**
     * The identifier that is associated to a call leg/session.
     */
    abstract val uuid: String

    /**
     * cid is the SwitchRtc call id; uuid identifies the leg or session within it.
     */
    data class Initializing(override val cid: UUID, override val uuid: String) : SwitchRTCLegConnectionState()

    data class Connecting(override val cid: UUID, override val uuid: String) : SwitchRTCLegConnectionState()

    data class Connected(override val cid: UUID, override val uuid: String) : SwitchRTCLegConnectionState()

    /**
     * Carries a Reason, unlike Disconnected, which keeps a raw Int cause.
     */
    data class Disconnecting(override val cid: UUID, override val uuid: String, val reason: Reason) : SwitchRTCLegConnectionState()

    /**
     * The leg has ended, with its cause, error type and optional error code.
     */
    data class Disconnected(
        override val cid: UUID,
        override val uuid: String,
        val cause: Int,
        val errorType: ErrorType,
        val errorCode: SwitchRTCErrorCode?
    ) : SwitchRTCLegConnectionState()

    /**
     * Each flag is true for exactly one subclass; Initializing has no flag.
     */
    val isConnected: Boolean
        get() = this is Connected

    val isConnecting: Boolean
        get() = this is Connecting

    val isDisconnecting: Boolean
        get() = this is Disconnecting

    val isDisconnected: Boolean
        get() = this is Disconnected

}
