/*
 * Forwards each contact and typing-flag pair from the view model to TypingIndicatorCollector.
 */
package co.renmetor.conversation.presentation.view

internal suspend fun observeTypingIndicators(fragment: ConversationFragment) {
    fragment.baseConversationViewModel.contactTypingState()
        .collect(TypingIndicatorCollector(fragment))
}
