/*
 * Holds the normal and unread title styles for a channel row as private fields, visible only
 * through equality, hash and string form.
 */
package app.design.theme

import dialtone.typography.DialtoneTextStyle

class ChannelRowTextStyle(
  private val title: DialtoneTextStyle,
  private val titleUnread: DialtoneTextStyle,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChannelRowTextStyle) return false

    if (title != other.title) return false
    if (titleUnread != other.titleUnread) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the two hashes as 31*title+titleUnread; e.g. 1 and 2 give 33.
    var result = title.hashCode()
    result = 31 * result + titleUnread.hashCode()
    return result
  }

  override fun toString(): String {
    return "DialtoneChannelRowTextStyle(title=$title, titleUnread=$titleUnread)"
  }

  companion object
}
