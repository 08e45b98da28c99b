/*
 * Row offering more thread messages, with an isLoading flag. The default viewItemId appends
 * System.currentTimeMillis() each time the constructor runs. Items made in different milliseconds
 * therefore get distinct ids and are unequal even with the same isLoading.
 */
package co.renmetor.conversation.domain.model

public class ConversationThreadShowMoreViewItem(
  override val viewItemId: String = "ConversationThreadShowMoreViewItem${System.currentTimeMillis()}",
  public val isLoading: Boolean
) : ConversationViewItem() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConversationThreadShowMoreViewItem) return false

    if (viewItemId != other.viewItemId) return false
    if (isLoading != other.isLoading) return false

    return true
  }

  public override fun hashCode(): Int {
    var _hashCode = viewItemId.hashCode()
    _hashCode = 31 * _hashCode + isLoading.hashCode()
    return _hashCode
  }

  public override fun toString(): String =
    "ConversationThreadShowMoreViewItem(viewItemId=$viewItemId, isLoading=$isLoading)"
}
