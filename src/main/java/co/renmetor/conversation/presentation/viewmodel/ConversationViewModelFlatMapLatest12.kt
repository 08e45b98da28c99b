/*
 * Emits every value of the contact's typing observation, passed through isContactTypingMap along
 * with the incoming contact details, and suspends until that flow ends.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.ContactWithDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ConversationViewModelFlatMapLatest12(
    collector: FlowCollector<Any?>,
    it: Any?,
    viewModel: ConversationViewModel,
) {
    // Input of any other type fails here with ClassCastException.
    val contactWithDetails = it as ContactWithDetails
    collector.emitAll(
        isContactTypingMap(
            viewModel.contactTypingProvider.observeTyping(
                viewModel.contactKey,
                viewModel.conversationItemFactory
            ),
            contactWithDetails
        )
    )
}
