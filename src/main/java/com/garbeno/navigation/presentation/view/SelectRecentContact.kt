package com.garbeno.navigation.presentation.view

import com.garbeno.router.conversation.ConversationRouter

/**
 * Selection handler for the recent list.
 *
 * Forwards the contact and target keys with the recents trigger.
 */
class SelectRecentContact(
    private val onSelect: (String, String, ConversationRouter.Trigger) -> Unit,
) : (String, String) -> Unit {
    override fun invoke(contactKey: String, targetKey: String) {
        selectRecentContact(contactKey, targetKey)
    }

    private fun selectRecentContact(contactKey: String, targetKey: String) {
        // Key order is kept: contactKey first, targetKey second; swapping them would pass
        // mismatched keys to onSelect.
        onSelect(contactKey, targetKey, ConversationRouter.Trigger.HOME_RECENTS)
    }
}
