/*
 * Keeps the keypad control's view state: a state flow that starts disabled and whose isEnabled
 * flag is recomputed whenever the controlled call's local state or the user's call location
 * changes. setCallToControl cancels any earlier subscription and launches a new one on a scope
 * built from the given dispatcher. For call-center calls, the supervisor view's enabled control
 * types also gate the flag. release cancels that scope, so any flow launched into it afterwards
 * never runs.
 */
package co.renmetor.calling.components.callControls.view.viewCase

import icons.IconProvider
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
import co.renmetor.calling.components.callControls.view.ProcessingIndication
import co.renmetor.calling.domain.CallControlEnablementRules
import co.renmetor.calling.domain.model.CallInfo
import com.garbeno.core.data.store.model.CallLocationNetworkType
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.UserRepository

internal class KeypadControlViewCaseImpl(
    private val dispatcher: CoroutineDispatcher,
    userRepository: UserRepository
) : KeypadControlViewCase {

    /**
     * Created on first use; once release cancels it, it stays cancelled.
     */
    private val scope by lazy { CoroutineScope(dispatcher) }
    /**
     * Holds the running subscription, so a new call replaces the old one instead of adding a
     * second writer of isEnabled.
     */
    private var job: Job? = null
    private val displayName = MutableStateFlow("")
    private val actionTriggerState = MutableStateFlow(
        ActionTriggerCallControlViewModel(
            icon = IconProvider.instance.keypadIcon(),
            isEnabled = false,
            label = R.string.stringLowerX,
            clickLabel = R.string.stringLowerW,
            type = CallControlType.KEYPAD
        )
    )
    /**
     * True only when the location equals Here with the Carrier network type; any other location
     * gives false.
     */
    private val isCarrierCallFlow = userRepository.observeUserCallLocation()
        .map { UserCallLocation.Here(CallLocationNetworkType.Carrier) == it }

    override val state: StateFlow<ActionTriggerCallControlViewModel> = actionTriggerState

    override val processingIndication: StateFlow<ProcessingIndication> = MutableStateFlow(ProcessingIndication.None)

    val currentType: CallControlType
        get() = actionTriggerState.value.type

    override fun setCallToControl(callInfo: CallInfo) {
        displayName.value = callInfo.uuid
        // The old collection is cancelled before the new one starts, so a previous call can no
        // longer change isEnabled.
        job?.cancel()
        // distinctUntilChanged skips repeated local states, but combine still emits a pair each
        // time the location flow emits.
        val basicFlow = combine(
            callInfo.selectedCall
                .map { it.localCallState }
                .distinctUntilChanged(),
            isCarrierCallFlow
        ) { callState, isCarrierCall ->
            callState to isCarrierCall
        }
        job = when (callInfo) {
            is CallInfo.BasicCallInfo -> {
                basicFlow.map { (callState, isCarrierCall) ->
                    isEnabledForCall(callState, isCarrierCall)
                }
            }

            is CallInfo.CallCenterCallInfo -> {
                // Emits nothing until both basicFlow and supervisorView have emitted, so isEnabled
                // keeps its previous value until then.
                combine(basicFlow, callInfo.supervisorView) { (callState, isCarrierCall), participantView ->
                    val isControlAllowed = participantView.enabledControlTypes.contains(currentType)
                    isEnabledForCall(callState, isCarrierCall) && isControlAllowed
                }
            }
        }.onEach {
            // Only isEnabled is replaced; the icon, labels and type stay as they were.
            actionTriggerState.update { previousState ->
                previousState.copy(isEnabled = it)
            }
        }.launchIn(scope)
    }

    override fun release() = scope.cancel()

    /**
     * Both checks must pass: a held call gives false whatever the enablement rules say, and so
     * does any state on a local carrier call.
     */
    private fun isEnabledForCall(
        callState: LocalCallState,
        isCarrierCall: Boolean
    ): Boolean {
        val isEnabled = CallControlEnablementRules.isControlEnabled(
            type = currentType,
            state = callState
        )
        val isAllowed = isAllowedInState(callState, isCarrierCall)
        return isEnabled && isAllowed
    }

    private fun isAllowedInState(callState: LocalCallState, isCarrierCall: Boolean): Boolean {
        return when (callState) {
            // we shouldn't allow to show keypad on hold call
            LocalCallState.HOLD -> false

            // we shouldn't allow to show keypad on local carrier call
            else -> !isCarrierCall
        }
    }
}
