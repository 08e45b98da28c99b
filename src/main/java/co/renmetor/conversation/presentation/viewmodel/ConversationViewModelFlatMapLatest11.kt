/*
 * Forwards the repository's unread count flow to the collector, passing the pair's first and
 * second strings in that order.
 */
package co.renmetor.conversation.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

public class ConversationViewModelFlatMapLatest11(private val viewModel: ConversationViewModel) {

    public suspend fun transform(`$this$transformLatest`: FlowCollector<Any?>,
            it: Pair<String, String>) {
        `$this$transformLatest`.emitAll(viewModel.feedItemRepository.observeUnreadCount(it.first, it.second))
    }
}
