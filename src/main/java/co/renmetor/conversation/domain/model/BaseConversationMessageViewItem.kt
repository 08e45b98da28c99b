package co.renmetor.conversation.domain.model

abstract class BaseConversationMessageViewItem : ConversationServerViewItem() {
    abstract val text: String
    abstract val isSent: Boolean
    /**
     * Mutable, so thread details can be attached or cleared after the item is built.
     */
    abstract var threadInfo: ThreadInfoViewItem?

    abstract val hasThreadInfo: Boolean
}
