/*
 * Relays the given Translator's translation options flow into the collector, suspending until that
 * flow completes.
 */
package co.renmetor.conversation.presentation.viewmodel

import co.renmetor.conversation.translation.Translator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ConversationViewModelFlatMapLatest4(
    collector: FlowCollector<Any?>,
    it: Any?,
) {
    val translator = it as Translator
    collector.emitAll(
        translator.
            getTranslationOptions()
    )
}
