/*
 * Keeps the transfer call control's enabled flag in step with the call it is bound to.
 * setCallToControl starts one collection on the shared scope that recomputes the flag from the
 * selected call's local state. For call center calls it also requires the supervisor view to allow
 * this control type. The result goes into the state flow that observers read, and release cancels
 * the scope.
 */
package co.renmetor.calling.components.callControls.view.viewCase

import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.view.ProcessingIndication
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.model.CallControlViewModel.ActionTriggerCallControlViewModel
import co.renmetor.calling.domain.CallControlEnablementRules
import co.renmetor.calling.domain.model.CallInfo
import com.garbeno.core.domain.model.LocalCallState
import icons.IconSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class TransferControlViewCaseImpl(
    private val dispatcher: CoroutineDispatcher,
) : TransferControlViewCase {

    /**
     * Holds only the latest collection, so that setting a new call stops the old one from writing
     * isEnabled.
     */
    private var job: Job? = null
    private val scope by lazy { CoroutineScope(dispatcher) }
    /**
     * Starts disabled, so the control stays off until the first computed value arrives.
     */
    private val actionTrigger = MutableStateFlow(
        ActionTriggerCallControlViewModel(
            icon = IconSource.transferIcon(),
            isEnabled = false,
            label = R.string.active_call_transfer,
            clickLabel = R.string.active_call_transfer,
            type = CallControlType.TRANSFER,
        )
    )

    override val state: StateFlow<ActionTriggerCallControlViewModel> = actionTrigger

    /**
     * Exposed only as a read-only StateFlow with no other reference, so it stays None.
     */
    override val processingIndication: StateFlow<ProcessingIndication> = MutableStateFlow(ProcessingIndication.None)

    val currentType: CallControlType get() = actionTrigger.value.type
    private fun isControlEnabled(
        state: LocalCallState,
    ) = CallControlEnablementRules.isControlEnabled(
        type = currentType,
        state = state,
    )

    override fun setCallToControl(
        callInfo: CallInfo,
    ) {
        job?.cancel()
        // combine emits only after both flows have emitted once; until then isEnabled keeps its
        // previous value.
        job = if (callInfo is CallInfo.CallCenterCallInfo) {
            // Call center calls also need the supervisor view to allow this control type
            callInfo.selectedCall
                .combine(callInfo.supervisorView) { selectedCall, supervisorModel ->
                    isControlEnabled(selectedCall.localCallState) && supervisorModel.enabledControlTypes.contains(
                        currentType
                    )
                }.onEach { isEnabled ->
                    actionTrigger.update {
                        // copy changes only isEnabled and keeps icon, labels and type.
                        it.copy(isEnabled = isEnabled)
                    }
                }.launchIn(scope)
        } else {
            callInfo.selectedCall
                .map { isControlEnabled(it.localCallState) }
                .onEach { isEnabled ->
                    actionTrigger.update {
                        it.copy(isEnabled = isEnabled)
                    }
                }.launchIn(scope)
        }
    }

    override fun release() {
        // Cancelling the scope also stops the current job; jobs launched into it afterwards do not
        // run, so this should come last.
        scope.cancel()
    }
}
