/*
 * Picks the opponent's language name from a translation option, or returns null when the option is
 * null or is any type other than TranslationInfo.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

import co.renmetor.conversation.translation.usecase.TranslationOption

private class OriginalLanguageSelector {
    suspend operator fun invoke(translationOption: TranslationOption?): String? {
        if (translationOption is TranslationOption.TranslationInfo) {
            return translationOption.opponentLanguageName
        }
        return null
    }
}
