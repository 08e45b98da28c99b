package co.renmetor.calling.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ActiveCallFlatMapLatest(
    private val viewModel: ActiveCallViewModel,
) {
    // Forwards everything the repository reports for the selected call to the collector.
    suspend operator fun invoke(collector: FlowCollector<Any?>, selectedCall: SelectedCall) {
        // Suspends until the repository flow completes or this coroutine is cancelled; only this
        // uuid is observed.
        collector.emitAll(viewModel.callRepository.observeRemoteCallState(selectedCall.uuid))
    }
}
