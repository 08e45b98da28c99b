package com.garbeno.switchrtcinfra.rtc

import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.SwitchRTCErrorCode
import com.garbeno.switchrtcinfra.data.RegistrationState
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow

/**
 * Manages the connection state and registration for call connection in SwitchRTC.
 * This interface provides methods to handle various connection states such as connected,
 * disconnected, and disconnecting, as well as registration state management.
 */
interface SwitchRTCLegConnectionManager {
    /** Sets the connection state to connected for the specified call. */
    fun setConnected(cid: UUID, uuid: String)

    /** The connecting leg's call has started (its media is up): the leg is connected. */
    fun updateToConnecting(cid: UUID, uuid: String)

    /**
     * Sets the connection state to disconnected for the specified call, including error details.
     */
    fun setDisconnected(
        cid: UUID,
        uuid: String,
        cause: Int,
        errorType: ErrorType,
        errorCode: SwitchRTCErrorCode? = null
    )

    /** Sets the registration state for the connection. */
    fun setRegistrationState(registrationState: RegistrationState)

    /** Returns the registration state as a StateFlow. */
    fun getRegistrationState(): StateFlow<RegistrationState?>

    /** The current connection state as a StateFlow. */
    val connectionState: StateFlow<SwitchRTCLegConnectionState?>

    /** Clears any stored connection state information. */
    fun clearConnectionState()

    /** Checks if the connection is in the process of terminating or has been disconnected. */
    fun isTerminating(): Boolean

    /** Retrieves the call ID associated with the current connection state. */
    fun getCallId(): UUID?

    /** Sets the connection state to disconnecting for the specified call. */
    fun setDisconnecting(cid: UUID, uuid: String, cause: Reason)

    /** Sets the connection state to connecting for the specified call. */
    fun setConnecting(cid: UUID, uuid: String)

    /** Checks if the connection is either connecting or connected. */
    fun isActive(): Boolean

    /** Checks if the connection is currently connected. */
    fun isConnected(): Boolean

    /** Checks if the connection is in the process of connecting. */
    fun isConnecting(): Boolean

    /** Retrieves the unique identifier (UUID) of the current connection, if available. */
    fun getUuid(): String?

    /** Sets the connection state to initializing for the specified call. */
    fun setInitializing(cid: UUID, uuid: String)
}
