/*
 * Records a translation-detected tracking event each time the view model emits a translation
 * option that carries translation info.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.translation.usecase.TranslationOption
import com.garbeno.dialtrack.conversation.values.TranslationAction

internal suspend fun observeTranslationDetected(fragment: ConversationFragment) {
    fragment.baseConversationViewModel.translationOption.collect { option ->
        if (option is TranslationOption.TranslationInfo) {
            fragment.dialtrack.conversation.trackTranslationAction(TranslationAction.TranslationDetected)
        }
    }
}
