/*
 * Presents a flow of processing indications as a cold flow of progress indication events. Each
 * collect starts a fresh collection of the source and forwards every value through the mapping
 * collector.
 */
package co.renmetor.calling.components.callControls.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CallControlsComponentViewModelSpecialMap(private val source: Flow<ProcessingIndication>) :
    Flow<CallControlsComponentViewModel.ProgressIndicationEvent> {
    override suspend fun collect(
        collector: FlowCollector<CallControlsComponentViewModel.ProgressIndicationEvent>
    ) {
        source.collect(CallControlsComponentViewModelSpecialMapCollector(collector))
    }
}
