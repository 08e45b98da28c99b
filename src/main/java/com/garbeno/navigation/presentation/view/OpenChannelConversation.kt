package com.garbeno.navigation.presentation.view

import com.garbeno.router.conversation.ConversationRouter

/**
 * Opens a channel conversation with the channels trigger.
 */
class OpenChannelConversation(
    private val onOpen: (String, ConversationRouter.Trigger) -> Unit,
) : (String) -> Unit {
    override fun invoke(key: String) {
        // Always tags the open with HOME_CHANNELS; the key passes through unchanged.
        onOpen(key, ConversationRouter.Trigger.HOME_CHANNELS)
    }
}
