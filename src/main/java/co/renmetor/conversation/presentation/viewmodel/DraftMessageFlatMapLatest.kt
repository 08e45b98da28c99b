/*
 * Emits every value of the draft stream looked up for a pair of ids into the given collector.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DraftMessageFlatMapLatest(
    private val viewModel: ConversationViewModel
) {
    /**
     * pair.second is passed as recipientId; emitAll suspends until that draft flow ends or the
     * collecting coroutine is cancelled.
     */
    suspend fun createWithCollector(collector: FlowCollector<String>, pair: Pair<String, String>) {
        // The second parameter of getDraft keeps its default value
        collector.emitAll(
            ConversationViewModel.getDraftMessageUseCase(viewModel).getDraft(pair.first, recipientId = pair.second)
        )
    }
}
