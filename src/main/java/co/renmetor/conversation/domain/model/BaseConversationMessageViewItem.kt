package co.renmetor.conversation.domain.model

abstract class BaseConversationMessageViewItem : ConversationServerViewItem() {
    abstract val text: String
    abstract val isSent: Boolean
    /**
     * Mutable, so thread details can be attached or cleared after the item is built.
     */
    abstract var threadInfo: ThreadInfoViewItem?

    abstract val hasThreadInfo: Boolean

    /**
     * True for the message a search or a link opened, which the row draws highlighted. No item
     * factory of the tree marks one yet, so it reads false unless a subclass overrides it.
     */
    open val isHighlighted: Boolean = false
}
