/*
 * For each language identification result, picks the translation option that applies. It stores
 * the contact's language in the repository when the option carries translation info, then emits
 * the option.
 */
package co.renmetor.conversation.translation

import co.renmetor.conversation.translation.usecase.LanguageIdentificationResult
import co.renmetor.conversation.translation.usecase.TranslationOption
import co.renmetor.conversation.translation.usecase.TranslationOption.TranslationInfo
import kotlinx.coroutines.flow.FlowCollector

public class TranslationOptionFlowCollector(
  private val collector: FlowCollector<TranslationOption>,
  private val translator: Translator,
) : FlowCollector<LanguageIdentificationResult> {
  public override suspend fun emit(`value`: LanguageIdentificationResult): Unit {
    // When the translator reports translation as disabled, the options use case is skipped and
    // NoTranslation is chosen, whatever the identification result says.
    val option: TranslationOption = if (translator.checkTranslationDisabled()) {
        TranslationOption.NoTranslation
    } else {
        translator.translationOptionsUseCase.getTranslationOptions(value)
    }
    // Remembers the detected language of the contact
    if (option is TranslationInfo) {
        // This is called before emit, so the language write is made ahead of delivering the
        // option. It is keyed by the translator's contactKey and targetKey.
        translator.contactRepository.setContactLanguage(translator.contactKey, option.opponentLanguageCode, translator.targetKey)
    }
    // Every result emits exactly one option, NoTranslation included.
    collector.emit(option)
  }
}
