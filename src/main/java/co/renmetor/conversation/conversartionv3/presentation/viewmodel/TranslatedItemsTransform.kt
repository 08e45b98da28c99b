/*
 * Re-emits every value of the translator's translatedItems flow into the given collector,
 * suspending until that flow completes or the caller is cancelled.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import co.renmetor.conversation.translation.Translator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class TranslatedItemsTransform {
    suspend operator fun invoke(collector: FlowCollector<Any>, translator: Translator) {
        collector.emitAll(translator.translatedItems)
    }
}
