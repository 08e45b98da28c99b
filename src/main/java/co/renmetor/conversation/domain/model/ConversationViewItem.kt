/*
 * Sealed root of conversation rows; each subclass supplies its viewItemId.
 */
package co.renmetor.conversation.domain.model

public sealed class ConversationViewItem {
  public abstract val viewItemId: String
}
