/*
 * Runs a warm transfer: it dials the transfer target while the original call stays up, turns the
 * target call's states into TransferringState stages, and hands off to transferStateViewCase once
 * completion is requested and the target call is connected. transfer() resets the shared
 * MutableStateFlows and then publishes the request. askingStageState maps askFirst's call states
 * to ringing, asking, failed or cancelled stages and writes them back into transferringState and
 * callState. transferringStageState watches interrupted, transferInfo and callState to start
 * executeTransfer. release() acts as the completion trigger, and cancel() hangs up the target
 * call.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import co.renmetor.calling.data.CallState
import co.renmetor.calling.domain.usecase.CallIdentificationConversionUseCase
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase
import co.renmetor.calling.transfer.domain.Transfer
import co.renmetor.calling.transfer.domain.usecase.WarmTransferUseCase
import co.renmetor.calling.transfer.presentation.TransferringState
import com.garbeno.core.util.api.Resource
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds the state of one warm transfer at a time, because every call to transfer() resets the
 * shared flows below.
 */
class WarmTransferViewCaseImpl(
    private val appLog: AppLog,
    private val callIdentificationConversionUseCase: CallIdentificationConversionUseCase,
    private val externalScope: CoroutineScope,
    private val interruptionUseCase: CallOperationInterruptionUseCase,
    private val hangupUseCase: HangupUseCase,
    private val warmTransferUseCase: WarmTransferUseCase,
    private val transferStateViewCase: TransferStateViewCase
) : WarmTransferViewCase {

    companion object {
        /**
         * The tag uses the interface's simple name, not this class's, after the "ActiveCall "
         * prefix.
         */
        private val TAG: String =
            "ActiveCall " + WarmTransferViewCase::class.java.simpleName
    }

    /**
     * Bundles the arguments of transfer(); uuid is the original call, which askFirst and
     * shouldInterrupt are keyed on.
     */
    private data class TransferInfo(
        val uuid: String,
        val transferee: Transferee,
        val transferTo: TransferTo
    )

    // Transfer to someone request launched and waiting for response
    private val transferInfo = MutableStateFlow<TransferInfo?>(null)

    // Current call information
    private val callState = MutableStateFlow<CallState?>(value = null)

    // Transferring state derived from a combination of call state and user request
    private val transferringState = MutableStateFlow<TransferringState?>(value = null)

    // User request to complete the transfer
    private val interrupted = MutableStateFlow(value = false)
    /**
     * flatMapLatest drops the previous request's flows whenever transferInfo gets a new request.
     * Each stage is written back into transferringState, which feeds this combine again through
     * isTerminal. So once TransferFailed or TransferCancelled is emitted, every later tick repeats
     * it.
     */
    private val askingStageState = transferInfo.filterNotNull()
        .flatMapLatest { info ->
            val callUuid = info.uuid
            val transferee = info.transferee
            val transferTo = info.transferTo

            /**
             * The first lambda parameter carries shouldInterrupt for the original call and the
             * fourth carries the interrupted field, which release() sets. Inside the lambda, the
             * name interrupted shadows the field.
             */
            combine(
                interruptionUseCase.shouldInterrupt(callUuid),
                warmTransferUseCase.askFirst(
                    callUuid,
                    transferTo.id,
                    transferTo.phoneNumber,
                    transferTo.operatorKey
                ),
                transferringState.map { it.isTerminal() },
                interrupted
            ) { interrupted, warmCallState, isFinalState, isCompletingTransfer ->
                appLog.logDebug(
                    tag = TAG,
                    message = "askingStageState: interrupted=$interrupted" +
                            ", warmCallState=$warmCallState" +
                            ", isFinalState=$isFinalState" +
                            ", isCompletingTransfer=$isCompletingTransfer"
                )

                // Once the state is terminal or completion has been requested for a connected warm
                // call, the warm call state is no longer recorded. This keeps callState frozen so
                // transferringStageState does not restart the executeTransfer it launched.
                if (isFinalState.not() &&
                    (isCompletingTransfer.not() || callState.value !is CallState.Connected)
                ) {
                    // The check above reads callState before this write, so it compares against
                    // the previously recorded warm call state. For example, if completion was
                    // requested while callState is Connected and an Ending state arrives later,
                    // that state is skipped, callState stays Connected, and the stored stage is
                    // returned.
                    callState.value = warmCallState

                    // Each CallState subtype maps to one stage. transfereeCallActive is true while
                    // shouldInterrupt does not flag the original call.
                    when (warmCallState) {
                        is CallState.Ringing, is CallState.Connecting ->
                            TransferringState.RingingTransferTo(
                                warmCallUUID = warmCallState.uuid,
                                transferee = transferee,
                                transferTo = transferTo,
                                transfereeCallActive = interrupted.not()
                            ).also {
                                appLog.logDebug(
                                    tag = TAG,
                                    message = "Ringing ${transferTo.id} to Warm transfer call $callUuid",
                                )
                            }
                        is CallState.Connected ->
                            TransferringState.AskingTransferTo(
                                warmCallUUID = warmCallState.uuid,
                                transferee = transferee,
                                transferTo = transferTo,
                                transfereeCallActive = interrupted.not()
                            ).also {
                                appLog.logDebug(
                                    tag = TAG,
                                    message = "Warm transfer call ${warmCallState.uuid} to ${transferTo.id} connected!",
                                )
                            }
                        is CallState.Failed ->
                            TransferringState.TransferFailed(
                                transfereeName = transferee.name,
                                transferToName = transferTo.name,
                                reason = warmCallState.reason.orEmpty()
                            ).also {
                                appLog.logError(
                                    tag = TAG,
                                    message = "Warm transfer call ${warmCallState.uuid} to ${transferTo.id} failed, because ${warmCallState.reason}!",
                                )
                            }
                        is CallState.Ending ->
                            TransferringState.CancellingTransfer.also {
                                appLog.logDebug(
                                    tag = TAG,
                                    message = "Warm transfer call ${warmCallState.uuid} to ${transferTo.id} ending!",
                                )
                            }
                        is CallState.End ->
                            TransferringState.TransferCancelled.also {
                                appLog.logDebug(
                                    tag = TAG,
                                    message = "Warm transfer call ${warmCallState.uuid} to ${transferTo.id} ended!",
                                )
                            }
                    }
                } else {
                    // Repeats the stored stage, so the combined output in transfer() does not
                    // change and its distinctUntilChanged drops the repeat.
                    transferringState.value
                }
            }
        }
        .onEach {
            // Apart from the reset in transfer(), this is the only write to transferringState, and
            // it is what the terminal check above reads.
            transferringState.value = it
        }

    /**
     * Emits true when shouldInterrupt flags either the original or the warm call, and is handed to
     * executeTransfer as its interruption signal. It emits nothing until both a request and a warm
     * call state exist.
     */
    private val warmTransferInterruption =
        combine(
            transferInfo.filterNotNull().map { it.uuid },
            callState.filterNotNull().map { it.uuid },
        ) { originalCallUuid, warmCallUuid ->
            Pair(originalCallUuid, warmCallUuid)
        }.flatMapLatest { (originalCallUuid, warmCallUuid) ->
            combine(
                interruptionUseCase.shouldInterrupt(originalCallUuid),
                interruptionUseCase.shouldInterrupt(warmCallUuid),
            ) { isOriginalCallInterrupted, isWarmCallInterrupted ->
                appLog.logDebug(
                    tag = TAG,
                    message = "warmTransferInterruption: originalCallInterrupted=$isOriginalCallInterrupted" +
                            ", warmCallInterrupted=$isWarmCallInterrupted"
                )

                isOriginalCallInterrupted || isWarmCallInterrupted
            }
        }

    /**
     * Starts the completion step. flatMapLatest cancels the running inner flow on any new triple,
     * so a later change to interrupted, transferInfo or callState would cancel an executeTransfer
     * already under way. That is why the asking stage freezes callState.
     */
    private val transferringStageState = combine(
        interrupted,
        transferInfo.filterNotNull(),
        callState.filterNotNull(),
    ) { completionRequest, info, warmCallState ->
        Triple(completionRequest, info, warmCallState)
    }.distinctUntilChanged()
        .flatMapLatest { (completionRequest, info, warmCallState) ->
            appLog.logDebug(
                tag = TAG,
                message = "transferringStageState: completionRequest=$completionRequest, " +
                        "info=$info, warmCallState=$warmCallState"
            )

            // For example, if release() sets interrupted while the warm call is Ringing, this
            // emits null. When the warm call reaches Connected, the triple changes and the
            // transfer starts.
            if (completionRequest && warmCallState is CallState.Connected) {
                // getCallId must return a value here; the !! throws NullPointerException
                // otherwise, which fails this flow.
                val warmCallId = callIdentificationConversionUseCase.getCallId(warmCallState.uuid)!!
                appLog.logDebug(
                    tag = TAG,
                    message = "Completing warm transfer of call ${info.uuid} to call ${warmCallState.uuid} ",
                )

                // Transfer.Warm pairs the original call's uuid with the converted id of the warm
                // call.
                transferStateViewCase.executeTransfer(
                    transferInterruption = warmTransferInterruption,
                    transferee = info.transferee,
                    transferTo = info.transferTo,
                    transfer = Transfer.Warm(info.uuid, warmCallId)
                )
            } else flowOf(null)
        }

    /**
     * Only TransferCompleted, TransferFailed and TransferCancelled count as terminal; null and the
     * ringing, asking and cancelling stages do not.
     */
    private fun TransferringState?.isTerminal(): Boolean {
        return this is TransferringState.TransferCompleted
                || this is TransferringState.TransferFailed
                || this is TransferringState.TransferCancelled
    }

    /**
     * interrupted is read as the completion request: it lets transferringStageState start
     * executeTransfer once the warm call is Connected. It also makes the asking stage stop
     * recording states for a connected warm call.
     */
    override fun release() {
        interrupted.value = true
    }

    override fun transfer(
        uuid: String,
        transferee: Transferee,
        transferTo: TransferTo
    ): Flow<TransferringState?> {
        // Cleared before the request is published so that a terminal stage left by an earlier
        // transfer does not make the new asking stage ignore its call states.
        transferringState.value = null
        interrupted.value = false
        callState.value = null
        // Set last, because both stage flows wait on this value through filterNotNull.
        transferInfo.value = TransferInfo(
            uuid = uuid,
            transferee = transferee,
            transferTo = transferTo
        )

        // Nothing runs until the returned flow is collected, and each new collection subscribes to
        // askFirst again.
        return combine(
            askingStageState
                .distinctUntilChanged(),
            transferringStageState.distinctUntilChanged(),
        ) { asking, transferring ->
            appLog.logDebug(
                tag = TAG,
                message = "startWarmTransfer flow: askingStageState=${asking}, transferringStageState=${transferring}"
            )

            // transferringStageState emits null until completion starts, so the asking stage is
            // shown until then and executeTransfer's stages take over afterwards.
            transferring ?: asking
        }.distinctUntilChanged()
    }

    /**
     * Hangs up only the warm call. If no warm call state has been recorded yet, nothing happens.
     */
    override fun cancel() {
        callState.value?.let {
            val callUuid = it.uuid

            // Launched on externalScope so the hangup outlives the caller; collection runs until
            // observeHangup completes, skipping Loading values.
            externalScope.launch {
                // Here it is the CallState captured by let, so the log names that state's class.
                appLog.logDebug(
                    tag = TAG,
                    message = "Hanging up call $callUuid during ${it::class.java}",
                )

                hangupUseCase.observeHangup(callUuid)
                    .filterNot { it is Resource.Loading }
                    .collect()
            }
        }
    }
}
