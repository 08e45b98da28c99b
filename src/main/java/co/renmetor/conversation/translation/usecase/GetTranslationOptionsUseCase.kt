/*
 * Contract for deciding whether a conversation needs translation, given the opponent's language.
 */
package co.renmetor.conversation.translation.usecase

interface GetTranslationOptionsUseCase {
    suspend fun getTranslationOptions(opponentLanguage: LanguageIdentificationResult): TranslationOption
}
