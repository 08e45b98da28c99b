/*
 * Drives the enabled flag of the MORE control from the call handed to setCallToControl. A
 * call-centre call also needs its supervisor view to allow this control. Each call starts one
 * collector in the lazy scope and replaces any earlier one. Every value the collector receives is
 * copied into actionState, which state exposes read-only. release cancels the scope and, with it,
 * the running collector.
 */
package co.renmetor.calling.components.callControls.view.viewCase

import app.icons.Icons
import app.icons.more
import co.renmetor.calling.components.callControls.view.ProcessingIndication
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.model.CallControlViewModel.ActionTriggerCallControlViewModel
import co.renmetor.calling.domain.CallControlEnablementRules
import co.renmetor.calling.domain.model.CallInfo
import co.renmetor.calling.presentation.viewModel.SelectedCall

internal class MoreControlViewCaseImpl(
    private val dispatcher: CoroutineDispatcher,
) : MoreControlViewCase {
    override val state: StateFlow<ActionTriggerCallControlViewModel>
        get() = actionFlow

    override val processingIndication: StateFlow<ProcessingIndication> = MutableStateFlow(ProcessingIndication.None)

    private val scope by lazy { CoroutineScope(dispatcher) }
    private val callerName = MutableStateFlow("")
    /**
     * Starts disabled, so the control stays off until the first enabled value is collected.
     */
    private val actionState =
        MutableStateFlow(
            ActionTriggerCallControlViewModel(
                icon = Icons.more(),
                isEnabled = false,
                label = R.string.call_control_more,
                clickLabel = R.string.call_control_more_click_label,
                type = CallControlType.MORE,
            )
        )
    private val actionFlow: StateFlow<ActionTriggerCallControlViewModel> = actionState
    /**
     * Holds the one live collector. Each call to setCallToControl swaps it, so an older call
     * cannot keep writing isEnabled.
     */
    private var pendingJob: Job? = null

    override fun setCallToControl(callInfo: CallInfo) {
        callerName.value = callInfo.uuid
        pendingJob?.cancel()
        // Equal consecutive selections are dropped, so the rules check runs only when the selected
        // call changes.
        val selectedCall = callInfo.selectedCall.distinctUntilChanged()
        val isEnabledFlow =
            when (callInfo) {
                is CallInfo.BasicCallInfo -> selectedCall.map { isCallEnabled(it) }
                is CallInfo.CallCenterCallInfo ->
                    selectedCall.combine(callInfo.supervisorView) { call, viewModel ->
                        val contains = viewModel.enabledControlTypes.contains(getControlType())
                        isCallEnabled(call) && contains
                    }
            }

        // The job is launched in scope. Once release has cancelled that scope, a new job never
        // runs.
        pendingJob =
            isEnabledFlow
                .onEach { isEnabled ->
                    actionState.update { it.copy(isEnabled = isEnabled) }
                }
                .launchIn(scope)
    }

    /**
     * Always MORE, because updates copy the model and change only isEnabled.
     */
    fun getControlType() = actionState.value.type

    private fun isCallEnabled(call: SelectedCall): Boolean {
        // The result depends only on the control type and the call's localCallState.
        return CallControlEnablementRules.isControlEnabled(getControlType(), call.localCallState)
    }

    override fun release() {
        scope.cancel()
    }
}
