package com.garbeno.navigation.presentation.view

import com.garbeno.router.conversation.ConversationRouter

/**
 * Selection handler for the favorites list.
 *
 * Forwards the contact and target keys with the favorites trigger.
 */
class SelectFavoriteContact(
    private val onSelect: (String, String, ConversationRouter.Trigger) -> Unit,
) : (String, String) -> Unit {
    override fun invoke(contactKey: String, targetKey: String) {
        selectFavoriteContact(contactKey, targetKey)
    }

    private fun selectFavoriteContact(contactKey: String, targetKey: String) {
        // Key order is kept: contactKey first, targetKey second; swapping them would pass
        // mismatched keys to onSelect.
        onSelect(contactKey, targetKey, ConversationRouter.Trigger.HOME_FAVORITES)
    }
}
