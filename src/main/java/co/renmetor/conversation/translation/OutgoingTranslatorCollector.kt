/*
 * Turns each outgoing-translation toggle into an ML Kit translator, or into null when the toggle
 * is false, and passes it downstream. For true, it reads the current translation options; anything
 * other than TranslationInfo gives null and leaves the shared operation state alone. Otherwise it
 * sets that state to LoadingModel, builds a local-to-remote client and suspends until its model is
 * downloaded. OutgoingTranslated is recorded each time the model loads. The state goes back to
 * Idle even when loading throws, and then null is emitted.
 */
package co.renmetor.conversation.translation

import co.renmetor.conversation.translation.usecase.TranslationOption
import com.garbeno.dialtrack.conversation.values.TranslationAction
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.google.mlkit.nl.translate.Translator as MlKitTranslator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

class OutgoingTranslatorCollector(
    private val collector: FlowCollector<MlKitTranslator?>,
    private val translator: Translator,
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(if (value) translateClient() else null)
    }

    // Translates from the local language into the remote one; null if no languages are set or the model fails to load
    private suspend fun translateClient(): MlKitTranslator? {
        val translationConfig =
            translator.translationOptions.first() as? TranslationOption.TranslationInfo
                ?: return null

        return try {
            translator.mutableOperationState.value = TranslationOperationState.LoadingModel

            val client = translationConfig.run {
                val options = TranslatorOptions.Builder()
                    .setSourceLanguage(localLanguage)
                    .setTargetLanguage(remoteLanguage)
                    .build()
                Translation.getClient(options).also { it.downloadModelIfNeeded().await() }
            }

            translator.dialtrack.analytics().track(TranslationAction.OutgoingTranslated)

            client
        } catch (ex: Exception) {
            null
        } finally {
            translator.mutableOperationState.value = TranslationOperationState.Idle
        }
    }
}
