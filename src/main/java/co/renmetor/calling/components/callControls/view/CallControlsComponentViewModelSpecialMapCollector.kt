/*
 * Adapts a downstream collector to accept processing indications by wrapping each one in a
 * progress indication event, so the upstream suspends until the downstream has handled it.
 */
package co.renmetor.calling.components.callControls.view

import kotlinx.coroutines.flow.FlowCollector

class CallControlsComponentViewModelSpecialMapCollector(
    private val collector: FlowCollector<CallControlsComponentViewModel.ProgressIndicationEvent>
) :
    FlowCollector<ProcessingIndication> {
    override suspend fun emit(value: ProcessingIndication) {
        collector.emit(
            CallControlsComponentViewModel.ProgressIndicationEvent(
                progressIndication = value
            )
        )
    }
}
