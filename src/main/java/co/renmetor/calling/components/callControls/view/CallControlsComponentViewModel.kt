package co.renmetor.calling.components.callControls.view

import co.renmetor.calling.components.callControls.model.CallControlViewModel
import co.renmetor.calling.components.callControls.view.viewCase.HoldControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.MuteControlViewCase
import co.renmetor.calling.components.callControls.view.viewCase.ParkToMainlineControlViewCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot

class CallControlsComponentViewModel {

    private suspend fun collectControls(controls: StateFlow<CallControlViewModel>) {
        // Selectable controls still in their default state are skipped, so they never replace a
        // list item. A StateFlow never completes, so this suspends until cancelled.
        controls.filterNot { it is CallControlViewModel.SelectableCallControlViewModel && it.isDefault }
            .collect(::replaceItemAndInvalidateList)
    }

    /**
     * Hold, mute and park-to-mainline all write the same _processingIndication, so whichever
     * control emitted last sets its value.
     */
    private suspend fun collectHoldProcessing(holdControl: HoldControlViewCase) {
        holdControl.processingIndication.collectLatest {
            _processingIndication.value = it
        }
    }

    private suspend fun collectMuteProcessing(muteControl: MuteControlViewCase) {
        muteControl.processingIndication.collectLatest {
            _processingIndication.value = it
        }
    }

    private suspend fun collectParkToMainlineProcessing(parkToMainlineControl: ParkToMainlineControlViewCase) {
        parkToMainlineControl.processingIndication
            .collect(ParkToMainlineProcessingCollector())
    }

    /**
     * Does the same assignment as the lambda collectors, as a FlowCollector passed to collect.
     */
    private inner class ParkToMainlineProcessingCollector: FlowCollector<ProcessingIndication> {
        override suspend fun emit(value: ProcessingIndication) {
            _processingIndication.value = value
        }
    }

    private inner class SwitchToCellOrHDProcessingCollector: FlowCollector<ProcessingIndication> {
        override suspend fun emit(value: ProcessingIndication) {
            _processingIndication.value = value
        }
    }
}
