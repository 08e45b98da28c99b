/*
 * Editing event that may carry a callback to run once confirmed; null by default.
 */
package co.renmetor.conversation.domain.model

internal data class ConfirmDiscardEditingItemEvent(
    val postConfirmationAction: (() -> Unit)? = null
) : EditConversationItemEvent()
