/*
 * Sends each bannersState value to TypingGuidelineCollector, which hides the guideline while any
 * banner exists.
 */
package co.renmetor.conversation.presentation.view

internal suspend fun ConversationFragment.observeTypingGuideline() =
    baseConversationViewModel.bannersState.collect(TypingGuidelineCollector(this))
