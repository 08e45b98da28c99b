/*
 * Builds the list of call controls for one call from a list of control types, and exposes it as a
 * state flow together with the latest control tap that the host screen must handle. setControls
 * asks the matching view case for each control. First it points the view case at the call uuid or
 * installs an action that publishes a ControlEvent. The fragment collects both flows, and it
 * returns an audio output picked in a dialog through onAudioOutputSelected. Every view case is
 * released when the view model is cleared.
 */
package co.renmetor.calling.callControls.view

import androidx.lifecycle.ViewModel
import co.renmetor.calling.callControls.model.CallControlType
import co.renmetor.calling.callControls.model.CallControlViewModel
import co.renmetor.calling.callControls.view.viewCase.AddCallerControlViewCase
import co.renmetor.calling.callControls.view.viewCase.AudioControlViewCase
import co.renmetor.calling.callControls.view.viewCase.HoldControlViewCase
import co.renmetor.calling.callControls.view.viewCase.KeypadControlViewCase
import co.renmetor.calling.callControls.view.viewCase.MoreControlViewCase
import co.renmetor.calling.callControls.view.viewCase.MuteControlViewCase
import co.renmetor.calling.callControls.view.viewCase.SwitchToCellOrHDControlViewCase
import co.renmetor.calling.callControls.view.viewCase.TransferControlViewCase
import co.renmetor.core.domain.model.Call
import co.renmetor.core.util.EventWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CallControlsComponentViewModel @Inject constructor(
    private val addCallerControlViewCase: AddCallerControlViewCase,
    private val audioControlViewCase: AudioControlViewCase,
    private val holdControlViewCase: HoldControlViewCase,
    private val keypadControlViewCase: KeypadControlViewCase,
    private val moreControlViewCase: MoreControlViewCase,
    private val muteControlViewCase: MuteControlViewCase,
    private val switchToCellOrHDControlViewCase: SwitchToCellOrHDControlViewCase,
    private val transferControlViewCase: TransferControlViewCase
): ViewModel(){
    /**
     * Starts empty, so collectors see no controls until setControls runs.
     */
    private val _controls: MutableStateFlow<List<CallControlViewModel>> = MutableStateFlow(emptyList())
    val controls: StateFlow<List<CallControlViewModel>> = _controls.asStateFlow()
    /**
     * Holds only the most recent event and stays null until the first action fires.
     */
    private val _externalEvent: MutableStateFlow<ControlEvent?> = MutableStateFlow(null)
    val externalEvent: StateFlow<ControlEvent?> = _externalEvent.asStateFlow()
    /**
     * Replaces the whole list on every call and keeps the order of controlsTypes, so a second call
     * with another uuid rebuilds every control for that call.
     */
    fun setControls(uuid: String, controlsTypes: List<CallControlType>){
        _controls.value = controlsTypes.map {
            // Used as an expression with no else branch, so it must name every CallControlType,
            // and a new type will not compile until it gets a branch here.
            when (it) {
                CallControlType.ADD_CALLER -> {
                    addCallerControlViewCase.setCallToControl(uuid)
                    addCallerControlViewCase.setAction {
                        // The lambda captures this call's uuid, so the event names the call the
                        // control was built for.
                        _externalEvent.value = ControlEvent(Pair(uuid, CallControlType.ADD_CALLER))
                    }
                    addCallerControlViewCase.getControl()
                }
                CallControlType.AUDIO -> {
                    audioControlViewCase.setCallToControl(uuid)
                    audioControlViewCase.setAction {
                        _externalEvent.value = ControlEvent(Pair(uuid, CallControlType.AUDIO))
                    }
                    audioControlViewCase.getControl()
                }
                // HOLD, MUTE and SWITCH_TO_CELL_OR_HD get no action from this class; only the uuid
                // is set before the control is read.
                CallControlType.HOLD -> {
                    holdControlViewCase.setCallToControl(uuid)
                    holdControlViewCase.getControl()
                }
                // KEYPAD, MORE and TRANSFER get an action but no uuid here; the uuid still reaches
                // the screen inside the event pair.
                CallControlType.KEYPAD -> {
                    keypadControlViewCase.setAction {
                        _externalEvent.value = ControlEvent(Pair(uuid, CallControlType.KEYPAD))
                    }
                    keypadControlViewCase.getControl()
                }
                CallControlType.MORE -> {
                    moreControlViewCase.setAction {
                        _externalEvent.value = ControlEvent(Pair(uuid, CallControlType.MORE))
                    }
                    moreControlViewCase.getControl()
                }
                CallControlType.MUTE -> {
                    muteControlViewCase.setCallToControl(uuid)
                    muteControlViewCase.getControl()
                }
                CallControlType.SWITCH_TO_CELL_OR_HD -> {
                    switchToCellOrHDControlViewCase.setCallToControl(uuid)
                    switchToCellOrHDControlViewCase.getControl()
                }
                CallControlType.TRANSFER -> {
                    transferControlViewCase.setAction {
                        _externalEvent.value =
                            ControlEvent(Pair(uuid, CallControlType.TRANSFER))
                    }
                    transferControlViewCase.getControl()
                }

            }
        }
    }
    /**
     * Passes an output chosen in the audio sources dialog to the audio view case.
     */
    fun onAudioOutputSelected(audioOutput: Call.AudioState){
        audioControlViewCase.chooseAudioOutput(audioOutput)
    }
    /**
     * Releases all eight view cases, including ones the current control list never used.
     */
    override fun onCleared() {
        addCallerControlViewCase.release()
        audioControlViewCase.release()
        holdControlViewCase.release()
        keypadControlViewCase.release()
        moreControlViewCase.release()
        muteControlViewCase.release()
        switchToCellOrHDControlViewCase.release()
        transferControlViewCase.release()
    }
    /**
     * Carries the call uuid and the tapped control type as one payload.
     */
    class ControlEvent (control: Pair<String, CallControlType>) : EventWrapper<Pair<String, CallControlType>>(control)
}
