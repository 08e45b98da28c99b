/*
 * Drives the hold/unhold call control: it keeps a selectable control model in a StateFlow, enables
 * and selects it from the chosen call's local and remote states, and turns taps into hold
 * requests. setCallToControl has to run first, because it sets the identifier string used by hold
 * requests and the call-id lookup, and it starts collecting the call's state on a main-dispatcher
 * scope. A tap runs one hold job at a time on the external scope, records analytics, then copies
 * the request's in-flight status into the model. When a request fails because the call
 * disconnected, a one-shot event goes out on holdEvents, and release cancels the state collection.
 */
package co.renmetor.calling.components.callControls.view.viewCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.model.CallControlViewModel.SelectableCallControlViewModel
import co.renmetor.calling.components.callControls.view.ProcessingIndication
import co.renmetor.calling.components.callControls.view.SelectableCallControlLabels
import co.renmetor.calling.domain.CallControlEnablementRules
import co.renmetor.calling.domain.model.CallInfo
import co.renmetor.calling.domain.model.CallInfo.BasicCallInfo
import co.renmetor.calling.domain.model.CallInfo.CallCenterCallInfo
import co.renmetor.calling.domain.usecase.callactions.HoldCallUseCase
import co.renmetor.calling.domain.usecase.callactions.HoldSource
import co.renmetor.calling.presentation.viewModel.SelectedCall
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.ActiveCallDisplayMethod
import com.garbeno.callanalytics.models.AnalyticsCallControlType
import com.garbeno.callanalytics.models.Properties
import com.garbeno.core.domain.model.RemoteCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.util.EventWrapper
import app.icons.Icons
import app.icons.hold

internal class HoldControlViewCaseImpl(
    private val analytics: CallingAnalytics,
    private val activeCallRepository: ActiveCallRepository,
    private val holdCallUseCase: HoldCallUseCase,
    private val mainDispatcher: CoroutineDispatcher,
    private val externalScope: CoroutineScope
) : HoldControlViewCase {

    /**
     * Keeps only one hold request running at a time; a tap that arrives while this job is still
     * active is ignored.
     */
    private var holdJob: Job? = null
    /**
     * Collects the current call's state and is replaced on each setCallToControl, so only the
     * latest call drives the model.
     */
    private var collectJob: Job? = null
    /**
     * Created on first use with the main dispatcher; once release cancels it, a later launchIn
     * into it starts an already cancelled job.
     */
    private val scope by lazy {
        CoroutineScope(mainDispatcher)
    }

    val controlType: CallControlType
        get() = controlModel.value.type

    /**
     * Uses only the local state; the remote ringing and hold states are applied separately in
     * setCallToControl.
     */
    private fun isHoldEnabledFor(call: SelectedCall) : Boolean {
        val state = call.localCallState
        val isHoldStateCompatible = CallControlEnablementRules.isControlEnabled( controlType, state)
        return isHoldStateCompatible
    }

    /**
     * Starts disabled and unselected until a call is set; init wires its tap handler.
     */
    private val controlModel = MutableStateFlow(
        SelectableCallControlViewModel(
            Icons.hold,
            isEnabled = false,
            labels = SelectableCallControlLabels(R.string.hold_control_label, R.string.hold_control_selected_label),
            type = CallControlType.HOLD
        )
    )

    /**
     * Stays empty until setCallToControl runs, and the blank filter on callId keeps lookups from
     * running on it.
     */
    private val callName = MutableStateFlow("")

    // Resolves the numeric call id of the call currently controlled.
    private val callId: Flow<Long> = callName
        .filter { it.isNotBlank() }
        .map { activeCallRepository.getCallIdByUuid(it) }
        .filterNotNull()

    init {
        // Taps on the control reach onHoldToggled through the initial model's onAction.
        controlModel.value.onAction = {
            onHoldToggled()
        }
    }

    /**
     * The direction comes from the current selection: a selected control sends hold = false to
     * unhold, and an unselected one sends hold = true. A disabled control does nothing.
     */
    private fun onHoldToggled() {
        if (controlModel.value.isEnabled) {
            val needsLaunch = (holdJob == null || holdJob?.isActive == false)
            if (needsLaunch) {
                holdJob = externalScope.launch {
                    val hold = !controlModel.value.isSelected
                    // Suspends until callId gives a non-null id for the current name, so the
                    // request waits on the repository lookup.
                    analytics.trackCallControlSelected(
                        callId = Properties.CallId(callId.first()),
                        callControlType = Properties.CallControlType(
                            if (hold) AnalyticsCallControlType.HOLD else AnalyticsCallControlType.UNHOLD
                        ),
                        displayMethod = Properties.DisplayMethod(ActiveCallDisplayMethod.ACTIVE_CALL_SCREEN)
                    )
                    // Each request state sets isTransitioning, for example Inflight gives true and
                    // then Complete gives false; last() waits for the flow to finish and keeps the
                    // final state.
                    val result = holdCallUseCase.holdCall(callName.value, hold, HoldSource.UI)
                        .onEach {
                            // Retries compareAndSet so that a concurrent update from the state
                            // collector is not overwritten.
                            do {
                                val state = controlModel.value
                            } while (!controlModel
                                    .compareAndSet(state, state.copy(isTransitioning = it.isInflight()))
                            )
                        }.last()
                    if (result is HoldCallUseCase.HoldRequestStates.Error && result.isCallDisconnected) {
                        // A new Any() inside each wrapper makes every disconnect a distinct value
                        // that the StateFlow emits.
                        eventState.value = EventWrapper(Any())
                    }
                }
            }
        }
    }

    /**
     * Starts with a wrapper holding null, which carries no event.
     */
    private val eventState = MutableStateFlow(EventWrapper<Any?>(null))

    override val holdEvents : StateFlow<EventWrapper<Any?>> = eventState.asStateFlow()

    override val state : StateFlow<SelectableCallControlViewModel> = controlModel

    override suspend fun isEnabled() = super.isEnabled()

    // Holds the call the way the control's tap does, only while it may be held and is not held yet.
    override fun holdActiveCall() {
        if (!controlModel.value.isSelected) onHoldToggled()
    }

    override fun setCallToControl(call: CallInfo) {
        // Sets the name before collection starts, so hold requests and callId lookups target the
        // new call.
        updateCallName(call)
        collectJob?.cancel()
        // Only a change in the local/remote state pair re-evaluates enablement for basic calls.
        val selectedCallChanges = call.selectedCall.distinctUntilChangedBy { it.localCallState to it.remoteCallState }
        collectJob = when (call) {
            is BasicCallInfo -> selectedCallChanges
                .map {
                    it to isHoldEnabledFor(it)
                }

            is CallCenterCallInfo -> call.selectedCall.combine(call.supervisorView) { sc, svm ->
                val isControlAllowed = svm.enabledControlTypes.contains(controlType)
                // Both checks must pass; for example, a compatible state with HOLD missing from
                // the supervisor's enabled types gives false.
                sc to (isHoldEnabledFor(sc) && isControlAllowed)
            }
        }.onEach { (subjectCall, enabled) ->

            // A ringing call cannot be put on hold.
            if (subjectCall.remoteCallState == RemoteCallState.RINGING) {
                // Forces the control to disabled but leaves isSelected as it was.
                do {
                    val state = controlModel.value
                } while (!controlModel.compareAndSet(
                        state,
                        state.copy(isDefault = false, isEnabled = false),
                    )
                )
            } else {
                // Selection follows the remote state: remote HOLD shows as selected, and any other
                // state shows as unselected.
                do {
                    val state = controlModel.value
                } while (!controlModel.compareAndSet(
                        state,
                        state.copy(
                            isDefault = false,
                            isEnabled = enabled,
                            isSelected = subjectCall.remoteCallState == RemoteCallState.HOLD
                        ),
                    )
                )
            }
        }.launchIn(scope)
    }

    override val processingIndication: StateFlow<ProcessingIndication> = MutableStateFlow(ProcessingIndication.None)

    /**
     * Only Inflight counts as in progress, and every end state clears the transitioning flag.
     */
    private fun HoldCallUseCase.HoldRequestStates.isInflight(): Boolean {
        return when (this) {
            is HoldCallUseCase.HoldRequestStates.Cancelled -> false
            is HoldCallUseCase.HoldRequestStates.Complete -> false
            is HoldCallUseCase.HoldRequestStates.Error -> false
            is HoldCallUseCase.HoldRequestStates.Inflight -> true
            is HoldCallUseCase.HoldRequestStates.Timeout -> false
        }
    }

    /**
     * For basic calls, holdUuid wins when present; when it is null, uuid is used.
     */
    private fun updateCallName(newCall: CallInfo) {
        callName.value = when (newCall) {
            is BasicCallInfo -> newCall.holdUuid ?: newCall.uuid
            is CallCenterCallInfo -> newCall.uuid
        }
    }


    /**
     * Cancels only this main-dispatcher scope; a hold job launched on externalScope is not a child
     * of it.
     */
    override fun release() {
        scope.cancel()
    }
}
