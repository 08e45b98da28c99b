/*
 * Placeholder row shown while a contact is typing, naming that contact. Its default viewItemId is
 * the fixed string ConversationTypingViewItem, not the class name. Every default placeholder thus
 * shares one id, and two are equal exactly when contactDisplayName matches.
 */
package co.renmetor.conversation.domain.model

public class ConversationTypingPlaceholderViewItem(
  override val viewItemId: String = "ConversationTypingViewItem",
  public val contactDisplayName: String
) : ConversationViewItem() {

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConversationTypingPlaceholderViewItem) return false

    if (viewItemId != other.viewItemId) return false
    if (contactDisplayName != other.contactDisplayName) return false

    return true
  }

  public override fun hashCode(): Int {
    var _hashCode = viewItemId.hashCode()
    _hashCode = 31 * _hashCode + contactDisplayName.hashCode()
    return _hashCode
  }

  public override fun toString(): String =
    "ConversationTypingPlaceholderViewItem(viewItemId=$viewItemId, contactDisplayName=$contactDisplayName)"
}
