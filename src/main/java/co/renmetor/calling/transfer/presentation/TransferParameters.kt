/*
 * Carries a transfer's info into one of two steps; only the type-selection step also carries the
 * chosen transfer type.
 */
package co.renmetor.calling.transfer.presentation

import co.renmetor.calling.transfer.presentation.viewcase.TransferInfo

sealed class TransferParameters {
    data class TransferTypeSelectionStep(
        val transferInfo: TransferInfo,
        val type: TransferType
    ) : TransferParameters()

    data class ContactSelectionStep(
        val transferInfo: TransferInfo
    ) : TransferParameters()
}
