/*
 * Result of the translation decision: either no translation, or the two language codes plus
 * display names derived from them.
 */
package co.renmetor.conversation.translation.usecase

import java.util.Locale

sealed interface TranslationOption {
    object NoTranslation : TranslationOption

    data class TranslationInfo(
        val opponentLanguageCode: String,
        val userLanguageCode: String
    ) : TranslationOption {
        /**
         * Names come from the default locale's display language, lowercased and then first-letter
         * titlecased. For example, "de" gives "German" under English.
         */
        private fun formatLanguageName(languageCode: String): String {
            return Locale(languageCode).displayLanguage.lowercase().replaceFirstChar { char ->
                char.titlecaseChar()
            }
        }
        val opponentLanguageName: String = formatLanguageName(opponentLanguageCode)
        val userLanguageName: String = formatLanguageName(userLanguageCode)
    }
}
