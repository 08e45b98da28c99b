package co.renmetor.calling.components.callControls.view.viewCase

import co.renmetor.calling.components.callControls.model.CallControlViewModel
import co.renmetor.calling.components.callControls.view.ProcessingIndication
import co.renmetor.calling.domain.model.CallInfo
import kotlinx.coroutines.flow.StateFlow

interface CallControlsViewCase {
    val state: StateFlow<CallControlViewModel>

    val processingIndication: StateFlow<ProcessingIndication?>

    fun setCallToControl(callInfo: CallInfo)

    /**
     * Controls are enabled unless an implementation overrides this.
     */
    suspend fun isEnabled(): Boolean = true

    fun release()
}
