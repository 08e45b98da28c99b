/*
 * Relays every value of the given Translator's translated-items flow into the collector; input
 * that is not a Translator fails at the cast.
 */
package co.renmetor.conversation.presentation.viewmodel

import co.renmetor.conversation.translation.Translator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ConversationViewModelFlatMapLatest5(
    collector: FlowCollector<Any?>,
    it: Any?,
) {
    val translator = it as Translator
    collector.emitAll(
        translator.
            getTranslatedItems()
    )
}
