/*
 * Turns a transfer request into a stream of TransferringState values for the UI. A warm transfer
 * pairs the interruption flow of the original call with the state of a new call placed to the
 * target. Every other type pairs the interruption flow with the result of a direct transfer
 * request. combine emits only after both sources have emitted once, then again on each new value
 * from either, so every state reflects the latest pair. Nothing is shared between calls, since
 * each call to transfer builds new flows.
 */
package co.renmetor.calling.transfer.domain.usecase

import co.renmetor.calling.data.CallState
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase
import co.renmetor.calling.transfer.presentation.TransferType
import co.renmetor.calling.transfer.presentation.TransferringState
import co.renmetor.calling.transfer.presentation.viewcase.TransferParty
import co.renmetor.core.util.AppLog
import co.renmetor.core.util.api.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class TransferStateUseCaseImpl @Inject constructor(
    private val appLog: AppLog,
    private val interruptionUseCase: CallOperationInterruptionUseCase,
    private val transferUseCase: TransferUseCase,
    private val warmTransferUseCase: WarmTransferUseCase
) : TransferStateUseCase {

    override fun transfer(
        uuid: String,
        transferee: TransferParty,
        transferTarget: TransferParty,
        transferType: TransferType
    ): Flow<TransferringState> {

        // Only WARM takes the consultation path; any other TransferType value is passed unchanged
        // to the regular transfer request.
        return if (transferType == TransferType.WARM) {
            appLog.d(TAG, "Starting warm transfer by calling contact ${transferTarget.contactKey}")
            startWarmTransferScenario(uuid, transferee, transferTarget)
        } else {
            appLog.d(TAG, "Starting regular transfer of call $uuid to ${transferTarget.contactKey}")
            startRegularTransferScenario(uuid, transferee, transferTarget, transferType)
        }

    }

    private fun startWarmTransferScenario(
        uuid: String,
        transferee: TransferParty,
        transferTarget: TransferParty
    ): Flow<TransferringState> {
        // Interruption takes priority here: once shouldInterrupt is true, every emission maps to
        // TransferCancelled, whatever the warm call's state. For example, a Connected target
        // combined with an ended original call still yields TransferCancelled.
        return combine(
            interruptionUseCase.shouldInterrupt(uuid),
            warmTransferUseCase.askFirst(transferTarget.contactKey)
        ) { shouldInterrupt: Boolean, state: CallState ->

            if (shouldInterrupt) {
                appLog.d(TAG, "Warm transfer interrupted because the original call $uuid has ended!")
                TransferringState.TransferCancelled
            } else {
                // The when is used as a value and has no else branch, so each CallState subtype
                // needs its own branch here.
                when (state) {
                    is CallState.Ringing, is CallState.Connecting -> {
                        appLog.d(
                            TAG,
                            "Ringing ${transferTarget.contactKey} to Warm transfer call ${state.uuid}"
                        )
                        TransferringState.RingingTransferTarget(
                            state.uuid
                        )
                    }
                    is CallState.Connected -> {
                        appLog.d(
                            TAG,
                            "Warm transfer call ${state.uuid} to ${transferTarget.contactKey} connected!"
                        )
                        // Connected means the target answered and can be consulted; this flow
                        // never produces a completed transfer.
                        TransferringState.AskingTransferTarget(state.uuid)
                    }
                    is CallState.Failed -> {
                        // The failure reason is only logged; the UI gets the fixed text "Call
                        // Failed".
                        appLog.e(
                            TAG,
                            "Warm transfer call ${state.uuid} to ${transferTarget.contactKey} failed, because ${state.reason}!"
                        )
                        TransferringState.TransferFailed(
                            transferee.shortName,
                            transferTarget.shortName,
                            "Call Failed"
                        )
                    }
                    is CallState.Ending -> {
                        appLog.d(
                            TAG,
                            "Warm transfer call ${state.uuid} to ${transferTarget.contactKey} ending!"
                        )
                        // Ending maps to an in-progress cancellation, and only End maps to the
                        // final TransferCancelled.
                        TransferringState.CancellingTransfer
                    }
                    is CallState.End -> {
                        appLog.d(
                            TAG,
                            "Warm transfer call ${state.uuid} to ${transferTarget.contactKey} ended!"
                        )
                        TransferringState.TransferCancelled
                    }
                }
            }
        }
    }

    private fun startRegularTransferScenario(
        uuid: String,
        transferee: TransferParty,
        transferTarget: TransferParty,
        transferType: TransferType
    ): Flow<TransferringState> {

        // On this path, interruption is read differently for each result: it cancels a pending
        // transfer but completes a successful one.
        return combine(
            interruptionUseCase.shouldInterrupt(uuid),
            transferUseCase.transfer(uuid, transferTarget.contactKey, transferType)
        ) { shouldInterrupt: Boolean, resource: Resource<Transfer> ->

            when (resource) {
                is Resource.Loading ->
                    if (shouldInterrupt) {
                        // The original call ended before any result arrived, so the transfer is
                        // reported as cancelled rather than failed.
                        appLog.d(
                            TAG,
                            "Regular transfer of call $uuid to ${transferTarget.contactKey} was finalized before getting the transfer result"
                        )
                        TransferringState.TransferCancelled
                    } else {
                        appLog.d(
                            TAG,
                            "Regular transfer of call $uuid to ${transferTarget.contactKey} in progress"
                        )
                        TransferringState.Transferring
                    }

                is Resource.Success ->
                    if (shouldInterrupt) {
                        // Success alone is not completion; completion also needs the original call
                        // to be interrupted. Success with false stays Transferring until the
                        // interruption flow emits true, and then combine re-emits
                        // TransferCompleted.
                        appLog.d(
                            TAG,
                            "Regular transfer of call $uuid to ${transferTarget.contactKey} was successful and the user disconnected"
                        )
                        TransferringState.TransferCompleted(
                            transferee.shortName,
                            transferTarget.shortName
                        )
                    } else {
                        appLog.d(
                            TAG,
                            "Regular transfer of call $uuid to ${transferTarget.contactKey} was successful but the user was not disconnected yet"
                        )
                        TransferringState.Transferring
                    }

                is Resource.Error -> {
                    // Errors ignore shouldInterrupt, and a null message becomes an empty reason
                    // string.
                    appLog.e(
                        TAG,
                        "Regular transfer of call $uuid to ${transferTarget.contactKey} failed, because ${resource.message}"
                    )
                    TransferringState.TransferFailed(
                        transferee.shortName,
                        transferTarget.shortName,
                        resource.message ?: ""
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The nested template only inserts a constant, so the tag reads "ActiveCall
         * TransferUseCase".
         */
        private const val TAG = "ActiveCall ${"TransferUseCase"}"
    }
}
