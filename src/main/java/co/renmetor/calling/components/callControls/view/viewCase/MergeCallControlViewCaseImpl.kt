/*
 * Publishes a fixed merge control model (merge icon, merge label, MERGE_CALL type) as a read-only
 * StateFlow. Nothing in this class changes that model after construction. The enabled check and
 * runWhenEnabled are handed straight to the defaults inherited from MergeCallControlViewCase.
 * release cancels the lazily built scope.
 */
package co.renmetor.calling.components.callControls.view.viewCase

import app.icons.Icons
import app.icons.merge
import co.renmetor.calling.components.callControls.view.ProcessingIndication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.components.callControls.model.CallControlViewModel.ActionTriggerCallControlViewModel
import co.renmetor.calling.domain.model.CallInfo

internal class MergeCallControlViewCaseImpl(
    private val dispatcher: CoroutineDispatcher,
) : MergeCallControlViewCase {
    /**
     * Returns stateFlow, which is the same object as mutableState typed as StateFlow, so callers
     * cannot write to it.
     */
    override val state: StateFlow<ActionTriggerCallControlViewModel>
        get() = stateFlow

    private val scope by lazy { CoroutineScope(dispatcher) }
    private val mutableState =
        MutableStateFlow(
            ActionTriggerCallControlViewModel(
                icon = Icons.merge(),
                label = R.string.call_control_merge,
                type = CallControlType.MERGE_CALL,
            )
        )
    private val stateFlow: StateFlow<ActionTriggerCallControlViewModel> = mutableState

    /**
     * Nothing keeps a mutable reference to this flow, so it stays None for the life of the object.
     */
    override val processingIndication: StateFlow<ProcessingIndication> = MutableStateFlow(ProcessingIndication.None)

    override suspend fun isEnabled() = super.isEnabled()

    override fun setCallToControl(
        callInfo: CallInfo,
    ) {
    }

    override fun runWhenEnabled(action: () -> Unit) {
        super.runWhenEnabled(action)
    }

    /**
     * Because scope is lazy, the first touch here creates the scope and cancels it at once.
     */
    override fun release() {
        scope.cancel()
    }
}
