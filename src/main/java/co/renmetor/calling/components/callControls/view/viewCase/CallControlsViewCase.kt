package co.renmetor.calling.components.callControls.view.viewCase

import co.renmetor.calling.components.callControls.model.CallControlViewModel
import co.renmetor.calling.components.callControls.view.ProcessingIndication
import co.renmetor.calling.domain.model.CallInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

interface CallControlsViewCase {
    val state: StateFlow<CallControlViewModel>

    val processingIndication: StateFlow<ProcessingIndication?>

    fun setCallToControl(callInfo: CallInfo)

    /**
     * Controls are enabled unless an implementation overrides this.
     */
    suspend fun isEnabled(): Boolean = true

    fun release()

    /*
     * The members CallControlsComponentViewModel reads: the control's model it
     * puts in the grid, the call it hands the control, and the control's indications, none of them null.
     */
    val control: StateFlow<CallControlViewModel>
        get() = state

    fun setCallInfo(callInfo: CallInfo) = setCallToControl(callInfo)

    val processingIndications: Flow<ProcessingIndication>
        get() = processingIndication.filterNotNull()
}
