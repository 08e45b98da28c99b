/*
 * Builds and maintains the list of in-call control buttons for one call and turns their clicks,
 * state changes and progress signals into flows for the UI. setControls asks each control's view
 * case to set itself up, keeps the controls that are enabled and publishes their current state in
 * the order requested. Each published control keeps its flow collected afterwards, so later
 * changes replace its slot in the list by type. Clicks go out as ControlEvent values and, for most
 * controls, an analytics event, and the hold, mute, switch and park view cases feed one shared
 * processing indication. Calling setControls again cancels the previous setup and everything it
 * launched.
 */
package co.renmetor.calling.components.callControls.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.model.CallControlViewModel
import co.renmetor.calling.components.callControls.view.viewCase.AddCallerControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.AudioControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.HoldControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.KeypadControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.MergeCallControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.MoreControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.MuteControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.ParkToMainlineControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.SwitchToCellOrHDControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.TransferControlViewCase
import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceMethod
import co.renmetor.calling.domain.model.CallInfo
import com.garbeno.callanalytics.CallingAnalytics
import com.garbeno.callanalytics.models.ActiveCallDisplayMethod
import com.garbeno.callanalytics.models.AnalyticsCallControlType
import com.garbeno.callanalytics.models.Properties
import com.garbeno.core.domain.repository.ActiveCallRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.util.EventWrapper
import com.garbeno.logging.AppLog
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Owns one view case per control type and releases all of them when cleared; the controls list,
 * call uuid, control events and processing indication are the state that the setup methods,
 * collectors and click listeners share.
 */
internal class CallControlsComponentViewModel(
    private val appLog: AppLog,
    private val addCallerControlViewCase: AddCallerControlViewCase,
    private val analytics: CallingAnalytics,
    private val activeCallRepository: ActiveCallRepository,
    private val audioControlViewCase: AudioControlViewCase,
    private val holdControlViewCase: HoldControlViewCase,
    private val keypadControlViewCase: KeypadControlViewCase,
    private val mergeCallControlViewCase: MergeCallControlViewCase,
    private val moreControlViewCase: MoreControlViewCase,
    private val muteControlViewCase: MuteControlViewCase,
    private val parkToMainlineControlViewCase: ParkToMainlineControlViewCase,
    private val switchToCellOrHDControlViewCase: SwitchToCellOrHDControlViewCase,
    private val transferControlViewCase: TransferControlViewCase,
    private val externalScope: CoroutineScope,
    private val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
): ViewModel() {

    /**
     * Wraps each processing indication in a new EventWrapper instance so every emission reaches
     * subscribers as its own event object.
     */
    class ProgressIndicationEvent(indication: ProcessingIndication) :
        EventWrapper<ProcessingIndication>(indication)


    /**
     * Holds only the enabled controls, in the order of the types passed to setControls;
     * updateControl swaps entries by type but never adds or removes them.
     */
    private val _controls = MutableStateFlow<ImmutableList<CallControlViewModel>>(persistentListOf())
    val controls: StateFlow<ImmutableList<CallControlViewModel>> = _controls.asStateFlow()

    /**
     * Kept so the next setControls can cancel it; the per-control collectors and processing
     * collectors are children of this job, so cancelling it stops them too.
     */
    private var setControlsJob: Job? = null

    /** The uuid of the call whose controls are set (the call-center controls read it). */
    private val _callUuid = MutableStateFlow<String?>(null)
    val callUuid: StateFlow<String?> = _callUuid.asStateFlow()

    fun setControls(controlTypes: List<CallControlType>, callInfo: CallInfo) {

        // Cancel the previous setControls job
        setControlsJob?.cancel()
        // Set before the setup coroutine starts, so readers see the new uuid before the new
        // controls list is published.
        _callUuid.value = callInfo.uuid

        // Set up each control and publish the list of available ones
        setControlsJob = viewModelScope.launch {
            // Holds each control's flow; its current value is read when the list is published.
            // Later changes arrive through the collectors and updateControl, which edit the
            // published list in place.
            val setupControls = mutableListOf<StateFlow<CallControlViewModel>>()
            // The setup methods suspend, so the controls are set up one after another in list
            // order, and a disabled view case gives null and is left out.
            for (controlType in controlTypes) {
                val control = when (controlType) {
                    CallControlType.ADD_CALLER -> setupAddCallerControl(callInfo)
                    CallControlType.MERGE_CALL -> setupMergeCallControl(callInfo)
                    CallControlType.AUDIO -> setupAudioControl(callInfo)
                    // Passing this coroutine's scope makes the processing-indication collector a
                    // child of setControlsJob, so it ends when controls are set again.
                    CallControlType.HOLD -> setupHoldControl(callInfo, this)
                    CallControlType.KEYPAD -> setupKeypadControl(callInfo)
                    CallControlType.MORE -> setupMoreControl(callInfo)
                    CallControlType.MUTE -> setupMuteControl(callInfo, this)
                    CallControlType.PARK_TO_MAINLINE -> setupParkToMainlineControl(callInfo, this)
                    // Both switch types use the same view case, so the flow it returns shows
                    // whichever of cell or HD it currently offers.
                    CallControlType.SWITCH_TO_CELL,
                    CallControlType.SWITCH_TO_HD -> setupSwitchToCellOrHDControl(callInfo, this)
                    CallControlType.TRANSFER -> setupTransferControl(callInfo)
                }?.also { controlFlow ->
                    launch {
                        controlFlow.collect { updateControl(it) }
                    }
                }
                if (control != null) {
                    setupControls.add(control)
                }
            }
            // Publishes a snapshot of each flow's current value; an emission that arrives earlier
            // finds no slot, or the previous call's slot, and only this snapshot defines the new
            // list.
            _controls.value = setupControls.map { it.value }.toImmutableList()
        }
    }

    /**
     * Pairs the call uuid with the clicked control type, so a subscriber knows which call the
     * click belongs to.
     */
    class ControlEvent(control: Pair<String, CallControlType>) :
        EventWrapper<Pair<String, CallControlType>>(control)

    /**
     * Holds the latest click and stays null until the first one; every listener builds a new
     * ControlEvent rather than reusing one.
     */
    private val _controlEvents = MutableStateFlow<ControlEvent?>(null)
    val controlEvents = _controlEvents.asStateFlow()

    /**
     * Written by the hold, mute, switch and park collectors alike, so the most recent indication
     * from any of them is the one shown.
     */
    private val _processingIndication =
        MutableStateFlow<ProcessingIndication>(ProcessingIndication.None)
    /**
     * Lazily starts sharing when the first subscriber arrives and never stops afterwards; replay =
     * 1 gives a late subscriber the latest indication.
     */
    val progressIndications: SharedFlow<ProgressIndicationEvent> =
        _processingIndication.map { ProgressIndicationEvent(it) }.shareIn(
            viewModelScope,
            SharingStarted.Lazily,
            replay = 1
        )

    private val _digitsFlow = MutableStateFlow<String?>(null)
    val digitsFlow: StateFlow<String?> = _digitsFlow.asStateFlow()

    /**
     * Exposed straight from the switch view case, so its events do not depend on setControls
     * having run.
     */
    val switchMethodEvents = switchToCellOrHDControlViewCase.switchEvents

    /** The switch-method events under the name the call-center controls read them. */
    val controlEventsState get() = switchMethodEvents

    val holdEvents = holdControlViewCase.holdEvents

    val muteEvents = muteControlViewCase.muteEvents

    fun setDigits(digits: String) {
        _digitsFlow.value = digits
    }

    /**
     * VOIP goes with the HD control and CARRIER with the Cell control, and the grant is acted on
     * only when that control is still in the published list.
     */
    fun onSwitchToCellOrHdPermissionsGranted(method: SwitchToThisDeviceMethod) {
        when (method) {
            SwitchToThisDeviceMethod.VOIP -> {
                // Ignore the grant if the HD control is no longer displayed
                if (controls.value.none { it.type == CallControlType.SWITCH_TO_HD }) {
                    return
                }
            }
            SwitchToThisDeviceMethod.CARRIER -> {
                // Ignore the grant if the Cell control is no longer displayed
                if (controls.value.none { it.type == CallControlType.SWITCH_TO_CELL }) {
                    return
                }
            }
        }
        // Launched in viewModelScope rather than setControlsJob, so a later setControls does not
        // cancel a switch that has already started.
        viewModelScope.launch {
            switchToCellOrHDControlViewCase.switchToDevice(method)
        }
    }

    /**
     * Finds the slot by type and, for the switch pair, also under the other type. Example: the
     * list is [MUTE, SWITCH_TO_CELL, HOLD] and a SWITCH_TO_HD state arrives, so the first search
     * gives -1, the alternate SWITCH_TO_CELL is found at index 1, and that slot now holds the HD
     * control. For any other type the alternate is the same type, so a missing type is found
     * missing again and the update is dropped.
     */
    private fun updateControl(control: CallControlViewModel) {
        val index = _controls.value.indexOfFirst { it.type == control.type }.takeIf { it >= 0 }
            ?: run {
                // Switch to cell and switch to HD share the same slot
                val alternateType = when (control.type) {
                    CallControlType.SWITCH_TO_CELL -> CallControlType.SWITCH_TO_HD
                    CallControlType.SWITCH_TO_HD -> CallControlType.SWITCH_TO_CELL
                    else -> control.type
                }
                _controls.value.indexOfFirst { it.type == alternateType }
            }
        if (index >= 0) {
            replaceControl(index, control)
        }
    }

    /**
     * The index comes from an earlier read of the list; update copies the current list, replaces
     * that one position and publishes a new immutable list.
     */
    private fun replaceControl(index: Int, control: CallControlViewModel) {
        _controls.update { current ->
            current.toMutableList().apply { set(index, control) }.toImmutableList()
        }
    }

    /**
     * Every click-driven setup follows the same order: return null when the control is disabled,
     * give the view case the call info, then install a listener that records analytics and posts a
     * ControlEvent for this call.
     */
    private suspend fun setupAddCallerControl(callInfo: CallInfo): StateFlow<CallControlViewModel>? {
        if (!addCallerControlViewCase.isEnabled()) {
            return null
        }
        addCallerControlViewCase.setCallInfo(callInfo)
        addCallerControlViewCase.setOnClickListener {
            trackControlSelected(callInfo.uuid, AnalyticsCallControlType.ADD_CALLER)
            _controlEvents.value = ControlEvent(callInfo.uuid to CallControlType.ADD_CALLER)
        }
        return addCallerControlViewCase.control
    }

    private suspend fun setupMergeCallControl(callInfo: CallInfo): StateFlow<CallControlViewModel>? {
        if (!mergeCallControlViewCase.isEnabled()) {
            return null
        }
        mergeCallControlViewCase.setCallInfo(callInfo)
        mergeCallControlViewCase.setOnClickListener {
            trackControlSelected(callInfo.uuid, AnalyticsCallControlType.MERGE_CALL)
            _controlEvents.value = ControlEvent(callInfo.uuid to CallControlType.MERGE_CALL)
        }
        return mergeCallControlViewCase.control
    }

    /**
     * Unlike the other clickable controls, the audio click posts its event without any analytics
     * call.
     */
    private suspend fun setupAudioControl(callInfo: CallInfo): StateFlow<CallControlViewModel>? {
        if (!audioControlViewCase.isEnabled()) {
            return null
        }
        audioControlViewCase.setCallInfo(callInfo)
        audioControlViewCase.setOnClickListener {
            _controlEvents.value = ControlEvent(callInfo.uuid to CallControlType.AUDIO)
        }
        return audioControlViewCase.control
    }

    /**
     * Hold gets no click listener here; only its progress signals are forwarded, on the given
     * scope, into the shared processing indication.
     */
    private suspend fun setupHoldControl(
        callInfo: CallInfo,
        scope: CoroutineScope
    ): StateFlow<CallControlViewModel>? {
        if (!holdControlViewCase.isEnabled()) {
            return null
        }
        holdControlViewCase.setCallInfo(callInfo)
        scope.launch {
            holdControlViewCase.processingIndications.collect { _processingIndication.value = it }
        }
        return holdControlViewCase.control
    }

    private suspend fun setupKeypadControl(callInfo: CallInfo): StateFlow<CallControlViewModel>? {
        if (!keypadControlViewCase.isEnabled()) {
            return null
        }
        keypadControlViewCase.setCallInfo(callInfo)
        keypadControlViewCase.setOnClickListener {
            trackControlSelected(callInfo.uuid, AnalyticsCallControlType.KEYPAD)
            _controlEvents.value = ControlEvent(callInfo.uuid to CallControlType.KEYPAD)
        }
        return keypadControlViewCase.control
    }

    private suspend fun setupMoreControl(callInfo: CallInfo): StateFlow<CallControlViewModel>? {
        if (!moreControlViewCase.isEnabled()) {
            return null
        }
        moreControlViewCase.setCallInfo(callInfo)
        moreControlViewCase.setOnClickListener {
            trackControlSelected(callInfo.uuid, AnalyticsCallControlType.MORE)
            _controlEvents.value = ControlEvent(callInfo.uuid to CallControlType.MORE)
        }
        return moreControlViewCase.control
    }

    /**
     * Same form as hold: no click listener, and the mute view case's processing indications are
     * collected on the setControls scope.
     */
    private suspend fun setupMuteControl(
        callInfo: CallInfo,
        scope: CoroutineScope
    ): StateFlow<CallControlViewModel>? {
        if (!muteControlViewCase.isEnabled()) {
            return null
        }
        muteControlViewCase.setCallInfo(callInfo)
        scope.launch {
            muteControlViewCase.processingIndications.collect { _processingIndication.value = it }
        }
        return muteControlViewCase.control
    }

    /**
     * Besides its processing indications, this view case also performs the device switch that
     * onSwitchToCellOrHdPermissionsGranted calls for.
     */
    private suspend fun setupSwitchToCellOrHDControl(
        callInfo: CallInfo,
        scope: CoroutineScope
    ): StateFlow<CallControlViewModel>? {
        if (!switchToCellOrHDControlViewCase.isEnabled()) {
            return null
        }
        switchToCellOrHDControlViewCase.setCallInfo(callInfo)
        scope.launch {
            switchToCellOrHDControlViewCase.processingIndications.collect { _processingIndication.value = it }
        }
        return switchToCellOrHDControlViewCase.control
    }

    /**
     * After the usual analytics and event, the transfer click also puts the active call on hold
     * when the experiment use case returns true; that check runs in viewModelScope, so it is not
     * tied to setControlsJob.
     */
    private suspend fun setupTransferControl(callInfo: CallInfo): StateFlow<CallControlViewModel>? {
        if (!transferControlViewCase.isEnabled()) {
            return null
        }
        transferControlViewCase.setCallInfo(callInfo)
        transferControlViewCase.setOnClickListener {
            trackControlSelected(callInfo.uuid, AnalyticsCallControlType.TRANSFER)
            _controlEvents.value = ControlEvent(callInfo.uuid to CallControlType.TRANSFER)
            viewModelScope.launch {
                if (isTractorSupplyExperimentEnabled()) {
                    holdControlViewCase.holdActiveCall()
                }
            }
        }
        return transferControlViewCase.control
    }

    /**
     * Same form as hold and mute: the park view case's processing indications go into the shared
     * indication, with no click listener set here.
     */
    private suspend fun setupParkToMainlineControl(
        callInfo: CallInfo,
        scope: CoroutineScope
    ): StateFlow<CallControlViewModel>? {
        if (!parkToMainlineControlViewCase.isEnabled()) {
            return null
        }
        parkToMainlineControlViewCase.setCallInfo(callInfo)
        scope.launch {
            parkToMainlineControlViewCase.processingIndications.collect { _processingIndication.value = it }
        }
        return parkToMainlineControlViewCase.control
    }

    /**
     * Runs on externalScope so the lookup and report can finish even if this ViewModel is cleared.
     * The uuid is turned into a call id through the repository, and when none is found it logs an
     * error instead of tracking.
     */
    private fun trackControlSelected(callUuid: String, controlType: AnalyticsCallControlType) {
        externalScope.launch {
            val callId = activeCallRepository.getCallId(callUuid)
            if (callId != null) {
                analytics.trackCallControlSelected(
                    Properties.CallId(callId),
                    Properties.CallControlType(controlType),
                    Properties.DisplayMethod(ActiveCallDisplayMethod.ACTIVE_CALL_SCREEN)
                )
            } else {
                appLog.e(TAG, "call id for uuid: $callUuid is null that shouldn't happen!")
            }
        }
    }

    /**
     * Releases every view case regardless of which ones setControls enabled; the framework cancels
     * viewModelScope around this call, which stops the setup and collector coroutines.
     */
    override fun onCleared() {
        addCallerControlViewCase.release()
        audioControlViewCase.release()
        holdControlViewCase.release()
        keypadControlViewCase.release()
        mergeCallControlViewCase.release()
        moreControlViewCase.release()
        muteControlViewCase.release()
        parkToMainlineControlViewCase.release()
        switchToCellOrHDControlViewCase.release()
        transferControlViewCase.release()
    }

    /**
     * Leaves out selectable controls that are in their default state and passes every other state
     * to updateControl.
     */
    private suspend fun collectControls(controls: StateFlow<CallControlViewModel>) {
        controls.filterNot { it is CallControlViewModel.SelectableCallControlViewModel && it.isDefault }
            .collect(::updateControl)
    }

    /**
     * collectLatest cancels the handling of an older indication when a newer one arrives; here it
     * only writes the value.
     */
    private suspend fun collectHoldProcessing(holdControl: HoldControlViewCase) {
        holdControl.processingIndications.collectLatest {
            _processingIndication.value = it
        }
    }

    private suspend fun collectMuteProcessing(muteControl: MuteControlViewCase) {
        muteControl.processingIndications.collectLatest {
            _processingIndication.value = it
        }
    }

    private suspend fun collectParkToMainlineProcessing(parkToMainlineControl: ParkToMainlineControlViewCase) {
        parkToMainlineControl.processingIndications
            .collect(ParkToMainlineProcessingCollector())
    }

    /**
     * Writes each park indication into the shared processing indication, the same as the lambda
     * collectors do.
     */
    private inner class ParkToMainlineProcessingCollector: FlowCollector<ProcessingIndication> {
        override suspend fun emit(value: ProcessingIndication) {
            _processingIndication.value = value
        }
    }

    /**
     * Same behaviour as the park collector, for the switch view case's indications.
     */
    private inner class SwitchToCellOrHDProcessingCollector: FlowCollector<ProcessingIndication> {
        override suspend fun emit(value: ProcessingIndication) {
            _processingIndication.value = value
        }
    }

    companion object {
        /**
         * Prefixes the class's simple name with "ActiveCall: " for the error log in
         * trackControlSelected.
         */
        private val TAG = "ActiveCall: " + CallControlsComponentViewModel::class.java.simpleName
    }
}
