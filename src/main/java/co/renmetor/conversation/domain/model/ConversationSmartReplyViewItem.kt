/*
 * Feed item listing suggested reply texts, with a fixed default identifier.
 */
package co.renmetor.conversation.domain.model

data class ConversationSmartReplyViewItem(override val viewItemId: String = "ConversationSmartReplyViewItem", val replies: List<String>) : ConversationViewItem()
