/*
 * Adapts a Boolean toggle Flow into a Flow of ML Kit translators, one per source value, through
 * OutgoingTranslatorCollector.
 */
package co.renmetor.conversation.translation

import com.google.mlkit.nl.translate.Translator as MlKitTranslator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the MLKit translator from the translation language codes
 */
class OutgoingTranslatorFlow(
    private val source: Flow<Boolean>,
    private val translator: Translator,
): Flow<MlKitTranslator?> {
    override suspend fun collect(collector: FlowCollector<MlKitTranslator?>) {
        // Each collect call wraps a new collector, so every subscriber loads its own client.
        source.collect(OutgoingTranslatorCollector(collector, translator))
    }
}
