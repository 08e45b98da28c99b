/*
 * Transfers a held call through the same steps as the cold transfer, inside a cold Flow that runs
 * on each collection. It logs the request and resolves whether the target's number is primary,
 * with a missing number counted as primary. It reads the interruption behavior for the uuid and
 * streams the executor's states for a Transfer.HoldState. Unlike the cold transfer, the request
 * carries no preferred operator.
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

class HoldStateTransferViewCaseImpl(
    private val appLog: AppLog,
    private val interruptionUseCase: CallOperationInterruptionUseCase,
    private val isPrimaryNumberUseCase: IsPrimaryNumberUseCase,
    private val transferStateViewCase: TransferStateViewCase,
) : HoldStateTransferViewCase {

    override fun transfer(
        uuid: String,
        transferee: TransferParty,
        transferTo: TransferParty
    ): Flow<TransferringState> = flow {
        appLog.logDebug(
            logTag,
            "transferring call $uuid to contact ${transferTo.id} on hold state"
        )
        // A null phone number skips the lookup and yields true, which later leaves the dial number
        // null.
        val normalizedNumberAsPrimary =
            transferTo.phoneNumber?.let {
                isPrimaryNumberUseCase(transferTo.id, it)
            } ?: true
        // This is read per collection, right before the transfer runs, so it tracks the call's
        // current state.
        val interruptionBehavior = interruptionUseCase.shouldInterrupt(uuid)
        // Every state from the shared executor is re-emitted unchanged, and this flow ends when
        // that flow ends.
        emitAll(
            transferStateViewCase.executeTransfer(
                interruptionBehavior,
                transferee,
                transferTo,
                Transfer.HoldState(
                    uuid = uuid,
                    contactKey = transferTo.id,
                    // Only a non-primary number is passed on to the transfer
                    dialNumber = if (normalizedNumberAsPrimary) {
                        null
                    } else {
                        transferTo.phoneNumber
                    }
                )
            )
        )
    }

    companion object {
        /**
         * The tag uses the interface's simple name, so log lines match across implementations.
         */
        private val logTag = "ActiveCall ${HoldStateTransferViewCase::class.java.simpleName}"
    }
}
