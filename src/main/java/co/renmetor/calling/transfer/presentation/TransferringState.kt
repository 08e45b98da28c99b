/*
 * Models each phase of a transfer for display: in progress, completed, failed, cancelling,
 * cancelled, and two warm phases that also expose call controls.
 */
package co.renmetor.calling.transfer.presentation

import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.transfer.presentation.viewcase.TransferParty

sealed class TransferringState {

    object Transferring : TransferringState()
    data class TransferCompleted(
        val transfereeName: String,
        val transferToName: String
    ) : TransferringState()

    /**
     * Carries a reason text alongside both names, unlike TransferCompleted.
     */
    data class TransferFailed(
        val transfereeName: String,
        val transferToName: String,
        val reason: String
    ) : TransferringState()

    // warm

    data class RingingTransferTo(
        override val warmCallUUID: String,
        override val transferee: TransferParty,
        override val transferTo: TransferParty,
        override val transfereeCallActive: Boolean
    ) : TransferringState(), WarmTransferState {
        /**
         * This body property is built per instance and is left out of equals; it lists three
         * controls and no HOLD.
         */
        val callControls =
            listOf(CallControlType.MUTE, CallControlType.KEYPAD, CallControlType.AUDIO)
    }

    data class AskingTransferTo(
        override val warmCallUUID: String,
        override val transferee: TransferParty,
        override val transferTo: TransferParty,
        override val transfereeCallActive: Boolean
    ) : TransferringState(), WarmTransferState {
        /**
         * Same controls as ringing plus HOLD, which is the only state here that offers it.
         */
        val callControls =
            listOf(
                CallControlType.MUTE,
                CallControlType.KEYPAD,
                CallControlType.AUDIO,
                CallControlType.HOLD
            )
    }

    /**
     * Object states carry no data, so each is one shared instance compared by identity.
     */
    object TransferCancelled : TransferringState()

    object CancellingTransfer : TransferringState()
}
