/*
 * Wraps a single DialtoneTextStyle for buttons, deriving equality, hash and string form from it.
 */
package app.design.theme

import dialtone.typography.DialtoneTextStyle

class ButtonTextStyle(
  val value: DialtoneTextStyle,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ButtonTextStyle) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "DialtoneButtonTextStyle(value=$value)"
  }

  companion object {
    /**
     * Lives on the companion, so it needs no existing instance; it just calls the constructor.
     */
    fun withValue(value: DialtoneTextStyle): ButtonTextStyle {
      return ButtonTextStyle(value = value)
    }
  }
}
