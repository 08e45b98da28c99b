/*
 * Pairs title and description styles for a toast and compares, hashes and prints them in that
 * order.
 */
package app.design.theme

import dialtone.typography.DialtoneTextStyle

class ToastTextStyle(
  val title: DialtoneTextStyle,
  val description: DialtoneTextStyle,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToastTextStyle) return false

    if (title != other.title) return false
    if (description != other.description) return false

    return true
  }

  override fun hashCode(): Int {
    // Computes 31*title+description; e.g. hashes 1 and 2 give 33, while swapping them gives 63.
    var result = title.hashCode()
    result = 31 * result + description.hashCode()
    return result
  }

  override fun toString(): String {
    return "DialtoneToastTextStyle(title=$title, description=$description)"
  }

  companion object
}
