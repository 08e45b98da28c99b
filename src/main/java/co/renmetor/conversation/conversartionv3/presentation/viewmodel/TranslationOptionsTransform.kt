/*
 * Forwards all values from the flow returned by getTranslationOptions into the collector. The call
 * is made again on each invocation, and the Any? collector also accepts null values.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import co.renmetor.conversation.translation.Translator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class TranslationOptionsTransform {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        translator: Translator,
    ) {
        collector.emitAll(translator.getTranslationOptions())
    }
}
