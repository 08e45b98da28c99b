/*
 * Forwards the given Translator's operation-state flow to the collector, so each reported state
 * reaches downstream in order.
 */
package co.renmetor.conversation.presentation.viewmodel

import co.renmetor.conversation.translation.Translator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ConversationViewModelFlatMapLatest6(
    collector: FlowCollector<Any?>,
    it: Any?,
) {
    val translator = it as Translator
    collector.emitAll(
        translator.
            getOperationState()
    )
}
