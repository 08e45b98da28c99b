/*
 * Turns the progress of a transfer use case and a user-disconnect signal into TransferringState
 * values, logging each outcome. The two flows are combined, so a change in either one re-evaluates
 * the latest pair. mapLatest cancels any unfinished evaluation when a newer pair arrives. A
 * transfer is reported as completed only once it has succeeded and the user has disconnected. An
 * error fails it whatever the disconnect value.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import co.renmetor.calling.transfer.domain.Transfer
import co.renmetor.calling.transfer.domain.usecase.TransferUseCase
import co.renmetor.calling.transfer.presentation.TransferringState

import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlin.time.Duration.Companion.seconds

class TransferStateViewCaseImpl(
    private val appLog: AppLog,
    private val transferUseCase: TransferUseCase,
) : TransferStateViewCase {
    /**
     * Uses the runtime subclass of the transfer, so the logs show which kind of transfer ran.
     */
    private fun getTransferClassName(transfer: Transfer): String =
        transfer::class.java.simpleName

    /**
     * mapLatest is an experimental coroutines API and needs this opt-in.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun executeTransfer(
        transferInterruption: Flow<Boolean>,
        transferee: TransferParty,
        transferTo: TransferParty,
        transfer: Transfer,
    ): Flow<TransferringState> {
        // Nothing is emitted until both the interruption flow and the use case flow have each
        // produced a value.
        return combine(
            transferInterruption,
            transferUseCase.execute(transfer),
        ) { isUserDisconnected, transferResource ->
            isUserDisconnected to transferResource
        }.mapLatest { (userDisconnected, transferResource) ->
            when (transferResource) {
                is Resource.Loading -> {
                    if (!userDisconnected) {
                        appLog.logDebug(
                            TAG,
                            "${getTransferClassName(transfer)} transfer of call ${transfer.uuid} to ${transferTo.id} in progress",
                        )
                        // While still loading and connected, the state stays Transferring.
                        TransferringState.Transferring
                    } else {
                        // mapLatest suspends here for 10 seconds before reporting cancellation; a
                        // later pair cancels this wait.
                        delay(10.seconds)
                        appLog.logDebug(
                            TAG,
                            "${getTransferClassName(transfer)} transfer of call ${transfer.uuid} to ${transferTo.id} was interrupted by end of call",
                        )
                        // Reached only if no newer pair arrives within the delay. For example, a
                        // success arriving 3 seconds after the disconnect cancels this branch and
                        // yields TransferCompleted instead.
                        TransferringState.TransferCancelled
                    }
                }
                is Resource.Success -> {
                    // A success alone is not enough. When the disconnect signal turns true,
                    // combine re-emits with the last success and reaches the completed branch.
                    if (userDisconnected) {
                        appLog.logDebug(
                            TAG,
                            "${getTransferClassName(transfer)} transfer of call ${transfer.uuid} to ${transferTo.id} was successful and the user disconnected",
                        )
                        TransferringState.TransferCompleted(
                            transfereeName = transferee.name,
                            transferToName = transferTo.name,
                        )
                    } else {
                        appLog.logDebug(
                            TAG,
                            "${getTransferClassName(transfer)} transfer of call ${transfer.uuid} to ${transferTo.id} was successful but the user was not disconnected yet",
                        )
                        TransferringState.Transferring
                    }
                }
                is Resource.Error -> {
                    appLog.logError(
                        TAG,
                        "${getTransferClassName(transfer)} transfer of call ${transfer.uuid} to ${transferTo.id} failed, because ${transferResource.message}",
                    )
                    // A null error message becomes an empty reason string.
                    TransferringState.TransferFailed(
                        transfereeName = transferee.name,
                        transferToName = transferTo.name,
                        reason = transferResource.message.orEmpty(),
                    )
                }
            }
        }
    }
    companion object {
        /**
         * The tag uses the interface's simple name, not this implementation's name.
         */
        private val TAG = "ActiveCall ${TransferStateViewCase::class.java.simpleName}"
    }
}
