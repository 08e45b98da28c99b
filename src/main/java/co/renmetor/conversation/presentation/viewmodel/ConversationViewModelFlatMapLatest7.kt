/*
 * Maps the Translator's per-contact translation settings through incomingTranslationMap and emits
 * every result; the outgoing variant differs only in its mapping function.
 */
package co.renmetor.conversation.presentation.viewmodel

import co.renmetor.conversation.translation.Translator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ConversationViewModelFlatMapLatest7(
    collector: FlowCollector<Any?>,
    it: Any?,
) {
    val translator = it as Translator
    collector.emitAll(
        incomingTranslationMap(
            translator.
                getContactTranslationSettings()
        )
    )
}
