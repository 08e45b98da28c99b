/*
 * Separator row placed before a thread parent, carrying its ThreadInfoParentViewItem and an isNew
 * flag that defaults to false. Equality and hashing use all three properties. Because viewItemId
 * defaults to a fixed string, separators built with the default share one id and differ only by
 * threadInfo or isNew.
 */
package co.renmetor.conversation.domain.model

public class ConversationThreadParentSeparatorViewItem(
  override val viewItemId: String = "ConversationThreadParentSeparatorViewItem",
  public val threadInfo: ThreadInfoParentViewItem,
  public val isNew: Boolean = false
) : ConversationViewItem() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConversationThreadParentSeparatorViewItem) return false

    if (viewItemId != other.viewItemId) return false
    if (threadInfo != other.threadInfo) return false
    if (isNew != other.isNew) return false

    return true
  }

  public override fun hashCode(): Int {
    var _hashCode = viewItemId.hashCode()
    _hashCode = 31 * _hashCode + threadInfo.hashCode()
    _hashCode = 31 * _hashCode + isNew.hashCode()
    return _hashCode
  }

  public override fun toString(): String =
    "ConversationThreadParentSeparatorViewItem(viewItemId=$viewItemId, threadInfo=$threadInfo, isNew=$isNew)"
}
