/*
 * Private pair of normal and unread title styles for a group row, seen only through equality, hash
 * and string form.
 */
package app.design.theme

import dialtone.typography.DialtoneTextStyle

class GroupRowTextStyle(
  private val title: DialtoneTextStyle,
  private val titleUnread: DialtoneTextStyle,
) {
  /**
   * Matches when both titles match; null or another type returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GroupRowTextStyle) return false

    if (title != other.title) return false
    if (titleUnread != other.titleUnread) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + titleUnread.hashCode()
    return result
  }

  override fun toString(): String {
    return "DialtoneGroupRowTextStyle(title=$title, titleUnread=$titleUnread)"
  }

  companion object
}
