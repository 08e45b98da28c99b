/*
 * Keeps the contact row's title, unread title and subtitle styles; only the subtitle is private,
 * yet all three take part in equality and hashing.
 */
package app.design.theme

import textstyle.DialtoneTextStyle

class ContactRowTextStyle(
  val title: DialtoneTextStyle,
  val titleUnread: DialtoneTextStyle,
  private val subtitle: DialtoneTextStyle,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContactRowTextStyle) return false

    if (title != other.title) return false
    if (titleUnread != other.titleUnread) return false
    if (subtitle != other.subtitle) return false

    return true
  }

  override fun hashCode(): Int {
    // Hashes fold as (31*title+titleUnread)*31+subtitle, so 1, 2, 3 give 33*31+3=1026.
    var result = title.hashCode()
    result = 31 * result + titleUnread.hashCode()
    result = 31 * result + subtitle.hashCode()
    return result
  }

  override fun toString(): String {
    return "DialtoneContactRowTextStyle(title=$title, titleUnread=$titleUnread, subtitle=$subtitle)"
  }

  companion object
}
