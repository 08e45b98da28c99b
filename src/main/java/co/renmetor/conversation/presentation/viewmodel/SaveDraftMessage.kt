package co.renmetor.conversation.presentation.viewmodel

/**
 * Saves the draft message.
 */
internal suspend fun ConversationViewModel.saveDraft(draft: String) {
    saveDraft(draft)
}
