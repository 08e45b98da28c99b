/*
 * Collapses a remote call state into the two states shown to the user: held or connected.
 */
package com.garbeno.navigation.domain.model

import com.garbeno.core.domain.model.RemoteCallState

/**
 * Represents the user facing state of an active call.
 */
internal enum class ActiveCallState {
    CONNECTED,
    HOLD;

    internal companion object {
        internal fun fromRemoteState(remoteCallState: RemoteCallState): ActiveCallState {
            return when (remoteCallState) {
                // Any remote state other than HOLD becomes CONNECTED.
                RemoteCallState.HOLD -> HOLD
                else -> CONNECTED
            }
        }
    }
}
