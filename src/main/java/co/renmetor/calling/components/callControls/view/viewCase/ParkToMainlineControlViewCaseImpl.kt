/*
 * Runs the park-to-mainline call control: it exposes a selectable control whose action parks the
 * bound call through the transfer-info and park-call view cases, and it publishes the park's
 * progress as a processing indication. setCallToControl must run first; it stores the uuid that
 * the action parks and starts a collector that turns the enablement rules and the processing state
 * into the control's enabled and transitioning flags. The park runs in externalScope, while the
 * collector runs in a lazily created main-dispatcher scope that release cancels. processingState
 * is shared: the action writes it and the collector reads it.
 */
package co.renmetor.calling.components.callControls.view.viewCase

import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.model.CallControlViewModel
import co.renmetor.calling.components.callControls.view.ProcessingIndication
import co.renmetor.calling.components.callControls.view.ProcessingIndication.ParkToMainline.Error
import co.renmetor.calling.components.callControls.view.ProcessingIndication.ParkToMainline.Idle
import co.renmetor.calling.components.callControls.view.ProcessingIndication.ParkToMainline.InProgress
import co.renmetor.calling.components.callControls.view.ProcessingIndication.ParkToMainline.Success
import co.renmetor.calling.components.callControls.view.SelectableCallControlLabels
import co.renmetor.calling.domain.CallControlEnablementRules
import co.renmetor.calling.domain.model.CallInfo
import co.renmetor.calling.transfer.presentation.TransferringState
import co.renmetor.calling.transfer.presentation.viewcase.ParkCallViewCase
import co.renmetor.calling.transfer.presentation.viewcase.TransferInfoViewCase
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.search.domain.model.ContactSelection
import dialtone.icons.Icon
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class ParkToMainlineControlViewCaseImpl(
    private val activeCallRepository: ActiveCallRepository,
    private val externalScope: CoroutineScope,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val mainDispatcher: CoroutineDispatcher,
    private val parkCallViewCase: ParkCallViewCase,
    private val transferInfoViewCase: TransferInfoViewCase,
    private val userRepository: UserRepository,
) : ParkToMainlineControlViewCase {

    val type: CallControlType = CallControlType.PARK_TO_MAINLINE
    /**
     * Starts Idle, so nothing shows as transitioning until the action first runs.
     */
    private val processingState = MutableStateFlow<ProcessingIndication.ParkToMainline>(Idle)
    override val processingIndication: StateFlow<ProcessingIndication> = processingState.asStateFlow()
    /**
     * Created on first use; once release cancels it, later launchIn calls on it start jobs that
     * are already cancelled.
     */
    private val scope by lazy { CoroutineScope(mainDispatcher) }
    /**
     * Holds the uuid chosen in setCallToControl and stays empty until that is called.
     */
    private val callerName = MutableStateFlow("")
    /**
     * Cancelled on each new binding so that only one collector writes viewModel.
     */
    private var collectionJob: Job? = null

    private val viewModel = MutableStateFlow(
        CallControlViewModel.SelectableCallControlViewModel(
            type = type,
            icon = Icon.default(),
            isDefault = false,
            isEnabled = false,
            labels = SelectableCallControlLabels(
                deselected = R.string.park_to_mainline,
            ),
        ),
    )

    override val state = viewModel.asStateFlow()

    init {
        // The handler is set on the initial view-model value, and the collector later updates that
        // value through copy.
        viewModel.value.onAction = {
            // Only start a park when the control is enabled and nothing is in progress
            if (viewModel.value.isEnabled && processingState.value in listOf(Idle, Error)) {
                // Remembered so that a missing office puts the indicator back to Idle or Error
                // rather than leaving it InProgress.
                val previousState = processingState.value
                setProcessingState(InProgress)
                externalScope.launch {
                    // Without an office the park is skipped and the indicator returns to where
                    // it was.
                    val officeId = userRepository.observeOffice().first()?.id ?: run {
                        setProcessingState(previousState)
                        return@launch
                    }
                    setProcessingState(InProgress)
                    val callerName = callerName.value
                    // A uuid that the repository cannot resolve is parked with call id 0.
                    val callIdToBeTransferred = activeCallRepository.getCallIdByUuid(callerName) ?: 0L
                    // Only the first emitted transfer info is used; the office is passed as the
                    // contact to park to.
                    val info = transferInfoViewCase.getTransferInfo(
                        callerName,
                        ContactSelection(officeId),
                    ).first()
                    // Each TransferringState the park emits is mapped onto the indicator until the
                    // flow completes.
                    parkCallViewCase.transfer(
                        callIdToBeTransferred,
                        callerName,
                        info.transferee,
                        info.transferTo,
                    ).collect { transferState ->
                        setProcessingState(
                            when (transferState) {
                                TransferringState.Transferring -> InProgress
                                TransferringState.TransferCancelled -> Idle
                                is TransferringState.TransferCompleted -> Success
                                is TransferringState.TransferFailed -> Error
                                is TransferringState.AskingTransferTo,
                                is TransferringState.RingingTransferTo,
                                TransferringState.CancellingTransfer -> {
                                    // Ask, ring and cancel states belong to attended transfers;
                                    // the indicator is set to Error before error() throws
                                    // IllegalStateException, which ends this coroutine in
                                    // externalScope.
                                    setProcessingState(Error)
                                    error("State $transferState is not expected during Park")
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    private fun setProcessingState(indication: ProcessingIndication.ParkToMainline) {
        processingState.value = indication
    }

    /**
     * The user is read from the first emission; the remote-config flag is checked only when the
     * experiment is on, and the user's parking flag only when both earlier checks pass.
     */
    override suspend fun isEnabled(): Boolean {
        val user = userRepository.observeUser().first()
        return isTractorSupplyExperimentEnabled.isEnabled()
            && getRcValue.getBooleanValue(RemoteConfigKeys.TRACTOR_SUPPLY_CALL_PARK_CONTROL_ENABLED)
            && user.isCallParkingEnabled
    }

    override fun setCallToControl(callInfo: CallInfo) {
        // For a basic call the held leg's uuid wins when present, e.g. holdUuid "h1" and uuid "u1"
        // give "h1".
        callerName.value = when (callInfo) {
            is CallInfo.BasicCallInfo -> callInfo.holdUuid ?: callInfo.uuid
            is CallInfo.CallCenterCallInfo -> callInfo.uuid
        }

        collectionJob?.cancel()

        // Only changes to localCallState pass through, so other call updates do not recompute
        // enablement.
        val callFlow = callInfo.selectedCall.distinctUntilChangedBy { it.localCallState }

        // A call-center call is enabled only if the supervisor view also lists this control type
        // among its enabled controls.
        val isEnabledFlow = when (callInfo) {
            is CallInfo.BasicCallInfo -> callFlow.map {
                CallControlEnablementRules.isControlEnabled(
                    type,
                    it.localCallState,
                )
            }

            is CallInfo.CallCenterCallInfo -> combine(
                callFlow,
                callInfo.supervisorView,
            ) { call, supervisees ->
                supervisees.enabledControlTypes.contains(type) && CallControlEnablementRules.isControlEnabled(
                    type,
                    call.localCallState,
                )
            }
        }

        // Emits whenever either source changes; e.g. enabled true with Success gives isEnabled
        // false, and enabled true with InProgress gives isEnabled true and isTransitioning true.
        collectionJob = combine(
            isEnabledFlow,
            processingIndication,
        ) { isFlagEnabled, indication ->
            isFlagEnabled to indication
        }.onEach { (isFlagEnabled, indication) ->
            viewModel.update {
                it.copy(
                    isEnabled = isFlagEnabled && indication != Success,
                    isTransitioning = indication == InProgress,
                )
            }
        }.launchIn(scope)
    }

    // CallControlsViewCase's release: it stops its collection.
    override fun release() {
        // Stops only the view-model collector; a park already launched in externalScope keeps
        // running and keeps updating processingState.
        scope.cancel()
    }
}
