/*
 * Runs a cold transfer as a cold Flow, so no work starts until it is collected, and each
 * collection repeats every step. It logs the request, decides whether the target's phone number
 * counts as primary, and asks whether the call operation should interrupt. It then builds a
 * Transfer.Cold and re-emits every state produced by the shared transfer executor.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import co.renmetor.calling.contacts.domain.IsPrimaryNumberUseCase
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase
import co.renmetor.calling.transfer.domain.Transfer
import co.renmetor.calling.transfer.presentation.TransferringState
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ColdTransferViewCaseImpl(
    private val appLog: AppLog,
    private val interruptionUseCase: CallOperationInterruptionUseCase,
    private val isPrimaryNumberUseCase: IsPrimaryNumberUseCase,
    private val transferStateViewCase: TransferStateViewCase,
) : ColdTransferViewCase {

    override fun transfer(
        uuid: String,
        transferee: Transferee,
        transferTo: TransferTo
    ): Flow<TransferringState> = flow {
        appLog.logDebug(
            logTag,
            "Cold transferring call $uuid to contact ${transferTo.id}!"
        )

        // With no phone number, the target counts as primary and the default ends up true. For
        // example, a number for which the use case returns false is counted as non-primary.
        val normalizedNumberAsPrimary =
            transferTo.phoneNumber?.let {
                isPrimaryNumberUseCase(transferTo.id, it)
            } ?: true

        // This is evaluated inside the flow body, so it reflects the call's state at collection
        // time rather than at the moment transfer is called.
        val interruptionBehavior = interruptionUseCase.shouldInterrupt(uuid)

        // emitAll forwards every state from the executor in order, and the flow finishes when the
        // executor's flow finishes.
        emitAll(
            transferStateViewCase.executeTransfer(
                interruptionBehavior,
                transferee,
                transferTo,
                Transfer.Cold(
                    uuid = uuid,
                    contactKey = transferTo.id,
                    // Only a non-primary number is passed on to the transfer
                    dialNumber = if (normalizedNumberAsPrimary) {
                        null
                    } else {
                        transferTo.phoneNumber
                    },
                    preferredOperator = transferTo.operatorKey
                )
            )
        )
    }

    companion object {
        /**
         * The tag is built from the interface name, not the implementation class.
         */
        private val logTag = "ActiveCall ${ColdTransferViewCase::class.java.simpleName}"
    }
}
