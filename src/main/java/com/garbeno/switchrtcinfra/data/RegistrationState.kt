package com.garbeno.switchrtcinfra.data

import com.garbeno.switchrtc.Reason

import java.util.UUID

/**
 * A class describing the different soft-phone registration states.
 */
sealed class RegistrationState {
    /**
     * Every state carries rid; only RegistrationFailed adds a reason.
     */
    data class Registering(val rid: UUID) : RegistrationState()
    data class Registered(val rid: UUID) : RegistrationState()
    data class RegistrationFailed(val rid: UUID, val reason: Reason) : RegistrationState()
}
