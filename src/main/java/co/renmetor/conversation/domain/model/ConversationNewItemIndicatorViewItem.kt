/*
 * Feed marker for new items, with one fixed default identifier.
 */
package co.renmetor.conversation.domain.model

internal data class ConversationNewItemIndicatorViewItem(override val viewItemId: String = "ConversationNewItemIndicatorViewItem") : ConversationViewItem()
