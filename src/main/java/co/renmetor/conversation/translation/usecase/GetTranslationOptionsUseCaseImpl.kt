/*
 * Decides whether to offer translation by comparing the opponent's identified language with the
 * user's primary locale language. A single identified language yields translation info unless it
 * equals the user's. Multiple languages yield info only when exactly one remains after removing
 * the user's. An undefined result yields no translation.
 */
package co.renmetor.conversation.translation.usecase

import android.content.res.Resources
import com.garbeno.logging.AppLog

class GetTranslationOptionsUseCaseImpl(
    private val appLog: AppLog,
    private val resources: Resources
) : GetTranslationOptionsUseCase {

    companion object {
        private val TAG = GetTranslationOptionsUseCaseImpl::class.java.simpleName
    }

    override suspend fun getTranslationOptions(
        opponentLanguage: LanguageIdentificationResult
    ): TranslationOption {
        // Only the first configured locale counts as the user's language, and only its bare
        // language code is compared, so region variants such as en-US and en-GB match.
        val userLanguageCode = resources.configuration.locales[0].language
        appLog.logInfo(
            TAG,
            "Detecting translation options, user language = $userLanguageCode, opponent language = $opponentLanguage"
        )
        return when (opponentLanguage) {
            is LanguageIdentificationResult.Identified -> when {
                opponentLanguage.languageCode == userLanguageCode -> {
                    appLog.logInfo(TAG, "The user and the opponent use the same language")
                    TranslationOption.NoTranslation
                }
                else -> {
                    appLog.logInfo(TAG, "Should offer translation")
                    TranslationOption.TranslationInfo(
                        opponentLanguageCode = opponentLanguage.languageCode,
                        userLanguageCode = userLanguageCode
                    )
                }
            }
            is LanguageIdentificationResult.MultipleLanguages -> {
                // Subtracting the user's language leaves the candidates. For example, {en, de}
                // with user en leaves {de} and offers translation, while {fr, de} with user en
                // leaves two and offers none.
                val languages = opponentLanguage.languages - userLanguageCode
                when (languages.size) {
                    1 -> {
                        appLog.logInfo(TAG, "Should offer translation")
                        TranslationOption.TranslationInfo(
                            opponentLanguageCode = languages.first(),
                            userLanguageCode = userLanguageCode
                        )
                    }
                    else -> {
                        appLog.logInfo(TAG, "No translation, multiple languages in the conversation")
                        TranslationOption.NoTranslation
                    }
                }
            }
            LanguageIdentificationResult.Undefined -> TranslationOption.NoTranslation
        }
    }
}
