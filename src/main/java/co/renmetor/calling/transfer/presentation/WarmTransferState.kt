/*
 * Common fields of both warm states, so callers read them without matching on the subtype.
 */
package co.renmetor.calling.transfer.presentation

import co.renmetor.calling.transfer.presentation.viewcase.TransferParty

interface WarmTransferState {
    val warmCallUUID: String
    val transferee: TransferParty
    val transferTo: TransferParty
    val transfereeCallActive: Boolean
}
