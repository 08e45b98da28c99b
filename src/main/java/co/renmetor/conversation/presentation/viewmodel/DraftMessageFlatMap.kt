package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// For each upstream value, switches to the draft flow from the use case
internal class DraftMessageFlatMap(private val viewModel: ChannelViewModel) {
    suspend fun transform(collector: FlowCollector<String>, value: String) {
        // Suspends until the draft flow completes, forwarding each draft to the collector in
        // order.
        collector.emitAll(viewModel.draftMessageUseCase.getDraft(value, userId = viewModel.currentUserId()))
    }
}
