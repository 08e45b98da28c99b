/*
 * Server view item for calls, requiring every subclass to supply a callDuration string.
 */
package co.renmetor.conversation.domain.model

abstract class BaseConversationCallViewItem : ConversationServerViewItem() {
    abstract val callDuration: String
}
