package com.garbeno.navigation.presentation.view

import com.garbeno.router.conversation.ConversationRouter

/**
 * Opens a conversation from the favorites section with the favorites trigger.
 */
class OpenFavoriteConversation(
    private val onOpen: (String, ConversationRouter.Trigger) -> Unit,
) : (String) -> Unit {
    override fun invoke(key: String) {
        // The trigger is always HOME_FAVORITES; the key passes through unchanged, empty or not.
        onOpen(key, ConversationRouter.Trigger.HOME_FAVORITES)
    }
}
