package com.garbeno.switchrtc

import com.garbeno.switchrtc.config.RegistrationConfig
import com.garbeno.switchrtc.event.RegistrationEvent
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Describes the SIP registration.
 */
interface Registration {
    /** A registration's unique ID */
    val id: UUID
    /** A registration's remote ID if available */
    val rid: CallId
    /** Returns whether this registration is still active */
    val isActive get() = state != State.NOT_REGISTERED
    /** A registration's current state */
    val state: State
    /** A registration's current state time - i.e. when the registration's state was first set to the current value */
    val stateTime: Instant
    /** A registration's current state updated time - i.e. when the registration's state was last updated */
    val stateUpdatedTime: Instant
    /** A registration's current configuration */
    val config: RegistrationConfig
    /** A registration's event flow */
    val eventFlow: Flow<RegistrationEvent>

    /** De-register this registration. */
    @Throws(IllegalStateException::class)
    fun deregister(): Result<Unit>

    /**
     * Update registration parameters.
     * @param config the new registration config.
     */
    @Throws(IllegalStateException::class)
    fun update(config: RegistrationConfig): Result<Unit>

    /**
     * Represents the state of the registration.
     */
    enum class State {
        /** Registration is not active */
        NOT_REGISTERED,
        /** Registration is currently in progress */
        REGISTERING,
        /** Registration is active */
        REGISTERED;
    }
}
