package co.renmetor.conversation.presentation.view

import kotlinx.coroutines.flow.merge

// Refreshes the translation icon whenever any of these flows emits.
internal suspend fun ConversationFragment.observeTranslationIcon() {
    // merge forwards each value as it arrives, and the collector ignores which flow sent it.
    merge(
        conversationStateOf,
        baseConversationViewModel.translationOptionFlow,
        baseConversationViewModel.isTranslationOnFlow,
    ).collect(TranslationIconCollector(this))
}
