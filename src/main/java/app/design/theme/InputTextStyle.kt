/*
 * Wraps one DialtoneTextStyle for input fields, with equality, hash and string form taken from it.
 */
package app.design.theme

import dialtone.typography.DialtoneTextStyle

class InputTextStyle(
  val value: DialtoneTextStyle,
) {
  /**
   * Returns a new instance holding the argument; the receiver's value is ignored.
   */
  fun withValue(value: DialtoneTextStyle): InputTextStyle {
    return InputTextStyle(value = value)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InputTextStyle) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "DialtoneInputTextStyle(value=$value)"
  }

  companion object
}
