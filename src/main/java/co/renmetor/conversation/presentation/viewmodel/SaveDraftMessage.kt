package co.renmetor.conversation.presentation.viewmodel

/**
 * Saves the draft message.
 */
internal suspend fun ConversationViewModel.saveDraft(draft: String) {
    // Always passes true as the second flag. Callers cannot choose it.
    saveDraft(draft, true)
}
