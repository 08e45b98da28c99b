/*
 * Wraps one DialtoneTextStyle for avatars; equality, hash and string form all come from that
 * single value.
 */
package app.design.theme

import dialtone.typography.DialtoneTextStyle

class AvatarTextStyle(val value: DialtoneTextStyle) {
  /**
   * Builds a fresh instance from the argument; the receiver's own value is not read.
   */
  fun withValue(value: DialtoneTextStyle): AvatarTextStyle {
    return AvatarTextStyle(value = value)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AvatarTextStyle) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "DialtoneAvatarTextStyle(value=$value)"
  }

  companion object
}
