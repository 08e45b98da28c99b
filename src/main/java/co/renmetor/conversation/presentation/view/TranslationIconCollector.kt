/*
 * On every emission, whatever its value, refreshes the fragment menu. If the activity implements
 * NavigationActivityCallback, it also sends it a TranslationIconState read from the current flow
 * values.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.translation.usecase.TranslationOption
import kotlinx.coroutines.flow.FlowCollector

internal class TranslationIconCollector<T>(private val fragment: ConversationFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.invalidateMenu()
        (fragment.activity as? NavigationActivityCallback)?.setTranslationState(
            when {
                // Checked first: NoTranslation yields NO_ICON whatever the other flags are.
                fragment.baseConversationViewModel.translationOptionFlow.value is TranslationOption.NoTranslation -> {
                    TranslationIconState.NO_ICON
                }

                // When translation is neither enabled nor available, the result is ICON_NEW while
                // conversationStateOf is false and ICON otherwise. Any other case gives
                // ICON_COLORED.
                !fragment.baseConversationViewModel.isTranslationEnabledFlow.value
                    && !fragment.baseConversationViewModel.isTranslationAvailableFlow.value -> {
                    when {
                        !fragment.conversationStateOf.value -> TranslationIconState.ICON_NEW
                        else -> TranslationIconState.ICON
                    }
                }

                else -> TranslationIconState.ICON_COLORED
            },
        )
    }
}
