/*
 * Models a Jetpack Telecom call as one of two states. Unregistered keeps the attributes and the
 * disconnect cause. Registered keeps live state (active, hold, mute, error code, endpoints) and an
 * action source that decides whether an action is available.
 */
package co.renmetor.calling.telecom.jetpack

import actions.ActionSource
import actions.JetpackCallActionStates
import android.os.ParcelUuid
import android.telecom.DisconnectCause
import telecomcompat.CallAttributes
import telecomcompat.CallEndpointInfo

/**
 * Being sealed, every call is one of these two nested classes, so a when over it needs no else
 * branch.
 */
sealed class TelecomJetpackCall {
    data class Unregistered(
        val telecomUuid: ParcelUuid,
        val callUuid: String,
        val callAttributes: CallAttributes,
        val disconnectCause: DisconnectCause,
    ) : TelecomJetpackCall()

    data class Registered(
        val telecomUuid: ParcelUuid,
        val callUuid: String,
        val callAttributes: CallAttributes,
        val isActive: Boolean,
        val isOnHold: Boolean,
        val isMuted: Boolean,
        val errorCode: Int?,
        val currentCallEndpoint: CallEndpointInfo?,
        val availableCallEndpoints: List<CallEndpointInfo>,
        val actionSource: ActionSource<TelecomJetpackCallAction>,
    ) : TelecomJetpackCall() {
        // Offers the action to the action source and reports whether it was taken.
        fun isActionAvailable(action: TelecomJetpackCallAction): Boolean {
            // The answer depends only on what offer returns, so fields like isActive are not
            // consulted here.
            return JetpackCallActionStates.hasActionState(actionSource.offer(action))
        }
    }
}
