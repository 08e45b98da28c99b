/*
 * Backs a single call control that shows either Switch to HD or Switch to Cell, publishing its
 * button model, a processing indication and one-shot switch requests as state flows. A user call
 * location stream picks the label and type, while setCallToControl feeds the selected call's local
 * state, plus the supervisor view for call-center calls, into the enabled flag. A tap is recorded
 * in analytics, then either runs the switch directly or emits a SwitchToThisDeviceMethod event;
 * switchToDevice later runs the switch only when that method matches the current type. Every
 * collection runs in one scope that release cancels.
 */
package co.renmetor.calling.components.callControls.view.viewCase

import co.renmetor.calling.R
import co.renmetor.calling.callCenter.viewcase.ParticipantView
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.model.CallControlViewModel
import co.renmetor.calling.components.callControls.view.ProcessingIndication
import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceMethod
import co.renmetor.calling.data.TakeItHereStates
import co.renmetor.calling.domain.CallControlEnablementRules
import co.renmetor.calling.domain.model.CallInfo
import co.renmetor.calling.domain.usecase.callactions.SwitchToCarrierUseCase
import co.renmetor.calling.domain.usecase.callactions.SwitchToDeviceUseCase
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.ActiveCallDisplayMethod
import com.garbeno.callanalytics.models.AnalyticsCallControlType
import com.garbeno.callanalytics.models.Properties
import com.garbeno.core.data.store.model.CallLocationNetworkType
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.core.util.EventWrapper
import com.garbeno.settings.provider.SettingsProvider
import app.icons.Icons
import app.icons.switchToCellIcon
import app.icons.switchToHdIcon
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update

internal class SwitchToCellOrHDControlViewCaseImpl(
    private val analytics: CallingAnalytics,
    private val activeCallRepository: ActiveCallRepository,
    private val dispatcher: CoroutineDispatcher,
    userRepository: UserRepository,
    private val permissionsManager: CallingPermissionsManager,
    private val settingsProvider: SettingsProvider,
    private val switchToCarrierUseCase: SwitchToCarrierUseCase,
    private val switchToDeviceUseCase: SwitchToDeviceUseCase,
) : SwitchToCellOrHDControlViewCase {

    /**
     * Created lazily but first used during construction by the shareIn below, so the scope exists
     * from construction on and release always has a scope to cancel.
     */
    private val scope: CoroutineScope by lazy { createScope() }
    private fun createScope() = CoroutineScope(dispatcher)

    private var collectionJob: Job? = null

    private val processingIndicationState = MutableStateFlow<ProcessingIndication>(
        ProcessingIndication.None,
    )
    override val processingIndication: StateFlow<ProcessingIndication> =
        processingIndicationState.asStateFlow()

    private val switchToThisDeviceEventState =
        MutableStateFlow<EventWrapper<SwitchToThisDeviceMethod>?>(null)
    private val switchToThisDeviceEvent = switchToThisDeviceEventState.asStateFlow()

    private val callIdState = MutableStateFlow("")
    /**
     * Resolves the stored uuid to a call id and holds back blank uuids and unresolved ids, so
     * first() on this flow suspends until setCallToControl has given a uuid the repository knows.
     */
    private val callIdFlow = callIdState
        .filter { it.isNotBlank() }
        .map { activeCallRepository.getCallIdByUuid(it) }
        .filterNotNull()

    /**
     * Starts as a disabled Switch to Cell control with no handler, until the location stream and
     * the enablement collection update it.
     */
    private val actionTriggerState =
        MutableStateFlow(buildActionTrigger(false, null, false))
    private val actionTrigger: StateFlow<CallControlViewModel.ActionTriggerCallControlViewModel> =
        actionTriggerState

    // Rebuilds the control as Switch to HD while on a carrier call and as Switch to Cell otherwise
    private val isCarrierCall =
        userRepository
            .observeUserCallLocation()
            .map { location ->
                UserCallLocation.Here(CallLocationNetworkType.Carrier) == location
            }
            .onEach { carrier ->
                actionTriggerState.update {
                    // Carries the current handler and enabled flag into the rebuilt model, so a
                    // label swap neither drops the click handler nor changes enablement.
                    buildActionTrigger(carrier, it.onAction, it.isEnabled)
                }
            }
            .shareIn(scope, SharingStarted.Eagerly, replay = 1)

    init {
        // Sets the handler on the initial model; later models receive it through
        // buildActionTrigger's onAction argument or through copy.
        actionTriggerState.value.onAction = { onActionClicked() }
    }

    override val state: StateFlow<CallControlViewModel.ActionTriggerCallControlViewModel>
        get() = actionTrigger
    override val switchEvents: StateFlow<EventWrapper<SwitchToThisDeviceMethod>?>
        get() = switchToThisDeviceEvent
    val callControlType: CallControlType
        get() = actionTriggerState.value.type

    private fun buildActionTrigger(
        isHd: Boolean,
        onAction: (() -> Unit)?,
        isEnabled: Boolean,
    ) = if (isHd)
        CallControlViewModel.ActionTriggerCallControlViewModel(
            label = R.string.switch_to_hd,
            icon = Icons.switchToHdIcon(),
            type = CallControlType.SWITCH_TO_HD,
            isEnabled = isEnabled,
            onAction = onAction,
        )
    else
        CallControlViewModel.ActionTriggerCallControlViewModel(
            label = R.string.switch_to_cell,
            icon = Icons.switchToCellIcon(),
            type = CallControlType.SWITCH_TO_CELL,
            isEnabled = isEnabled,
            onAction = onAction,
        )

    /**
     * Reads the type at evaluation time, so after a swap between HD and Cell the flag is only
     * re-evaluated when the next local call state arrives.
     */
    private fun isEnabledForState(state: LocalCallState): Boolean =
        CallControlEnablementRules.isControlEnabled(type = callControlType, state)

    private suspend fun trackActionTriggered(
        type: CallControlType,
    ) {
        // Suspends until the controlled call resolves to a call id, so the event is never sent
        // without one.
        val callId = callIdFlow.first()
        analytics.trackCallControlSelected(
            callId = Properties.CallId(callId),
            callControlType = Properties.CallControlType(
                when (type) {
                    // SWITCH_TO_CELL maps to SWITCH_TO_CARRIER; every other type, including
                    // unexpected ones, maps to SWITCH_TO_HD.
                    CallControlType.SWITCH_TO_CELL -> AnalyticsCallControlType.SWITCH_TO_CARRIER
                    else -> AnalyticsCallControlType.SWITCH_TO_HD
                },
            ),
            displayMethod = Properties.DisplayMethod(ActiveCallDisplayMethod.ACTIVE_CALL_SCREEN),
        )
    }

    private fun onActionClicked() {
        if (!actionTriggerState.value.isEnabled) return
        scope.launch {
            // The model is captured before the analytics call suspends, so the branch below
            // follows the type shown at tap time even if the location changes while waiting for
            // the call id.
            val action = actionTriggerState.value
            trackActionTriggered(action.type)
            when (action.type) {
                CallControlType.SWITCH_TO_CELL -> {
                    // For Cell, a permanently denied permission switches straight to carrier;
                    // otherwise a CARRIER event is published for the collector of switchEvents to
                    // act on.
                    if (permissionsManager.isPermissionPermanentlyDenied()) {
                        switchToCarrier()
                    } else {
                        switchToThisDeviceEventState.value =
                            EventWrapper(SwitchToThisDeviceMethod.CARRIER)
                    }
                }
                CallControlType.SWITCH_TO_HD -> {
                    // For HD, the switch runs directly when shouldShowRationale is true; otherwise
                    // a VOIP event is published.
                    if (permissionsManager.shouldShowRationale()) {
                        executeSwitchToHd()
                    } else {
                        switchToThisDeviceEventState.value =
                            EventWrapper(SwitchToThisDeviceMethod.VOIP)
                    }
                }
                else -> {
                    // Throws IllegalStateException inside the launched coroutine for any type
                    // other than the two handled above.
                    error(
                        "Is not possible for the SwitchToCellOrHDViewModel to have other controls " +
                            "besides SwitchToCell or SwitchToHD and currently the control is " +
                            action.type,
                    )
                }
            }
        }
    }

    private suspend fun switchToCarrier() {
        // Passes the raw uuid, not the call id resolved by callIdFlow.
        switchToCarrierUseCase.switchToCarrier(callIdState.value)
    }

    private suspend fun executeSwitchToHd() {
        val states = switchToDeviceUseCase.switchToDevice(callIdState.value, SwitchToThisDeviceMethod.VOIP)
        // Suspends the caller until the use case's flow completes, mapping each state onto the
        // indication: INITIATED shows SwitchingToHD, FAILED shows FailureToast, SWITCH_COMPLETE
        // clears it, NONE leaves it as is.
        states.collect {
            when (it) {
                TakeItHereStates.INITIATED -> {
                    processingIndicationState.value = ProcessingIndication.SwitchingToHD
                }
                TakeItHereStates.FAILED -> {
                    processingIndicationState.value = ProcessingIndication.FailureToast
                }
                TakeItHereStates.SWITCH_COMPLETE -> {
                    processingIndicationState.value = ProcessingIndication.None
                }
                TakeItHereStates.NONE -> {}
            }
        }
    }

    override fun setCallToControl(callInfo: CallInfo) {
        callIdState.value = callInfo.uuid
        // Cancels the previous call's collection so only the latest call drives the enabled flag.
        collectionJob?.cancel()
        val localCallStateFlow = callInfo.selectedCall
            .map { it.localCallState }
            .distinctUntilChanged()

        collectionJob = when (callInfo) {
            is CallInfo.BasicCallInfo -> {
                localCallStateFlow.map { isEnabledForState(it) }
            }
            is CallInfo.CallCenterCallInfo -> {
                // Emits only after both flows have produced a value, and enables the control only
                // when the local state allows it and the supervisor view lists the current control
                // type.
                combine(
                    localCallStateFlow,
                    callInfo.supervisorView,
                ) { localCall: LocalCallState, participantView: ParticipantView ->
                    isEnabledForState(localCall) && participantView.enabledControlTypes.contains(
                        callControlType,
                    )
                }
            }
        }.onEach { isEnabled ->
            actionTriggerState.update {
                // copy keeps label, icon, type and handler and replaces only the enabled flag.
                it.copy(isEnabled = isEnabled)
            }
        }.launchIn(scope)
    }

    /**
     * Reads one value from each settings flow and is true only when both are true; the voicemail
     * flow is not read when the spam filter is false. It does not depend on the button's enabled
     * flag.
     */
    override suspend fun isEnabled(): Boolean =
        settingsProvider.observeSpamFilter().first() &&
            settingsProvider.observeVoicemail().first()

    override suspend fun switchToDevice(method: SwitchToThisDeviceMethod) {
        if (!actionTriggerState.value.isEnabled) return
        val type = actionTriggerState.value.type
        // Acts only when the requested method matches the current type: VOIP while showing Switch
        // to HD, or CARRIER while showing Switch to Cell; for example, VOIP while showing Switch
        // to Cell does nothing.
        if (method == SwitchToThisDeviceMethod.VOIP &&
            type == CallControlType.SWITCH_TO_HD) {
            executeSwitchToHd()
        } else if (method == SwitchToThisDeviceMethod.CARRIER &&
            type == CallControlType.SWITCH_TO_CELL) {
            switchToCarrier()
        }
    }

    override fun release() {
        // Stops the location sharing, the enablement collection and any launched click coroutine;
        // the scope is not recreated afterwards.
        scope.cancel()
    }
}
