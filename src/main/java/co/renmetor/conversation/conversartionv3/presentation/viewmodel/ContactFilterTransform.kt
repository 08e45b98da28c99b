package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ContactFilterTransform(
    private val model: ConversationViewModel,
    private val query: String?,
) {
    /**
     * Forwards every value from the repository flow for this key, and suspends until that flow
     * completes.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>, key: String) {
        // The flag tells whether the emitted key differs from the model's own contact key.
        collector.emitAll(model.contactRepository.observe(key != model.contactKey, model.contactKey, query))
    }
}
