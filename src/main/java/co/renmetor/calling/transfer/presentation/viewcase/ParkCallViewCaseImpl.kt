/*
 * Parks a call by handing a Transfer.Park to the shared transfer executor and returning that
 * executor's flow directly. Unlike the other transfer cases, it is not wrapped in a flow builder.
 * Logging, the analytics event and the interruption check therefore all happen when transfer is
 * called, even if the returned flow is never collected.
 */
package co.renmetor.calling.transfer.presentation.viewcase

import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase
import co.renmetor.calling.transfer.domain.Transfer
import co.renmetor.calling.transfer.presentation.TransferringState
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.ActiveCallDisplayMethod
import com.garbeno.callanalytics.models.AnalyticsCallControlType
import com.garbeno.callanalytics.models.Properties
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.Flow

class ParkCallViewCaseImpl(
    private val appLog: AppLog,
    private val callingAnalytics: CallingAnalytics,
    private val interruptionUseCase: CallOperationInterruptionUseCase,
    private val transferStateViewCase: TransferStateViewCase,
) : ParkCallViewCase {
    override fun transfer(
        id: Long,
        uuid: String,
        transferee: TransferParty,
        transferTo: TransferParty
    ): Flow<TransferringState> {
        appLog.logDebug(
            logTag,
            "Parking call $uuid to ${transferTo.id}!"
        )
        // Records the park control as chosen from the active call screen, keyed by the numeric id
        // rather than the uuid. Each call to transfer records one event.
        callingAnalytics.trackCallControlSelected(
            Properties.CallId(id),
            Properties.CallControlType(AnalyticsCallControlType.PARK),
            Properties.DisplayMethod(ActiveCallDisplayMethod.ACTIVE_CALL_SCREEN)
        )
        // The interruption behavior is fixed here at call time. The park request carries only the
        // uuid and contact key, with no dial number.
        return transferStateViewCase.executeTransfer(
            interruptionUseCase.shouldInterrupt(uuid),
            transferee,
            transferTo,
            Transfer.Park(
                uuid = uuid,
                contactKey = transferTo.id,
            )
        )
    }

    companion object {
        private val logTag = "ActiveCall ${ParkCallViewCase::class.java.simpleName}"
    }
}
