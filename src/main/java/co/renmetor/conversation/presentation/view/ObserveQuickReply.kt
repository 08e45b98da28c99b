package co.renmetor.conversation.presentation.view

import kotlinx.coroutines.flow.collect

internal suspend fun BaseConversationFragment.observeQuickReply() {
    // Runs until cancelled, pushing each visibility value straight to the composer.
    baseConversationViewModel.isQuickReplyEnabled.collect { visible ->
        binding.messageToolbar.setQuickReplyVisibility(visible)
    }
}
