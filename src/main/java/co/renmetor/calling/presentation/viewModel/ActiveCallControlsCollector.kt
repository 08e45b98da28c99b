/*
 * Turns each selected call from upstream into a pair of title and call controls, then sends it
 * downstream. The controls are mergeControls when a caller can be added, and defaultControls
 * otherwise.
 */
package co.renmetor.calling.presentation.viewModel

import co.renmetor.calling.components.callControls.model.CallControlType
import co.renmetor.calling.domain.CallControlEnablementRules
import kotlinx.coroutines.flow.FlowCollector

public class ActiveCallControlsCollector<T>(
    private val downstream: FlowCollector<Pair<String, List<CallControlType>>>,
    private val model: ActiveCallViewModel,
) : FlowCollector<T> {
    /**
     * Every value must be a non-null SelectedCall. Any other value, including null, fails at the
     * cast and throws.
     */
    override suspend fun emit(value: T) =
        (value as SelectedCall).let { selectedCall ->
            val canAddCaller = model.addCallerUseCase.canAddCaller(selectedCall.uuid)
            val controls =
                if (canAddCaller) {
                    CallControlEnablementRules.mergeControls
                } else {
                    CallControlEnablementRules.defaultControls
                }
            // If resolveCallState returns null, the call's uuid is used as the title, so a pair is
            // still emitted.
            val title =
                model.addCallerUseCase.resolveCallState(
                    selectedCall.uuid,
                    selectedCall.localCallState,
                ) ?: selectedCall.uuid
            downstream.emit(title to controls)
        }
}
