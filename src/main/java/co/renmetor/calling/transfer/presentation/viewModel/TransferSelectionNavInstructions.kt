/*
 * Lists the outcomes the transfer-selection step can ask the UI to act on: open the transfer
 * screen with the chosen parameters, go back, or do nothing.
 */
package co.renmetor.calling.transfer.presentation.viewModel

import co.renmetor.calling.transfer.presentation.TransferParameters

sealed class TransferSelectionNavInstructions {
    data class NavigateToTransferScreen(
        val parameters: TransferParameters.TransferTypeSelectionStep,
    ) : TransferSelectionNavInstructions()

    object NavigateBack : TransferSelectionNavInstructions()
    /**
     * StandBy is an explicit no-action state, usable as an initial or idle value.
     */
    object StandBy : TransferSelectionNavInstructions()
}
