/*
 * Transfer types the selection screen offers, plus an optional warning text.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import co.renmetor.calling.transfer.presentation.TransferType

data class TransferSelectionLayoutRules(
    val availableTransferTypes: Set<TransferType>,
    val warningMessage: String?,
)
