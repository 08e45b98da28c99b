/*
 * Keeps the Add Caller control's enabled flag in step with the call it is given. setCallToControl
 * builds a Boolean flow from the selected call, plus the supervisor view for call-center calls,
 * and collects it on a lazily built scope into the state's isEnabled. Each new call cancels the
 * previous collection, and release cancels the scope, so release must be the last call.
 */
package co.renmetor.calling.components.callControls.view.viewCase

import co.renmetor.calling.R
import co.renmetor.calling.addCaller.domain.AddCallerUseCase
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.model.CallControlViewModel
import co.renmetor.calling.components.callControls.view.ProcessingIndication
import co.renmetor.calling.domain.CallControlEnablementRules
import co.renmetor.calling.domain.model.CallInfo
import co.renmetor.calling.presentation.viewModel.SelectedCall
import com.garbeno.core.domain.model.LocalCallState
import icons.IconProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class AddCallerControlViewCaseImpl(
    private val dispatcher: CoroutineDispatcher,
    private val addCallerUseCase: AddCallerUseCase
) : AddCallerControlViewCase {
    /**
     * The collection started by the latest setCallToControl, so only one call drives the state at
     * a time.
     */
    private var job: Job? = null
    /**
     * Built on first use from the injected dispatcher; after release cancels it, jobs launched
     * into it are cancelled at once.
     */
    private val scope by lazy { CoroutineScope(dispatcher) }

    /**
     * Starts disabled until the first value arrives; its type is what getCallControlType reports
     * to the rules and the supervisor check.
     */
    private val mutableState = MutableStateFlow(
        CallControlViewModel.ActionTriggerCallControlViewModel(
            icon = IconProvider.instance.callAddIcon(),
            isEnabled = false,
            label = R.string.add_caller,
            clickLabel = R.string.add_caller,
            type = CallControlType.ADD_CALLER
        )
    )

    override val state: StateFlow<CallControlViewModel.ActionTriggerCallControlViewModel> =
        mutableState

    override val processingIndication: StateFlow<ProcessingIndication> = MutableStateFlow(ProcessingIndication.None)

    /**
     * Updates the Internal Control State to reflect the latest call info.
     * Ethis method is meant to be called beforte displaying the control at ANY point.
     */
    override fun setCallToControl(callInfo: CallInfo) {
        job?.cancel()
        // Only a change of localCallState restarts the check, so other updates to the same call
        // keep the current caller-added subscription.
        val callFlow = callInfo.selectedCall.distinctUntilChangedBy { it.localCallState }

        val shouldBeEnabledFlow = when (callInfo) {
            is CallInfo.BasicCallInfo -> callFlow.flatMapLatest(::shouldBeEnabled)
            is CallInfo.CallCenterCallInfo -> {
                callFlow.combine(callInfo.supervisorView) { call, view -> call to view }
                    .transformLatest { (call, view) ->
                    if (view.enabledControlTypes.contains(getCallControlType())) {
                        // transformLatest cancels this inner collection when a new pair arrives,
                        // so a stale call stops feeding the state.
                        emitAll(shouldBeEnabled(call))
                    } else {
                        // A supervisor view without this type disables the control whatever the
                        // call's state.
                        emit(false)
                    }
                }
            }
        }
        // Only isEnabled is replaced; the icon, labels and type stay as first set.
        job = shouldBeEnabledFlow.onEach { isEnabled ->
            mutableState.update { it.copy(isEnabled = isEnabled) }
        }.launchIn(scope)
    }

    fun getCallControlType(): CallControlType {
        return mutableState.value.type
    }

    private fun shouldBeEnabled(localCall: SelectedCall): Flow<Boolean> = flow {
        val localCallState = localCall.localCallState

        // Example: a call the rules allow but in HOLD emits false; otherwise the use case decides.
        if (CallControlEnablementRules.isControlEnabled(getCallControlType(), localCallState) &&
            localCall.localCallState != LocalCallState.HOLD
        ) {
            // Enablement then follows observeCallerAdded for this uuid until the call state
            // changes.
            emitAll(addCallerUseCase.observeCallerAdded(localCall.uuid))
        } else {
            emit(false)
        }
    }

    override fun release() {
        scope.cancel()
    }
}
