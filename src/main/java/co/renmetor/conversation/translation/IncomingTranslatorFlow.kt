package co.renmetor.conversation.translation

import com.google.mlkit.nl.translate.Translator as MlKitTranslator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the incoming translation toggle to an ML Kit translator for incoming messages,
 * or null when translation is off or unavailable
 */
class IncomingTranslatorFlow(
    private val source1: Flow<Boolean>,
    private val translator: Translator,
) : Flow<MlKitTranslator?> {
    override suspend fun collect(collector: FlowCollector<MlKitTranslator?>) {
        // Each collection wraps the downstream in a new collector, so every collector starts its
        // own model loads.
        source1.collect(IncomingTranslatorCollector(collector, translator))
    }
}
