/*
 * Shows or hides the composer's quick-reply area to match each visibility value from the view
 * model.
 */
package co.renmetor.conversation.presentation.view

import kotlinx.coroutines.flow.collect

internal suspend fun BaseConversationFragment.observeQuickReply() {
    baseConversationViewModel.quickReplyVisible().collect { visible ->
        binding.composerView.setQuickReplyVisibility(visible)
    }
}
