/*
 * Uses the same settings source as the incoming variant, but maps it through
 * outgoingTranslationMap before emitting each result.
 */
package co.renmetor.conversation.presentation.viewmodel

import co.renmetor.conversation.translation.Translator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ConversationViewModelFlatMapLatest8(
    collector: FlowCollector<Any?>,
    it: Any?,
) {
    val translator = it as Translator
    collector.emitAll(
        outgoingTranslationMap(
            translator.
                getContactTranslationSettings()
        )
    )
}
